/*
 * Drives the VIP tab under Robolectric as member 10001 against an in-process ShopServer, then
 * checks both what the screens show and what the server's state holds afterwards. Before each test
 * the app is started, then the server is started for it, and 10001 is logged in, so every test
 * begins logged in. Each test reaches its screens from vipTab(), which waits for the dashboard to
 * load. The Activity helpers pass await blocks that return null until a view, row or started
 * intent is ready. Assertions then read server.state directly, so money, cards and avatars are
 * checked on the server side, not only on screen.
 */
package cn.velnevio.shopping.vip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import backend.OrderLine
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.await
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.texts
import cn.velnevio.shopping.views
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity
import cn.velnevio.shopping.ui.activity.vip.BankCardActivity
import cn.velnevio.shopping.ui.activity.vip.QrCodeActivity
import cn.velnevio.shopping.ui.activity.vip.RemainingSumActivity
import cn.velnevio.shopping.ui.activity.vip.WithDrawDepositRecordActivity
import cn.velnevio.shopping.ui.activity.vip.WithdrawDepositActivity
import com.blankj.utilcode.util.GsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The VIP tab's dashboard and money jobs, as 10001 (a VIP) does them, through the app to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class VipMoneyJobsTest {
    /**
     * Made fresh in start() and shut down in stop(), so no state carries over from one test to the
     * next.
     */
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
        server.logIn("10001")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * The block returns the text only once some view in the activity shows it, so await gets null
     * until it appears.
     */
    private fun Activity.awaitText(text: String) = await { text.takeIf { it in texts() } }
    /**
     * Matches an EditText by its hint, compared as a string; first() throws if no field on screen
     * has that hint.
     */
    private fun Activity.field(hint: String) =
        window.decorView.views().filterIsInstance<EditText>().first { it.hint?.toString() == hint }
    /**
     * The view holder stays null until the list has loaded and laid out that position, hence the
     * wait.
     */
    private fun Activity.row(position: Int) =
        await { findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)?.itemView }
    /**
     * Launches by hand the activity this one last started; nextStartedActivity is null until the
     * click's intent has been issued.
     */
    private fun Activity.next() = launch(await { shadowOf(this).nextStartedActivity })
    /**
     * The server-side record of 10001; the !! fails the test at once if that user is missing.
     */
    private fun user() = server.state.user("10001")!!

    /** The main screen on the VIP tab, once the dashboard has loaded. */
    private fun vipTab(): Activity {
        // setup() runs the activity through create, start and resume; the dashboard is then loaded
        // only after menu_3 is visible and clicked, and counted as loaded once tv_vip_price is not
        // empty.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.findViewById<View>(R.id.menu_3)
        await { tab.takeIf { it.visibility == View.VISIBLE } }.performClick()
        await { main.findViewById<TextView>(R.id.tv_vip_price)?.text?.takeIf { it.isNotEmpty() } }
        return main
    }

    /** A paid order of [userId] paid just now, as the replacement's state holds it once paid. */
    private fun paidNow(userId: String, total: Double) {
        // Seconds, not milliseconds, are used for both add_time and pay_time, so the order counts
        // as paid today.
        val now = System.currentTimeMillis() / 1000
        // One line of quantity 1 at price total, so goods_price and total_price both equal total.
        server.state.orders += Order(id = server.state.nextId(), order_no = "SO-TEST-$userId", user_id = userId, status = 2,
            items = mutableListOf(OrderLine(5, 501, "氨基酸洗发水", "500ml", "img/goods_5.png", total, 1)),
            goods_price = total, total_price = total, add_time = now, pay_time = now)
    }

    @Test
    fun dashboardAvatarAndTools() {
        // a direct member's order paid today: 10% of it is today's income
        paidNow("10002", 100.0)
        // Worked number: the ¥100.0 order of 10002 gives the "10.0" in the list checked below.
        val main = vipTab()
        assertEquals("¥1280.50", main.findViewById<TextView>(R.id.tv_vip_price).text.toString())
        val texts = main.texts()
        // name, member id and VIP date; today's and total income; consultants (direct), team size, team performance
        for (shown in listOf("王芳", "ID: VIP10001", "Joined 2021-01-01", "10.0", "88.97", "3", "6", "889.70")) {
            // The message carries the whole list of texts, so a failure shows what the screen
            // held.
            assertTrue("$shown in $texts", shown in texts)
        }

        // change the avatar: the photo picker returns a picture, which is uploaded
        val dir = File(app.cacheDir, "TakePhoto").apply { mkdirs() }
        File(dir, "me.png").outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        main.findViewById<View>(R.id.img_head).performClick()
        // This keeps both the intent and the request code; Robolectric does not start the picker,
        // so it is launched from that intent.
        val pick = shadowOf(main).nextStartedActivityForResult
        val picker = launch(pick.intent)
        picker.window.decorView.views().filterIsInstance<GridView>().first().let { it.performItemClick(it, 0, 0) }
        picker.clickText(app.getString(android.R.string.ok))
        // The picker's result is handed back to main by hand, as the system would do on return.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Waits for the server's update_avatar path, uploads/avatar_10001_<n>.<type>, to reach the
        // user record.
        val avatar = await { user().avatar.takeIf { it.contains("uploads/avatar_10001") } }
        // The login bean cached on the device must then carry the same URL.
        assertEquals(avatar, await { GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java).avatar.takeIf { it == avatar } })

        // the tools open their screens
        main.clickText("Bank cards")
        // nextStartedActivity consumes the intent, so each tool's click is checked before the next
        // click.
        assertEquals(BankCardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.clickText("Withdraw")
        assertEquals(RemainingSumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun qrCodeShownAndSaved() {
        val main = vipTab()
        // Both the description and a click listener are required, so a view without a listener
        // that carries the same description is not picked.
        val qrButton = main.window.decorView.views().first { it.contentDescription == "QR code" && it.hasOnClickListeners() }
        qrButton.performClick()
        val qr = main.next()
        assertTrue(qr is QrCodeActivity)
        qr.awaitText("王芳")
        // The code image counts as shown once the ImageView has a drawable.
        await { qr.findViewById<ImageView>(R.id.img_qr_code).drawable }

        // saving asks for storage, then writes the picture to the album: utilcodex 1.31.1's save2Album inserts
        // it with MIME type "image/*", which API 35's media store refuses, and the screen shows the refusal
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals("Unsupported MIME type image/*", toastOf { qr.findViewById<View>(R.id.tv_save).performClick() })
    }

    @Test
    fun balanceWithdrawAndHistory() {
        val main = vipTab()
        main.clickText("Withdraw")
        val intent = await { shadowOf(main).nextStartedActivity }
        // A controller is kept, not just the activity, so the page can be taken through a
        // lifecycle round trip later.
        val controller = Robolectric.buildActivity(RemainingSumActivity::class.java, intent).setup()
        val balance = controller.get()
        // Seeded figures: balance 1280.50, total 78.97, nothing frozen and 200.00 already
        // withdrawn.
        await { balance.findViewById<TextView>(R.id.tv_price).text.toString().takeIf { it == "¥1280.50" } }
        assertEquals("¥78.97", balance.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("¥0.00", balance.findViewById<TextView>(R.id.tv_ice_money).text.toString())
        assertEquals("¥200.00", balance.findViewById<TextView>(R.id.tv_tixian).text.toString())

        balance.clickText("Withdraw")
        val withdraw = balance.next()
        assertTrue(withdraw is WithdrawDepositActivity)
        withdraw.field("Amount to withdraw").setText("100")
        withdraw.field("Withdrawal password").setText("112233")
        assertEquals("已申请提现成功", toastOf { withdraw.clickText("Confirm withdrawal") })
        assertTrue(withdraw.isFinishing)
        // Worked number: 1280.50 − 100 = 1180.50, held as a string on the server.
        assertEquals("1180.50", user().money)

        // back on the balance page, which reloads: the amount is frozen until paid out
        controller.pause().stop().restart().start().resume()
        await { balance.findViewById<TextView>(R.id.tv_price).text.toString().takeIf { it == "¥1180.50" } }
        assertEquals("¥100.00", balance.findViewById<TextView>(R.id.tv_ice_money).text.toString())
        // Worked number: 200.00 already withdrawn plus the pending 100.00 gives 300.00.
        assertEquals("¥300.00", balance.findViewById<TextView>(R.id.tv_tixian).text.toString())

        balance.clickText("Withdrawal history")
        val history = balance.next()
        assertTrue(history is WithDrawDepositRecordActivity)
        val newest = history.row(1) // row 0 is the header with the total
        assertEquals("Withdraw ¥100.00", newest.findViewById<TextView>(R.id.tv_money).text.toString())
        // The new request still shows the status text of R.string.wsh.
        assertEquals(app.getString(R.string.wsh), newest.findViewById<TextView>(R.id.tv_status).text.toString())
        // The seeded ¥200 withdrawal follows at row 2, so rows are listed newest first.
        assertEquals("Withdraw ¥200.00", history.row(2).findViewById<TextView>(R.id.tv_money).text.toString())
        assertTrue("¥300.00" in history.texts())
    }

    @Test
    fun bankCards() {
        val main = vipTab()
        main.clickText("Bank cards")
        val intent = await { shadowOf(main).nextStartedActivity }
        val controller = Robolectric.buildActivity(BankCardActivity::class.java, intent).setup()
        val cards = controller.get()
        // Only the last four digits of the seeded card are shown.
        assertEquals("**** **** **** 6789", await { cards.row(0).findViewById<TextView>(R.id.tv_bank_code)?.text?.toString() })

        // add a card: its bank is looked up from the number when the number field is left
        cards.clickText("Add bank card")
        val add = cards.next()
        assertTrue(add is AddBankCardActivity)
        val number = add.field("Card number")
        number.setText("6228480011223344554")
        // The listener is called directly because setText does not move focus, and leaving the
        // field is what starts the bank lookup.
        number.onFocusChangeListener.onFocusChange(number, false)
        add.awaitText("中国农业银行")
        add.field("Card holder").setText("王芳")
        add.field("ID number").setText("440305199001011234")
        add.field("Branch").setText("深圳科技园支行")
        add.field("Phone number held by the bank").setText("13800000001")
        assertEquals("添加成功", toastOf { add.clickText("Save") })
        assertTrue(add.isFinishing)
        // single() fails if the number was saved zero times or more than once.
        val added = server.state.bankCards.single { it.card == "6228480011223344554" }
        // The bank's code and name come from the lookup, not from the form.
        assertEquals(listOf("10001", "ABC", "中国农业银行", "深圳科技园支行", "王芳"),
            listOf(added.user_id, added.code, added.bank, added.bank_addr, added.name))

        // back on the list, which reloads: set the new card as default, then unbind the old one
        controller.pause().stop().restart().start().resume()
        // The new card is listed after the seeded one.
        val second = await { cards.row(1).takeIf { it.findViewById<TextView>(R.id.tv_bank_name).text == "中国农业银行" } }
        second.findViewById<View>(R.id.iv_bank_state).performClick()
        await { added.takeIf { it.is_default == 1 } }
        // Setting the new card as default clears the flag on card 1, so only one card stays
        // default.
        assertEquals(0, server.state.bankCards.first { it.id == 1 }.is_default)
        await { second.findViewById<View>(R.id.btn_select).takeIf { it.visibility == View.VISIBLE } }

        // Row 0 is still card 1, the one that is unbound.
        cards.row(0).findViewById<View>(R.id.tv_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm label itself may have no listener, so the loop climbs parents to the first
        // one that has one; if none does, the cast at the root view throws.
        dialog.window!!.decorView.views().filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.confirm) }
            .let { var v: View = it; while (!v.hasOnClickListeners()) v = v.parent as View; v.performClick() }
        // The card counts as removed once it is gone from the server and the list's adapter is
        // down to one item.
        await { server.state.bankCards.takeIf { list -> list.none { it.id == 1 } } }
        await { cards.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun moneyRulesRefused() {
        // withdrawal: an empty amount is refused before any request; beyond the balance, or with a wrong pay
        // password, the replacement refuses and the balance stays
        val intent = Intent(app, WithdrawDepositActivity::class.java).putExtra("money", 1280.50)
        val withdraw = launch(intent)
        // The password is filled first, so the first refusal can only be about the empty amount.
        withdraw.field("Withdrawal password").setText("112233")
        assertEquals("请填写提现金额", toastOf { withdraw.clickText("Confirm withdrawal") })
        withdraw.field("Amount to withdraw").setText("5000")
        // 5000 is more than the 1280.50 balance.
        assertEquals("余额不足", toastOf { withdraw.clickText("Confirm withdrawal") })
        withdraw.field("Amount to withdraw").setText("100")
        withdraw.field("Withdrawal password").setText("654321")
        assertEquals("提现密码错误", toastOf { withdraw.clickText("Confirm withdrawal") })
        assertEquals("1280.50", user().money)
        // Still one withdrawal: none of the three refused attempts added a record.
        assertEquals(1, server.state.withdrawals.size)

        // an invalid card number, entered after a valid one was looked up: the lookup is refused, and so is
        // saving without a bank for it
        val add = launch(Intent(app, AddBankCardActivity::class.java))
        val number = add.field("Card number")
        number.setText("6228480011223344554")
        number.onFocusChangeListener.onFocusChange(number, false)
        add.awaitText("中国农业银行")
        // Only the last digit differs from the number looked up above.
        number.setText("6228480011223344555")
        assertEquals("银行卡号不正确", toastOf { number.onFocusChangeListener.onFocusChange(number, false) })
        add.field("Card holder").setText("王芳")
        // The bank found for the earlier number does not carry over to the new one.
        assertEquals("未查到所属银行信息，请检查卡号是否正确", toastOf { add.clickText("Save") })
        // Only the seeded card remains.
        assertEquals(1, server.state.bankCards.size)
    }
}
