/*
 * Drives the Mine tab end to end under Robolectric against a local ShopServer, one test per job:
 * avatar upload, the tab's entry points, the message, favourite, footprint and help lists, points
 * and the prize wheel, the weight tracker and the certificate. Each test starts the app and a
 * fresh server in start and shuts it in stop. It then logs a seeded user in through mineTab and
 * taps views. Each job is checked both on screen and in the server's state, because many effects
 * show only there. Asynchronous answers are waited for with awaitValue, on blocks that return null
 * until the wanted value appears.
 */
package cn.velnevio.shopping.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout2Bean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainLayout3Bean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.shownDialog
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.mine.ImageActivity
import cn.velnevio.shopping.ui.activity.mine.VestingInstrumentUighurActivity
import cn.velnevio.shopping.ui.activity.mine.WeightGainFAQActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.adapter.mine.WeightGainAdapter
import cn.velnevio.shopping.ui.fragment.mine.IntegralRecordFragment
import cn.velnevio.shopping.ui.fragment.mine.IntegralSubsidiaryFragment
import com.blankj.utilcode.util.GsonUtils
import com.cretin.www.wheelsruflibrary.view.WheelSurfView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/** The Mine tab's jobs: profile and avatar, its entries, lists, points, the weight tracker, the certificate. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * A new server per test, made in start after startApp and shut down in stop.
     */
    private lateinit var server: ShopServer
    /**
     * Read on each use, giving the Robolectric application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * The screens passed here keep their list under the same id, so one lookup serves messages,
     * favourites, footprints, help, the weight tracker and the FAQ.
     */
    private fun list(screen: Activity) = screen.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun profileAndAvatar() {
        // The seeded profile of user 10001 must show among the tab's texts: the name as a whole
        // text, the date only as part of one.
        val main = server.mineTab("10001")
        assertTrue("王芳" in main.texts())
        assertTrue(main.texts().any { "2021-01-01" in it })

        // a photo on the phone, picked in the photo picker
        val photo = File(app.cacheDir, "TakePhoto").apply { mkdirs() }.resolve("me.png")
        // A 64×64 red PNG is written under the cache's TakePhoto folder before the picker opens,
        // so the image exists when the picker lists photos.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        main.findViewById<View>(R.id.img_head).performClick()
        // Tapping the avatar starts the picker for a result. Its intent is captured here and
        // launched by hand, since Robolectric records started activities without starting them.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        val picker = launch(pick)
        val grid = picker.window.decorView.all(GridView::class.java).single()
        grid.performItemClick(null, 0, 0)
        picker.clickText(picker.getString(android.R.string.ok))
        // The picker's result intent is fed back to the main screen with the same request intent,
        // which is how Robolectric delivers onActivityResult.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        // The upload runs in the background. The user's avatar stays empty until the server has
        // stored the file, and then it is a URL under baseUrl.
        val avatar = awaitValue { server.state.user("10001")!!.avatar.takeIf { it.isNotEmpty() } }!!
        // Stripping baseUrl gives the key into the server's files map, whose pair holds the MIME
        // type first, so the upload must have been sent as PNG.
        assertEquals("image/png", server.state.files[avatar.removePrefix(server.baseUrl)]!!.first)
        // The app must also write the new avatar into its cached login JSON, or a later read of
        // the cached user would still show the old one.
        awaitValue { GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java).avatar.takeIf { it == avatar } }
    }

    @Test
    fun entriesOfTheMineTab() {
        val main = server.mineTab("10002")
        // nextStartedActivity removes the intent it returns, so each label's intent is read once,
        // in turn.
        fun opens(label: String): Intent {
            main.clickText(label)
            return shadowOf(main).nextStartedActivity
        }
        // The four order-status entries open the order screen on pages 1 to 4, and the all-orders
        // link opens it on page 0. The default of -1 tells a missing extra apart from page 0.
        listOf("To pay" to 1, "To ship" to 2, "To receive" to 3, "Completed" to 4, "All orders >" to 0).forEach { (label, page) ->
            val intent = opens(label)
            // Only the simple class name is compared, so the check does not depend on the order
            // screen's package.
            assertEquals("OrderActivity", intent.component!!.shortClassName.substringAfterLast('.'))
            assertEquals(page, intent.getIntExtra("page", -1))
        }
        mapOf(
            "After-sales" to "AfterSaleManagementActivity", "Addresses" to "AddressActivity", "Settings" to "SettingActivity",
            "My favourites" to "MyCollectActivity", "My footprints" to "FootprintActivity", "Messages" to "MessageActivity",
            "Help center" to "HelpCenterActivity", "Customer service" to "ServiceActivity", "Daily weighing" to "WeightGainActivity",
            "My points" to "IntegralSubsidiaryActivity", "Points lucky draw" to "IntegralGiftsActivity",
            "Certificate" to "VestingInstrumentActivity",
        ).forEach { (label, screen) ->
            assertEquals(label, screen, opens(label).component!!.className.substringAfterLast('.'))
        }

        // the tutor is the user who invited this one; the call goes out once the phone permission is granted
        assertTrue("王芳" in main.texts())
        // CALL_PHONE is granted before the tap so the tab places the call with ACTION_CALL. The
        // number checked is the tutor's seeded mobile.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = opens("Call tutor")
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000001", call.dataString)
    }

    @Test
    fun messagesFavouritesFootprintsAndHelp() {
        val main = server.mineTab("10001")
        // open taps the label and launches the screen that the tap starts. Here the list loads
        // three messages from the server.
        val messages = main.open("Messages")
        awaitValue { list(messages).adapter!!.itemCount.takeIf { it == 3 } }
        // Titles are taken from each row's first text, in the order the list shows them.
        assertEquals(listOf("系统通知", "积分到账", "订单已发货"), list(messages).rows().map { texts(it).first() })
        // Opening the list must mark every message of this user as read on the server.
        assertTrue(server.state.messages.filter { it.user_id == "10001" }.all { it.is_read == 1 })

        val favourites = main.open("My favourites")
        awaitValue { list(favourites).adapter!!.itemCount.takeIf { it == 2 } }
        // rows lays the list out at phone size so its children exist. The first favourite is goods
        // 3.
        val first = list(favourites).rows().first()
        assertTrue("红枣枸杞茶" in texts(first))
        first.performClick()
        val details = shadowOf(favourites).nextStartedActivity
        assertEquals(CommodityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(3, details.getIntExtra("goods_id", 0))
        // un-favouriting the first drops it from the list and from the replacement
        first.findViewById<View>(R.id.btn_collect).performClick()
        // After the un-favourite tap the list drops to one row, and the server keeps only goods 1
        // for this user.
        awaitValue { list(favourites).adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals(listOf(1), server.state.favourites.filter { it.user_id == "10001" }.map { it.goods_id })
        assertTrue("坚果礼盒" in texts(list(favourites).rows().single()))

        // footprints by day; a long press offers to delete one
        val footprints = main.open("My footprints")
        awaitValue { list(footprints).adapter!!.itemCount.takeIf { it == 4 } }
        val rows = list(footprints).rows()
        assertTrue("氨基酸洗发水" in texts(rows[1]))
        // A long press on the row at index 1 opens a popup, and that popup's first list item
        // deletes this footprint.
        rows[1].performLongClick()
        // Popups are read from the application shadow, not from the screen.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.all(ListView::class.java).single().performItemClick(null, 0, 0)
        // Four rows become three, and the server keeps only goods 2.
        awaitValue { list(footprints).adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals(listOf(2), server.state.footprints.filter { it.user_id == "10001" }.map { it.goods_id })

        // the help centre: logistics questions, then general ones
        val help = main.open("Help center")
        awaitValue { list(help).adapter!!.itemCount.takeIf { it == 2 } }
        assertTrue("多久可以发货？" in texts(list(help).rows().first()))
        // The issue tab switches the same list from logistics to general questions, so the wait is
        // on its texts.
        help.findViewById<View>(R.id.tv_issue).performClick()
        awaitValue { texts(list(help)).takeIf { "如何修改收货地址？" in it } }
    }

    @Test
    fun pointsAndLuckyDraw() {
        val main = server.mineTab("10001")
        val points = main.open("My points")
        // The balance 27.50 and the locked 17.90 come from the server. The wait covers the
        // request.
        awaitValue { points.findViewById<TextView>(R.id.tv_integral).text.takeIf { it == "27.50" } }
        assertEquals("17.90", points.findViewById<TextView>(R.id.locking_integral).text.toString())
        // Both tabs are fragments with their own recycler under the same id, so each recycler is
        // found through its fragment's view.
        val tabs = (points as FragmentActivity).supportFragmentManager.fragments
        val subsidy = tabs.single { it is IntegralSubsidiaryFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val record = tabs.single { it is IntegralRecordFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { subsidy.adapter!!.itemCount.takeIf { it == 3 } }
        // The subsidy tab loads three rows, the first carrying +17.90.
        assertTrue(texts(subsidy.rows().first()).any { "+17.90" in it })
        // The record tab fills only after its label is tapped. Its single row is the 10.00 debit.
        points.findViewById<View>(R.id.tv_record).performClick()
        awaitValue { record.adapter!!.itemCount.takeIf { it == 1 } }
        assertTrue("-10.00" in texts(record.rows().first()))

        // the wheel: tick the rules, spin until a prize, exchange 20 points
        val gifts = main.open("Points lucky draw")
        awaitValue { gifts.findViewById<TextView>(R.id.tv_integral).text.takeIf { it == "27.50" } }
        // The rules checkbox is ticked first, then the wheel's child at index 1 is tapped to spin.
        gifts.findViewById<View>(R.id.rl_checkbox).performClick()
        val wheel = gifts.findViewById<WheelSurfView>(R.id.wheelSurfView)
        wheel.getChildAt(1).performClick()
        var result: android.app.Dialog
        // The app decides each spin's outcome, so the loop runs until a prize comes up. Each pass
        // advances four seconds for the wheel to stop and reads the latest dialog. It stops at the
        // dialog whose button offers the exchange, and otherwise taps that button to spin again.
        while (true) {
            passTime(4)
            result = ShadowDialog.getLatestDialog()
            val button = result.findViewById<TextView>(R.id.tv_btn)
            if (button.text == "立即兑换") break
            button.performClick() // 再抽一次
        }
        // The amount field is found by its own hint, read from the dialog, and 20 is typed in.
        result.window!!.decorView.type(result.findViewById<TextView>(R.id.edit).hint.toString(), "20")
        result.findViewById<View>(R.id.tv_btn).performClick()
        // The exchange answer opens a new dialog, told apart from the prize dialog by having
        // tv_integral.
        val success = awaitValue { ShadowDialog.getLatestDialog().takeIf { it.findViewById<View>(R.id.tv_integral) != null } }!!
        assertEquals("成功兑换20.00积分\n余额增加20.00元", success.findViewById<TextView>(R.id.tv_integral).text.toString())
        // The screen's balance drops by the 20 exchanged, 27.50 − 20 = 7.50, and the server's
        // money for the user ends at 1300.50.
        assertEquals("7.50", gifts.findViewById<TextView>(R.id.tv_integral).text.toString())
        assertEquals("1300.50", server.state.user("10001")!!.money)
    }

    @Test
    fun weightTracker() {
        // User 10002 has no weight profile yet, so the tracker opens with the set-up dialog.
        val main = server.mineTab("10002")
        val weight = main.open("Daily weighing")
        // first the set-up: height, weight, gender
        val setup = shownDialog(R.id.tv_affirm)
        setup.window!!.decorView.type("Height (cm)", "170")
        setup.window!!.decorView.type("Weight (jin)", "110")
        // radio_2 picks the gender that the server stores as "1".
        setup.findViewById<View>(R.id.radio_2).performClick()
        setup.findViewById<View>(R.id.tv_affirm).performClick()
        // The header row is kept and read again after each change, since later texts are checked
        // on this same view.
        val header = list(weight).rows().first()
        // The score shows 19.0 for the set-up values. It becomes 19.6 once the night weight of 113
        // is the current weight.
        awaitValue { header.findViewById<TextView>(R.id.tv_score).text.takeIf { it == "19.0" } }
        assertEquals("1", server.state.weightProfiles.single().gender)
        assertEquals("170", header.findViewById<TextView>(R.id.tv_init_stature).text.toString())

        // today's morning and night weights
        val adapter = list(weight).adapter as WeightGainAdapter
        // The adapter holds eight items. Item 1 carries today's date, and row 2 holds the morning
        // and night buttons whose values go into today's record.
        assertEquals(8, adapter.data.size)
        val today = LocalDate.now().toString()
        assertEquals(today, (adapter.data[1] as WeightGainLayout2Bean).date)
        // record taps a button on a row, types into the latest dialog's weight field and confirms.
        fun record(row: Int, button: Int, kg: String) {
            list(weight).rows()[row].findViewById<View>(button).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.window!!.decorView.type("Weight (jin)", kg)
            dialog.findViewById<View>(R.id.tv_affirm).performClick()
        }
        record(2, R.id.rl_morning, "112")
        // The morning entry shows with two decimals and the unit, so 112 is shown as "112.00斤".
        awaitValue { list(weight).rows()[2].findViewById<TextView>(R.id.tv_morning).text.takeIf { it == "112.00斤" } }
        record(2, R.id.rl_afternoon, "113")
        awaitValue { header.findViewById<TextView>(R.id.tv_current_weight).text.takeIf { it == "113" } }
        assertEquals("19.6", header.findViewById<TextView>(R.id.tv_score).text.toString())
        // Both readings land in one server record: morning 112, night 113.
        assertEquals("112" to "113", server.state.weightRecords.single().let { it.morning to it.night })

        // the chart over the last three days
        header.findViewById<View>(R.id.ll_layout_2).performClick()
        // The chart switch replaces the adapter's eight items with a single chart item.
        awaitValue { adapter.data.singleOrNull() as? WeightGainLayout3Bean }
        header.findViewById<View>(R.id.tv_start_date).performClick()
        // A start two days back gives a range of three dates counting today (today−2, today−1,
        // today), hence three dates and "3天".
        val start = LocalDate.now().minusDays(2)
        val picker = ShadowDialog.getLatestDialog()
        // The dialog's three pickers are taken in tree order as year, month and day.
        val (year, month, day) = picker.window!!.decorView.all(NumberPicker::class.java)
        year.value = start.year
        // The ranges are set before the values, so any real month (1–12) and day (1–31) lies in
        // range when it is set.
        month.minValue = 1; month.maxValue = 12; month.value = start.monthValue
        day.minValue = 1; day.maxValue = 31; day.value = start.dayOfMonth
        picker.clickText(weight.getString(R.string.confirm))
        val chart = awaitValue { (adapter.data.singleOrNull() as? WeightGainLayout3Bean)?.takeIf { it.date.size == 3 } }!!
        // The last chart date is today, whose morning weight was 112.
        assertEquals("112", chart.morning.last())
        assertEquals("3天", header.findViewById<TextView>(R.id.tv_day_count).text.toString())

        // the questions and the diet picture
        header.findViewById<View>(R.id.btn_answer).performClick()
        // The FAQ and diet screens are launched from the intents that the header buttons start.
        val faq = launch(shadowOf(weight).nextStartedActivity)
        assertTrue(faq is WeightGainFAQActivity)
        awaitValue { texts(list(faq)).takeIf { "每天增重多少合适？" in it } }
        header.findViewById<View>(R.id.btn_recipe).performClick()
        val diet = launch(shadowOf(weight).nextStartedActivity)
        assertTrue(diet is ImageActivity)
        // The diet screen gets the picture as a drawable id extra and shows it in its image view.
        assertEquals(R.drawable.ic_weight_sp, diet.intent.getIntExtra("imgResource", 0))
        assertNotNull(diet.findViewById<ImageView>(R.id.img).drawable)
    }

    @Test
    fun certificate() {
        // User 10004 has no certificate name yet, so the screen opens with the name dialog.
        val main = server.mineTab("10004")
        val certificate = main.open("Certificate")
        // no holder's name yet: the screen asks for it
        val ask = shownDialog(R.id.tv_affirm)
        ask.window!!.decorView.type("Name", "张伟")
        ask.findViewById<View>(R.id.tv_affirm).performClick()
        awaitValue { certificate.findViewById<TextView>(R.id.tv_name).text.takeIf { it == "张伟" } }
        // The name is saved on the server under this user's certificate, and tv_id shows the user
        // id.
        assertEquals("张伟", server.state.certificates.single { it.user_id == "10004" }.name)
        assertEquals("10004", certificate.findViewById<TextView>(R.id.tv_id).text.toString())

        // saving it to the album: utilcodex 1.31.1's save2Album inserts MIME "image/*", which API 35's media
        // store refuses; the screen shows that failure
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // toastOf gives the toast text raised while its block runs. Here it is the failure message
        // from the save button.
        assertEquals("Unsupported MIME type image/*", toastOf { certificate.findViewById<View>(R.id.tv_xzzs).performClick() })

        // in Uyghur
        CacheUtil.setLanguageType(1)
        // Language type 1 makes the same entry open the Uyghur certificate screen, which loads the
        // same saved name.
        val uyghur = main.open("Certificate")
        assertTrue(uyghur is VestingInstrumentUighurActivity)
        awaitValue { uyghur.findViewById<TextView>(R.id.tv_name).text.takeIf { it == "张伟" } }
    }
}
