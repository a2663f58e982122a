package cn.velnevio.shopping.bonus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Bargain
import backend.ShopServer
import backend.bargainDetailFields
import backend.helpBargain
import backend.markPaid
import backend.now
import backend.startBargain
import cn.velnevio.shopping.R
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgAuto1Bean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.ui.activity.bargain.BargainActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainProductActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainProgressActivity
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.home.ServiceActivity
import cn.velnevio.shopping.ui.activity.home.SignActivity
import cn.velnevio.shopping.ui.activity.mine.CompleteInfoActivity
import cn.velnevio.shopping.ui.activity.mine.PayInfoActivity
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.activity.product.ProductGiftActivity
import cn.velnevio.shopping.ui.adapter.home.ServiceAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.CalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDate

/** The bonus jobs: daily sign-in and its gifts, bargains, VIP gift packs, the customer-service bot. */
@RunWith(RobolectricTestRunner::class)
class BonusJobsTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun signInAndRedeemGift() {
        server.logIn("10002")
        val sign = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val list = sign.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { list.adapter!!.itemCount.takeIf { it > 1 } }
        val header = (list.adapter as BaseQuickAdapter<*, *>).headerLayout!!
        val calendar = header.findViewById<CalendarView>(R.id.calendarView)
        val today = LocalDate.now()
        fun signedThisMonth() = server.state.signDays.filter { it.user_id == "10002" }.map { LocalDate.parse(it.date) }
            .filter { it.year == today.year && it.month == today.month }
            .map { String.format("%04d%02d%02d", it.year, it.monthValue, it.dayOfMonth) }.toSet()
        // the calendar marks the days signed this month; 5 days in a row so far
        assertEquals(signedThisMonth(), calendar.schemes.keys)
        assertTrue(header.findViewById<TextView>(R.id.tv_sign_day).text.endsWith("5"))

        val signButton = header.findViewById<ImageView>(R.id.tv_sign)
        signButton.performClick()
        awaitValue { signButton.isSelected.takeIf { it } }
        assertTrue(server.state.signDays.any { it.user_id == "10002" && it.date == today.toString() })
        assertEquals(signedThisMonth(), calendar.schemes.keys)
        assertTrue(header.findViewById<TextView>(R.id.tv_sign_day).text.endsWith("6"))

