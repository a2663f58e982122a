/*
 * Drives the order screens under Robolectric against a ShopServer whose state the test reads and
 * writes directly. Each test starts the app, starts the server and logs a user in, then seeds
 * extra orders straight into the server state. It opens screens through the app's Router functions
 * and taps rows and buttons. Assertions check both what the screen shows and the order status the
 * server then holds, read back by id. After a tap, rows or awaitValue must wait for the list
 * before its views are read, because the list reloads on its own timing.
 */
package cn.velnevio.shopping.order

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Order
import backend.OrderLine
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startAfterSaleManagementActivity
import cn.velnevio.shopping.app.startOrderActivity
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity
import cn.velnevio.shopping.ui.activity.order.LogisticsInfoActivity
import cn.velnevio.shopping.ui.activity.mine.PayInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The order jobs: the list by status and its actions, the details screen, tracking and after-sales records. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A bare Activity, built and resumed on first use and reused within a test, that Router
     * functions start screens from; open reads the intents it records.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun start() {
        // The order matters: the app starts first, then the server for it, and user 10001 logs in
        // last, the default owner in the order helper.
        startApp()
        server = ShopServer.startForApp()
        server.logIn("10001")
    }

    @After
    fun stop() = server.shutdown()

    /** The screen a Router function opens from another screen. */
    private fun open(route: (Activity) -> Unit): Activity {
        // Under Robolectric, starting a screen from host only records its intent; launch then
        // creates the activity from the intent that nextStartedActivity pops.
        route(host)
        return launch(shadowOf(host).nextStartedActivity)
    }

    /** An order of [user] as the shop holds it once paid (status 2), shipped (3, [express]) or refunding (9). */
    private fun order(id: Int, status: Int, express: String = "", user: String = "10001") = Order(
        id = id, order_no = "SO20261209$id", user_id = user, status = status, express_number = express,
        items = mutableListOf(OrderLine(2, 201, "牛肉干", "原味", "img/goods_2.png", 45.0, 2)),
        goods_price = 90.0, total_price = 90.0, add_time = 1796800000L + id, pay_time = 1796800100L + id,
    ).also { server.state.orders.add(it) }

    /**
     * Reads the order back from the server state, so assertions see changes the app's requests
     * made; first throws NoSuchElementException when no order has that id.
     */
    private fun order(id: Int) = server.state.orders.first { it.id == id }

    /** The rows of the list under [root], laid out, once it holds [count] of them. */
    private fun rows(root: View, count: Int): List<View> {
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The wait yields the size only once it equals count, so a count of 0 waits for the list
        // to empty. If awaitValue yields null, the elvis passes the real size, so assertEquals
        // fails showing it.
        assertEquals(count, awaitValue { adapter.data.size.takeIf { it == count } } ?: adapter.data.size)
        // Measuring at an exact 720 by 6000 and laying out lets the RecyclerView bind every
        // expected row; without a layout no holder is found and the !! throws.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 6000)
        // Positions are shifted by the adapter's header count, so index 0 is the first data row
        // even under a header.
        return (0 until count).map { list.findViewHolderForAdapterPosition(it + adapter.headerLayoutCount)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps "OK" in the confirmation dialog on screen. */
    private fun confirm() = ShadowDialog.getLatestDialog().window!!.decorView.clickText(app.getString(R.string.confirm))

    /** The page [i] of the order list's pager. */
    private fun Activity.page(i: Int): View =
        (findViewById<ViewPager>(R.id.view_pager).adapter as FragmentPagerAdapter).getItem(i).requireView()

    @Test
    fun listOrdersByStatusAndActOnThem() {
        // With the seeded order 3, these give the to-pay, to-ship and to-receive pages one row
        // each: 3 unpaid, 201 paid, 202 shipped.
        order(201, 2)
        order(202, 3, "SF1000000005")
        // "to pay" from the Mine tab: the seeded unpaid order 3
        val orders = open { startOrderActivity(it, 1) }
        var row = rows(orders.page(1), 1)[0]
        assertEquals("SO202612050003", row.text(R.id.tv_order_no))
        assertEquals("待付款", row.text(R.id.tv_status))
        // pay goes on to the pay screen with the order; nothing pays it here
        row.findViewById<View>(R.id.btn_2).performClick()
        // The pay intent is checked but never launched, so order 3 stays unpaid for the cancel
        // that follows.
        val pay = shadowOf(orders).nextStartedActivity
        assertEquals(PayInfoActivity::class.java.name, pay.component!!.className)
        assertEquals(3, pay.getIntExtra("id", 0))
        // cancel, confirmed: the order is cancelled and leaves the list
        row.findViewById<View>(R.id.btn_1).performClick()
        confirm()
        // Waiting for zero rows makes the cancel visible before the status check; a cancelled
        // order is expected at status 5.
        rows(orders.page(1), 0)
        assertEquals(5, order(3).status)

        // "to ship": change its address, or ask for a refund
        orders.findViewById<View>(R.id.ll_3).performClick()
        // Order 201 is the only to-ship row.
        row = rows(orders.page(2), 1)[0]
        row.findViewById<View>(R.id.btn_1).performClick()
        val edit = shadowOf(orders).nextStartedActivity
        assertEquals(NewAddAddressActivity::class.java.name, edit.component!!.className)
        assertEquals(3, edit.getIntExtra("type", 0))
        assertEquals(201, edit.getIntExtra("oid", 0))
        row.findViewById<View>(R.id.btn_2).performClick()
        confirm()
        // The refunding row stays on the to-ship page. The wait re-reads freshly laid-out rows on
        // each poll until the label turns to 退款中.
        awaitValue { rows(orders.page(2), 1)[0].text(R.id.tv_status).takeIf { it == "退款中" } }
        assertEquals("退款中", rows(orders.page(2), 1)[0].text(R.id.tv_status))
        assertEquals(9, order(201).status)

        // "to receive": confirm receipt; "completed": delete
        orders.findViewById<View>(R.id.ll_4).performClick()
        // Confirming receipt of order 202 leaves its row showing 已完成 and sets status 4; it is then
        // the one row on the completed page.
        rows(orders.page(3), 1)[0].findViewById<View>(R.id.btn_2).performClick()
        confirm()
        awaitValue { rows(orders.page(3), 1)[0].text(R.id.tv_status).takeIf { it == "已完成" } }
        assertEquals("已完成", rows(orders.page(3), 1)[0].text(R.id.tv_status))
        assertEquals(4, order(202).status)
        orders.findViewById<View>(R.id.ll_5).performClick()
        rows(orders.page(4), 1)[0].findViewById<View>(R.id.btn_2).performClick()
        confirm()
        // Deleting empties the completed list, yet order(202) still finds the order, now at status
        // 8, so the server marks it rather than removing it.
        rows(orders.page(4), 0)
        assertEquals(8, order(202).status)
    }

    @Test
    fun orderDetailsAndChangeOfAddress() {
        // The order is given the address book's own object, so the later check on entry 1 would
        // catch an edit written through to that shared entry.
        order(201, 2).address = server.state.addresses.first { it.id == 1 }
        val orders = open { startOrderActivity(it) }
        // Row 0 of the all-orders page is order 201, ahead of the seeded order 3.
        rows(orders.page(0), 2)[0].findViewById<View>(R.id.btn_order_detail).performClick()
        val details = launch(shadowOf(orders).nextStartedActivity)
        // The details screen fills in after its request answers, so the paid status text is
        // awaited before its list is read.
        awaitValue { details.findViewById<TextView>(R.id.tv_status).text.toString().takeIf { it == details.getString(R.string.order_paid) } }
        // Four rows are expected: the consignee and address, the product line, row 2, which is not
        // checked, and the order numbers.
        val lines = rows(details.window.decorView, 4)
        assertEquals("收货人：王芳", lines[0].text(R.id.tv_consignee))
        assertEquals("广东省深圳市南山区科技园路1号", lines[0].text(R.id.tv_address))
        assertEquals("牛肉干", lines[1].text(R.id.tv_product))
        assertEquals("¥90.00", lines[1].text(R.id.tv_price))
        assertEquals("SO20261209201", lines[3].text(R.id.tv_order_no))

        // change the address: the edit screen comes filled with the order's address and hands back the new one
        details.findViewById<View>(R.id.btn_1).performClick()
        // The address change is started for a result, and its intent is launched by hand so the
        // result can be fed back below.
        val request = shadowOf(details).nextStartedActivityForResult
        val edit = launch(request.intent)
        awaitValue { edit.findViewById<EditText>(R.id.edit_name).text.toString().takeIf { it == "王芳" } }
        // a pasted address is recognised: the order takes its region
        edit.findViewById<EditText>(R.id.edit_address_paste).setText("王芳 13800000001 浙江省杭州市西湖区文三路20号")
        edit.findViewById<View>(R.id.tv_distinguish).performClick()
        // Recognition fills only the region here; name and street are then overwritten by hand
        // before saving.
        awaitValue { edit.findViewById<TextView>(R.id.edit_urban_area).text.toString().takeIf { it == "浙江省杭州市西湖区" } }
        edit.findViewById<EditText>(R.id.edit_name).setText("王小芳")
        edit.findViewById<EditText>(R.id.edit_address).setText("科技园路2号")
        edit.findViewById<View>(R.id.tv_save).performClick()
        // The save counts as done once the edit screen finishes; only then is the server's copy of
        // the order read.
        awaitValue { edit.isFinishing.takeIf { it } }
        assertEquals("王小芳", order(201).address!!.name)
        assertEquals("科技园路2号", order(201).address!!.address)
        assertEquals("330106", order(201).address!!.county)
        assertEquals("王芳", server.state.addresses.first { it.id == 1 }.name) // the address book keeps its own
        // Feeds the edit screen's result code and intent back to the details screen by hand, since
        // the two were launched separately; the consignee row then shows the new name.
        shadowOf(details).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("收货人：王小芳", rows(details.window.decorView, 4)[0].text(R.id.tv_consignee))
    }

    @Test
    fun trackShipmentAndAfterSalesRecords() {
        server.logIn("10002")
        // The second login switches to user 10002, and order 301, given to that user at status 9,
        // is the row later expected on the refunds tab.
        order(301, 9, user = "10002")
        // a completed order's delivery
        val orders = open { startOrderActivity(it, 4) }
        rows(orders.page(4), 1)[0].findViewById<View>(R.id.btn_1).performClick()
        val tracking = launch(shadowOf(orders).nextStartedActivity)
        // Four tracking steps: row 0 is the signed-for step, and row 3 carries the time checked
        // below.
        val steps = rows(tracking.window.decorView, 4)
        assertEquals("SF1000000001", tracking.window.decorView.text(R.id.tv_logistics_no))
        assertEquals("顺丰速运", tracking.window.decorView.text(R.id.tv_expTextName))
        assertEquals("已签收\n[杭州市] 快件已签收，签收人：本人", steps[0].text(R.id.tv_logistics_status))
        assertEquals("2026-11-01 18:00:00", steps[3].text(R.id.tv_logistics_time))

        // after-sales: the goods sent again, and their delivery
        val afterSales = open { startAfterSaleManagementActivity(it) }
        val pager = afterSales.findViewById<ViewPager>(R.id.view_pager)
        // Page 0 of after-sales holds the resend records. The row's logistics link opens tracking
        // for the resend's own number, with two steps and its own carrier.
        val resent = rows(afterSales.page(0), 1)[0]
        assertEquals("SO202611010001", resent.text(R.id.tv_order_no))
        assertEquals("YT2000000001", resent.text(R.id.tv_express_number))
        resent.findViewById<View>(R.id.tv_logistics_information).performClick()
        val resentTracking = launch(shadowOf(afterSales).nextStartedActivity)
        assertEquals(LogisticsInfoActivity::class.java.name, resentTracking.javaClass.name)
        assertEquals(2, rows(resentTracking.window.decorView, 2).size)
        assertEquals("圆通速递", resentTracking.window.decorView.text(R.id.tv_expTextName))
        // the refunds tab
        afterSales.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // Selecting the tab is expected to move the pager to the refunds page.
        assertEquals(1, pager.currentItem)
        assertEquals("退款中", rows(afterSales.page(1), 1)[0].text(R.id.tv_status))
    }

    @Test
    fun refusedOrderActions() {
        // paid meanwhile (the test pays it in the replacement): cancelling is refused with its message
        val orders = open { startOrderActivity(it, 1) }
        // The row is taken while order 3 is unpaid, then the server state is changed behind the
        // screen, so the cancel reaches a server that now refuses it.
        val row = rows(orders.page(1), 1)[0]
        order(3).apply { status = 2; pay_time = 1796900000 }
        row.findViewById<View>(R.id.btn_1).performClick()
        // The refusal message is the toast text captured while confirm runs.
        assertEquals("订单已支付，无法取消，如需退款请申请退款", toastOf { confirm() })
        assertEquals(2, order(3).status)
        // The refused cancel leaves the row in place, and the status stays paid.
        assertEquals(1, rows(orders.page(1), 1).size)

        // a refund under way can't be deleted from the refund list
        order(203, 9)
        val afterSales = open { startAfterSaleManagementActivity(it) }
        afterSales.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        rows(afterSales.page(1), 1)[0].findViewById<View>(R.id.btn_1).performClick()
        // Deleting a refund under way is refused with a toast, and the order keeps status 9.
        assertEquals("退款处理中，暂不能删除", toastOf { confirm() })
        assertEquals(9, order(203).status)
    }
}