        // the first gift (3 days in a row) is redeemed: an unpaid order, on to its settlement
        list.row(1).findViewById<View>(R.id.btn_exchange).performClick()
        val next = awaitValue { shadowOf(sign).nextStartedActivity }!!
        assertEquals(OrderSettlementActivity::class.java.name, next.component!!.className)
        val order = server.state.orders.single { it.id == next.getIntExtra("id", 0) }
        assertTrue(next.getBooleanExtra("isAddOrder", false))
        assertEquals("10002", order.user_id)
        assertEquals(1, order.status)
        assertEquals(3, order.items.single().goods_id)
        assertEquals(9.9, order.total_price, 0.001)
    }

    @Test
    fun bargainStartHelpersAndPay() {
        server.logIn("10002")
        // the bargain list (home's bargain entry); "start" on the nut gift box opens its details
        val bargains = Robolectric.buildActivity(BargainActivity::class.java).setup().get()
        val list = bargains.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { list.adapter!!.itemCount.takeIf { it >= 3 } }
        assertEquals("坚果礼盒", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        list.row(0).findViewById<View>(R.id.tv_initiate).performClick()
        val details = launch(shadowOf(bargains).nextStartedActivity)
        assertTrue(details is BargainDetailsActivity)
        assertEquals(1, details.intent.getIntExtra("id", 0))

        // start bargaining: pick a spec in the dialog (the default address is set), then "start"
        awaitValue { details.findViewById<TextView>(R.id.tv_purchase).text.toString().takeIf { it.contains("99") } }
        details.findViewById<View>(R.id.tv_bargain).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        dialog.findViewById<View>(R.id.tv_buy).performClick()
        val progress = launch(awaitValue { shadowOf(details).nextStartedActivity }!!)
        assertTrue(progress is BargainProductActivity)
        val orderId = progress.intent.getIntExtra("id", 0)
        val order = server.state.orders.single { it.id == orderId }
        assertEquals(99.0, order.total_price, 0.001)
        val lastPeople = progress.findViewById<TextView>(R.id.tv_last_people)
        assertEquals("5 more cuts needed", awaitValue { lastPeople.text.toString().ifEmpty { null } })

        // two friends cut it on the shared bargain page (outside the app)
        server.state.helpBargain(orderId, "10005")
        server.state.helpBargain(orderId, "10006")

        // My bargains (Mine tab) lists it with its progress; its row opens the progress page again
        val mine = Robolectric.buildActivity(BargainProgressActivity::class.java).setup().get()
        val myList = mine.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { myList.adapter!!.itemCount.takeIf { it > 1 } }
        assertEquals("2 helped, 3 to go", myList.row(1).findViewById<TextView>(R.id.tv_title).text.toString())
        myList.row(1).performClick()
        val again = launch(shadowOf(mine).nextStartedActivity)
        assertEquals(orderId, again.intent.getIntExtra("id", 0))
        val helpers = again.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { helpers.adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals("刘洋", helpers.row(1).findViewById<TextView>(R.id.tview_nickname).text.toString())
        assertEquals("3 more cuts needed", again.findViewById<TextView>(R.id.tv_last_people).text.toString())
        assertEquals(2, again.findViewById<ProgressBar>(R.id.progress).progress)

        // pay: on to the settlement of the order, now at the cut price (nothing pays it)
        again.findViewById<View>(R.id.btn_pay).performClick()
        val pay = shadowOf(again).nextStartedActivity
        assertEquals(OrderSettlementActivity::class.java.name, pay.component!!.className)
        assertEquals(orderId, pay.getIntExtra("id", 0))
        assertEquals(79.0, order.total_price, 0.001)
        assertEquals(1, order.status)
    }

    @Test
    fun bargainCountdownsWhenRowsAreScrolledAwayAndBack() {
        // ten bargains of 10002 (on its order 1), newest first: the top one ends in 30 s, the others in 2 hours
        val start = now()
        repeat(10) {
            server.state.bargains += Bargain(server.state.nextId(), "10002", 1, 1, 5, 10.0, start - it, start + if (it == 0) 30 else 7200)
        }
        server.logIn("10002")
        val mine = Robolectric.buildActivity(BargainProgressActivity::class.java).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { list.adapter!!.itemCount.takeIf { it == 11 } }

        // scrolled down row by row, lower rows reuse the top rows' holders; the top one's end greys none of them
        (2..9).forEach { list.row(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(330))
        val shown = (1..10).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        assertEquals(listOf("Keep inviting"), shown.map { it.findViewById<TextView>(R.id.btn_2).text.toString() }.distinct())
        // back at the top, the second one's countdown goes on from where it was (1:54:30 or so), not from 2 hours
        val second = list.row(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01:54", listOf(R.id.tv_hot_action_time_1, R.id.tv_hot_action_time_2).joinToString(":") { second.findViewById<TextView>(it).text })
    }

    @Test
    fun buyVipGiftPack() {
        server.logIn("10002")
        val gifts = Robolectric.buildActivity(ProductGiftActivity::class.java).setup().get()
        val list = gifts.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { list.adapter!!.itemCount.takeIf { it >= 3 } }
        // the first pack has options: choose one in the spec dialog and buy it
        list.row(1).findViewById<View>(R.id.tv_select_product).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.tv_product_buy).performClick()
        val next = awaitValue { shadowOf(gifts).nextStartedActivity }!!
        assertEquals(CompleteInfoActivity::class.java.name, next.component!!.className)
        val bean = next.getParcelableExtra<CreatedOrderBean>("bean")!!
        assertEquals(1, bean.is_bind)
        val order = server.state.orders.single { it.id == bean.id }
        assertEquals("10002", order.user_id)
        assertEquals(1, order.status)
        assertEquals(1101, order.items.single().spec_id)
        assertEquals(399.0, order.total_price, 0.001)

        // its settlement (where the info screen goes on) shows the pack; settled, it goes to payment
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settle = launch(Intent(gifts, OrderSettlementActivity::class.java).putExtra("id", order.id))
        awaitValue { settle.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥363.00" } } // less the balance
        val line = settle.findViewById<RecyclerView>(R.id.recyclerView).row(1)
        assertEquals("VIP开店大礼包 坚果礼盒+牛肉干", line.findViewById<TextView>(R.id.tv_product).text.toString() + " " +
            line.findViewById<TextView>(R.id.tv_product_spec).text)
        settle.findViewById<View>(R.id.tv_submit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pay).performClick()
        assertEquals(PayInfoActivity::class.java.name, awaitValue { shadowOf(settle).nextStartedActivity }!!.component!!.className)

        // paid (the pay provider's notice): the buyer is VIP, and the main screen shows the VIP tab on its next resume
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.menu_3).visibility)
        server.state.markPaid(order)
        main.pause().resume()
        awaitValue { main.get().findViewById<View>(R.id.menu_3).visibility.takeIf { it == View.VISIBLE } }
        assertEquals(1, server.state.user("10002")!!.is_vip)
    }

    @Test
    fun askServiceBot() {
        server.logIn("10002")
        val service = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val list = service.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ServiceAdapter
        // the service QR code and the bot's keyword chips
        awaitValue { (adapter.data[0] as ServiceMpgAuto1Bean).imgUrl.ifEmpty { null } }
        assertEquals(server.url("img/service_qr.png"), (adapter.data[0] as ServiceMpgAuto1Bean).imgUrl)
        awaitValue { adapter.itemCount.takeIf { it == 2 } }
        fun answer(): String {
            val web = list.row(adapter.itemCount - 1).findViewById<WebView>(R.id.webview)
            return URLDecoder.decode(shadowOf(web).lastLoadData.data, "utf-8")
        }

        // tapping a chip asks it; the answer shows in UTF-8
        val chip = list.row(1).findViewById<RecyclerView>(R.id.recyclerView2).row(1)
        assertEquals("点击【退款】", chip.findViewById<TextView>(R.id.tv_value_1).text.toString())
        chip.performClick()
        awaitValue { adapter.itemCount.takeIf { it == 4 } }
        assertEquals(server.state.serviceAnswers.single { it.keywords == "退款" }.content, answer())

        // a typed question
        val edit = service.findViewById<EditText>(R.id.edit)
        edit.setText("请问如何发货")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        awaitValue { adapter.itemCount.takeIf { it == 6 } }
        assertEquals(server.state.serviceAnswers.single { it.keywords == "如何发货" }.content, answer())
    }
}

/** The row view at adapter [position], laid out as the list shows it once scrolled there. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    val w = View.MeasureSpec.makeMeasureSpec(width.takeIf { it > 0 } ?: 1080, View.MeasureSpec.EXACTLY)
    val h = View.MeasureSpec.makeMeasureSpec(height.takeIf { it > 0 } ?: 1920, View.MeasureSpec.EXACTLY)
    measure(w, h)
    layout(left, top, left + measuredWidth, top + measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
