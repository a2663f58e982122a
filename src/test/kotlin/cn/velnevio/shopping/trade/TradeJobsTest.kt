/*
 * Runs Robolectric tests of the cart, settlement, payment and referrer-binding screens against a
 * ShopServer. Each test seeds the server's state directly with cart lines, coupons, orders,
 * addresses or user fields, and then logs in whichever user it acts as. The screens are driven by
 * clicks. A screen opened for a result is launched from the recorded intent, and its result is
 * passed back with receiveResult, since nothing else routes it between the two activities. Checks
 * read both the views and server.state, including objects a test kept and reads again after the
 * screens have changed them.
 */
package cn.velnevio.shopping.trade

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Address
import backend.CartLine
import backend.Goods
import backend.Order
import backend.OrderLine
import backend.ShopServer
import backend.UserCoupon
import backend.markPaid
import backend.newOrder
import backend.payPrice
import backend.settlementDetail
import cn.velnevio.shopping.R
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.rowAt
import cn.velnevio.shopping.shownDialog
import cn.velnevio.shopping.smsCode
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.toastText
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.mine.CompleteInfoActivity
import cn.velnevio.shopping.ui.activity.mine.PayInfoActivity
import cn.velnevio.shopping.ui.activity.order.OrderDetailsActivity
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import cn.velnevio.shopping.weChatAnswer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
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
import java.time.Duration

/** The trade jobs: the cart, checking out an order, paying it, binding a referrer for a gift pack; their rules. */
@RunWith(RobolectricTestRunner::class)
class TradeJobsTest {
    /**
     * Created in start for each test and shut down in stop; login is left to each test, since they
     * act as different users.
     */
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it always reads the state of the current test's server.
     */
    private val state get() = server.state
    /**
     * Seconds since the epoch; the seeded coupons are valid from now until now + 86400, one day
     * later.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The view of row [position] of the list, laid out on a tall screen so every row is bound. */
    private fun RecyclerView.row(position: Int): View {
        // Measures and lays out the list at 1080 × 30000 px, so that enough rows are bound for
        // findViewHolderForAdapterPosition. A row outside that height has no holder, and the !!
        // then throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 30000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The cart tab of the main screen, once its list has loaded, and the list. */
    private fun openCart(): Pair<View, RecyclerView> {
        // Opens the main screen with the "page" extra set to 3; the cart fragment is then found by
        // type, not by that number.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("page", 3)).setup().get()
        // Waits until the cart fragment has been added and its view created.
        val cart = awaitValue {
            (main as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is ShoppingTrolleyFragment }?.view
        }!!
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for at least one row, so the cart lines have arrived before any clicks.
        awaitValue { list.adapter!!.itemCount.takeIf { it > 0 } }
        return cart to list
    }

    /**
     * Puts an order straight into the server state with one line of the given goods, spec, price
     * and quantity, using the goods' first image. The order gets the user's first address, or null
     * if the user has none, and the user must exist or the !! throws.
     */
    private fun order(userId: String, goodsId: Int, specId: Int, price: Double, num: Int = 1): Order {
        val goods = state.goods(goodsId)
        return state.newOrder(state.user(userId)!!, listOf(OrderLine(goodsId, specId, goods.title, "", goods.images[0], price, num)),
            state.addresses.firstOrNull { it.user_id == userId })
    }

    /** Submits [settle] without add-on goods, takes the first that its dialog offers and hands it back; the add-on screen. */
    private fun addFirstAddOn(settle: Activity): Activity {
        settle.findViewById<View>(R.id.tv_submit).performClick()
        // The latest dialog is the one the submit just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_add_price).performClick()
        val request = shadowOf(settle).nextStartedActivity
        val addOn = launch(request)
        val goods = addOn.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for exactly two add-on goods; any other count keeps the wait going.
        awaitValue { goods.adapter!!.itemCount.takeIf { it == 2 } }
        goods.row(0).findViewById<View>(R.id.iv_add).performClick()
        addOn.findViewById<View>(R.id.tv_submit).performClick()
        // Hands the add-on screen's result back to the settlement screen, which is when the
        // settlement price changes.
        shadowOf(settle).receiveResult(request, shadowOf(addOn).resultCode, shadowOf(addOn).resultIntent)
        return addOn
    }

    @Test
    fun manageCart() {
        state.cart.add(CartLine(901, "10002", 1, 101, 1)) // 99.00 (129.00)
        state.cart.add(CartLine(902, "10002", 6, 601, 2)) // 29.90 (39.90)
        // more goods than one page of recommendations (10) holds
        repeat(10) { state.goods.add(Goods(id = 950 + it, title = "试用装$it", images = listOf("img/trial.png"), price = 9.9)) }
        server.logIn("10002")
        val (cart, list) = openCart()
        // select both lines (as the screen shows them): the bottom bar shows the total
        list.rowAt(0).findViewById<View>(R.id.checkbox).performClick()
        awaitValue { cart.text(R.id.tv_price).takeIf { it == "99.00" } }
        list.rowAt(1).findViewById<View>(R.id.checkbox).performClick()
        // 99.00 + 2 × 29.90 = 158.80.
        awaitValue { cart.text(R.id.tv_price).takeIf { it == "158.80" } }
        // Equals the bracketed prices, 129.00 + 2 × 39.90 = 208.80, minus the 158.80 charged.
        assertEquals("¥50.00", cart.text(R.id.tv_gj_price))

        // the user's lines, then the recommended goods, two a row
        assertEquals("坚果礼盒", list.row(0).text(R.id.tv_product_title))
        assertEquals("2", list.row(1).text(R.id.tv_num_add_subtract))
        assertEquals("牛肉干", list.row(3).text(R.id.tv_content_2))
        assertEquals("竹纤维毛巾", list.row(5).text(R.id.tv_content_1))
        // the end of the list loads the next page of them; the ticked lines' total stays
        assertEquals("试用装4", awaitValue { runCatching { list.row(8).text(R.id.tv_content_1) }.getOrNull()?.takeIf { it.isNotEmpty() } })
        assertEquals("158.80", cart.text(R.id.tv_price))

        // one more of the second line
        list.row(1).findViewById<View>(R.id.tv_add).performClick()
        // One more 29.90: 158.80 + 29.90 = 188.70.
        awaitValue { cart.text(R.id.tv_price).takeIf { it == "188.70" } }
        assertEquals(3, state.cart.first { it.id == 902 }.num)
        assertEquals("3", list.row(1).text(R.id.tv_num_add_subtract))

        // the price breakdown
        cart.findViewById<View>(R.id.tv_offer_details).performClick()
        val breakdown = shadowOf(app).latestPopupWindow.contentView
        // 129.00 + 3 × 39.90 = 248.70; taking off 60.00 leaves 188.70, and the freight is zero.
        assertEquals(listOf("¥248.70", "-¥60.00", "+¥0.00", "¥188.70"),
            listOf(R.id.tv_commodity_price, R.id.tv_member_discount, R.id.tv_freight, R.id.tv_total_price).map { breakdown.text(it) })
        shadowOf(app).latestPopupWindow.dismiss()

        // delete the first line
        list.row(1).findViewById<View>(R.id.checkbox).performClick()
        cart.clickText(app.getString(R.string.delete))
        // The confirm button is searched for in the confirmation dialog's own window.
        ShadowDialog.getLatestDialog().window!!.decorView.clickText(app.getString(R.string.confirm))
        awaitValue { list.row(0).text(R.id.tv_product_title).takeIf { it == "竹纤维毛巾" } }
        assertEquals("竹纤维毛巾", list.row(0).text(R.id.tv_product_title))
        assertTrue(state.cart.none { it.id == 901 })

        // check out the rest: an order of the line, and the settlement screen for it
        list.row(0).findViewById<View>(R.id.checkbox).performClick()
        cart.findViewById<View>(R.id.tv_close_account).performClick()
        val main = cart.context as Activity
        val settle = awaitValue { shadowOf(main).nextStartedActivity }!!
        assertEquals(OrderSettlementActivity::class.java.name, settle.component!!.className)
        val order = state.orders.first { it.id == settle.getIntExtra("id", 0) }
        assertEquals(listOf(6 to 3), order.items.map { it.goods_id to it.num })
        // 3 × 29.90 = 89.70, plus the 10.00 fee, gives 99.70.
        assertEquals(89.7 + 10.0, order.total_price, 0.001) // below 99 the delivery fee is added
        // Checking out removes the ordered line, which leaves this user's cart empty.
        assertTrue(state.cart.none { it.user_id == "10002" })
    }

    @Test
    fun newBuyerChecksOut() {
        // a buyer without a referrer is told so: no order, the line stays in the cart
        val user = state.user("10003")!!
        // Changed on the same user object the server holds, so the next request sees it.
        user.referrer = null
        state.cart.add(CartLine(904, "10003", 3, 301, 1)) // 39.90
        server.logIn("10003")
        val (cart, list) = openCart()
        list.rowAt(0).findViewById<View>(R.id.checkbox).performClick()
        // 49.90 matches 39.90 plus the 10.00 fee added below 99, as in manageCart.
        awaitValue { cart.text(R.id.tv_price).takeIf { it == "49.90" } }
        // Counted beforehand, to show that the refused checkout creates no order.
        val orders = state.orders.size
        assertEquals("您没有被邀请过！", toastOf { cart.findViewById<View>(R.id.tv_close_account).performClick() })
        assertEquals(orders, state.orders.size)
        assertTrue(state.cart.any { it.id == 904 })

        // invited, with no address yet: the order's settlement and details show it, and settling asks for an address
        user.referrer = "10002"
        cart.findViewById<View>(R.id.tv_close_account).performClick()
        val settle = launch(awaitValue { shadowOf(cart.context as Activity).nextStartedActivity }!!)
        awaitValue { settle.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥49.90" } }
        // Relies on the new order being appended at the end of the list.
        val order = state.orders.last()
        assertEquals(null to listOf(3), order.address to order.items.map { it.goods_id })
        settle.findViewById<View>(R.id.tv_submit).performClick()
        // The pay button belongs to the dialog that the submit opened.
        assertEquals("请选择收货地址", toastOf { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_pay).performClick() })
        val details = launch(Intent(app, OrderDetailsActivity::class.java).putExtra("id", order.id))
        awaitValue { details.findViewById<TextView>(R.id.tv_status).text.takeIf { it == app.getString(R.string.order_payment) } }
    }

    @Test
    fun checkOut() {
        // Both coupons start unused (state 0) and stay valid for a day.
        state.userCoupons.add(UserCoupon(901, "10002", 2, 0, now, now + 86400)) // 50 off 5
        state.userCoupons.add(UserCoupon(902, "10002", 1, 0, now, now + 86400)) // 100 off 10
        val order = order("10002", 1, 101, 99.0)
        server.logIn("10002")
        val settle = launch(Intent(app, OrderSettlementActivity::class.java).putExtra("id", order.id))
        val list = settle.findViewById<RecyclerView>(R.id.recyclerView)
        // the default address; the balance (36.00) is deducted at first
        awaitValue { settle.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥63.00" } }
        assertEquals("收货人：李明", list.row(0).text(R.id.tv_consignee))

        // another address of the user's, picked from the address book (AddressActivity for a result)
        state.addresses.add(Address(903, "10002", "李明", "13800000003", "310000", "310100", "310115",
            "上海市", "上海市", "浦东新区", "世纪大道100号"))
        list.row(0).findViewById<View>(R.id.btn_address).performClick()
        val addressRequest = shadowOf(settle).nextStartedActivity
        val book = launch(addressRequest)
        val addresses = book.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { addresses.adapter!!.itemCount.takeIf { it == 2 } }
        // Row 1 is the address just added.
        addresses.row(1).performClick()
        shadowOf(settle).receiveResult(addressRequest, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        assertEquals("上海市上海市浦东新区世纪大道100号", list.row(0).text(R.id.tv_address))

        // a coupon: only the one whose threshold the order meets can be chosen
        awaitValue { list.row(2).findViewById<View>(R.id.ll_select_coupon).takeIf { it.visibility == View.VISIBLE } }
        list.row(2).findViewById<View>(R.id.ll_select_coupon).performClick()
        val couponRequest = shadowOf(settle).nextStartedActivity
        val select = launch(couponRequest)
        val coupons = select.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { coupons.adapter!!.itemCount.takeIf { it == 2 } }
        // The row for 100 off 10 is clicked first, but the order misses its threshold; the row for
        // 50 off 5 is the one chosen.
        coupons.row(1).performClick()
        coupons.row(0).performClick()
        select.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(settle).receiveResult(couponRequest, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // 63.00 − 5.00 = 58.00.
        assertEquals("¥58.00", settle.findViewById<TextView>(R.id.tv_price).text)

        // submitting without add-on goods offers them first (AddPriceDialog)
        val addOn = addFirstAddOn(settle)
        assertEquals("红枣枸杞茶", addOn.findViewById<RecyclerView>(R.id.recyclerView).row(0).text(R.id.tv_product_title))
        assertEquals("¥39.90", addOn.findViewById<TextView>(R.id.tv_price).text)
        // 58.00 + 39.90 = 97.90.
        assertEquals("¥97.90", settle.findViewById<TextView>(R.id.tv_price).text)

        // a note, then submit: the order is settled and goes to payment
        list.row(list.adapter!!.itemCount - 1).findViewById<EditText>(R.id.edit_suggest).setText("放门口")
        settle.findViewById<View>(R.id.tv_submit).performClick()
        val pay = awaitValue { shadowOf(settle).nextStartedActivity }!!
        assertEquals(PayInfoActivity::class.java.name, pay.component!!.className)
        assertEquals(listOf(1, 3), order.items.map { it.goods_id })
        // 99.0 + 39.9 = 138.9; less the 5.0 coupon and 36.0 balance, 97.9 is left to pay.
        assertEquals(listOf(138.9, 5.0, 36.0, 97.9), listOf(order.goods_price, order.coupon_price, order.balance_price, order.payPrice()))
        assertEquals("0.00", state.user("10002")!!.money)
        // Settling marks coupon 901 as used (state 1) and binds it to this order.
        assertEquals(1 to order.id, state.userCoupons.first { it.id == 901 }.let { it.state to it.order_id })
        assertEquals("放门口", order.remark)
        assertEquals(903 to "世纪大道100号", order.address!!.let { it.id to it.address })
        // Settled but unpaid; payOrder shows that paying moves an order to status 2.
        assertEquals(1, order.status)
    }

    @Test
    fun reopenedOrderKeepsItsCoupon() {
        // an order that already holds a coupon (50 off 5) is opened again: add-on goods count on top of it
        state.userCoupons.add(UserCoupon(901, "10002", 2, 1, now, now + 86400))
        val order = order("10002", 1, 101, 99.0).apply { user_coupon_id = 901 }
        server.logIn("10002")
        val settle = launch(Intent(app, OrderSettlementActivity::class.java).putExtra("id", order.id))
        val price = settle.findViewById<TextView>(R.id.tv_price)
        // 99.00 − 36.00 − 5.00 = 58.00, taken from the coupon id already stored on the order.
        assertEquals("¥58.00", awaitValue { price.text.toString().takeIf { it == "¥58.00" } })
        addFirstAddOn(settle)
        // The add-on's 39.90 comes on top: 58.00 + 39.90.
        assertEquals("¥97.90", price.text.toString())
    }

    @Test
    fun payOrder() {
        server.logIn("10001")
        val order = state.orders.first { it.id == 3 } // 68.00, unpaid
        val pay = launch(Intent(app, PayInfoActivity::class.java).putExtra("id", order.id))
        awaitValue { pay.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥68.00" } }
        // Paying before choosing a method only gives this toast.
        assertEquals(app.getString(R.string.select_pay), toastOf { pay.findViewById<View>(R.id.tv_pay).performClick() })

        // WeChat Pay: the request goes to the WeChat app; the order waits for WeChat's answer
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                enabled = true
                metaData = android.os.Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
                }
            }
        })
        pay.findViewById<View>(R.id.btn_wechat).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        // Waits for an intent addressed to that package; a started activity of any other package
        // is not accepted.
        val request = awaitValue { shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == "com.tencent.mm" } }!!
        val prepayId = request.getStringExtra("_wxapi_payreq_prepayid")!!
        // The prepay id the shop hands out begins with "wx" followed by the order number.
        assertTrue(prepayId.startsWith("wx" + order.order_no))
        // The request alone leaves the order at status 1.
        assertEquals(1, order.status)
        // the user pays in WeChat: WeChat's notice reaches the shop, and its answer the app
        state.markPaid(order)
        val answer = weChatAnswer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.prepayId = prepayId })
        // Addresses the answer to the app's WXPayEntryActivity, which reacts with a toast and then
        // opens the order details.
        answer.setClassName(app.packageName, app.packageName + ".wxapi.WXPayEntryActivity")
        val entry = launch(answer)
        assertEquals("支付成功", toastText())
        val details = shadowOf(entry).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name to order.id, details.component!!.className to details.getIntExtra("id", 0))

        // Alipay: the order info goes to the Alipay SDK, which without the Alipay app answers a failure
        val second = order("10001", 4, 401, 68.0)
        val alipay = launch(Intent(app, PayInfoActivity::class.java).putExtra("id", second.id))
        // 68.00 plus the 10.00 fee added below 99 gives 78.00.
        awaitValue { alipay.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥78.00" } }
        alipay.findViewById<View>(R.id.btn_alibaba).performClick()
        assertEquals(app.getString(R.string.pay_fail), toastOf { alipay.findViewById<View>(R.id.tv_pay).performClick() })
        assertEquals(1, second.status)

        // an order the balance paid in full: paid at once
        val free = order("10001", 3, 301, 39.9)
        // The balance covers the whole total, so 0.00 is left to pay.
        free.balance_price = free.total_price
        val zero = launch(Intent(app, PayInfoActivity::class.java).putExtra("id", free.id))
        awaitValue { zero.findViewById<TextView>(R.id.tv_price).text.takeIf { it == "¥0.00" } }
        // The WeChat option is hidden while nothing is left to pay.
        assertEquals(View.GONE, zero.findViewById<View>(R.id.btn_wechat).visibility)
        assertEquals(app.getString(R.string.pay_success), toastOf { zero.findViewById<View>(R.id.tv_pay).performClick() })
        // Status 2 marks the order paid, straight from the zero-price pay press.
        assertEquals(2, free.status)
        assertTrue(zero.isFinishing)
    }

    @Test
    fun bindReferrerForGiftPack() {
        val user = state.user("10003")!!
        // No referrer, so the screen first says so in a toast.
        user.referrer = null
        val gift = order("10003", 4, 401, 68.0)
        server.logIn("10003")
        val intent = Intent(app, CompleteInfoActivity::class.java).putExtra("bean", CreatedOrderBean(gift.id, 1, 0))
        val info = launch(intent)
        assertEquals("暂无推荐人", awaitValue { toastText() })
        info.findViewById<EditText>(R.id.edit_name).setText("周杰")
        info.findViewById<EditText>(R.id.edit_wechat).setText("zhoujie_wx")
        info.findViewById<EditText>(R.id.edit_phone).setText("13800000003")
        // The code is fetched from the server for this phone number, with the send button handed
        // along.
        val code = server.smsCode("13800000003", info.findViewById(R.id.btn_sms))
        info.findViewById<EditText>(R.id.edit_sms).setText(code)
        info.findViewById<EditText>(R.id.edit_yqm).setText("VIP10004")
        info.findViewById<View>(R.id.btn_next).performClick()

        // the referrer to confirm; confirming is possible after 3 s
        val dialog = shownDialog(R.id.tv_nickname)
        assertEquals("张伟" to "VIP10004", dialog.findViewById<TextView>(R.id.tv_nickname).text.toString() to
            dialog.findViewById<TextView>(R.id.tv_yqm).text.toString())
        // Advances the clock 3 s, after which the confirm button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(dialog.findViewById<View>(R.id.btn_affirm).isEnabled)
        dialog.findViewById<View>(R.id.btn_affirm).performClick()
        val settle = awaitValue { shadowOf(info).nextStartedActivity }!!
        assertEquals(OrderSettlementActivity::class.java.name to gift.id, settle.component!!.className to settle.getIntExtra("id", 0))
        // The referrer becomes user 10004, the owner of invite code VIP10004, and the phone and
        // WeChat id are taken from the form.
        assertEquals(listOf("10004", "13800000003", "zhoujie_wx"), listOf(user.referrer, user.mobile, user.wxh))
    }

    @Test
    fun tradeRules() {
        // quantity beyond stock: refused, the line keeps its quantity
        state.cart.add(CartLine(903, "10002", 4, 401, 30)) // stock 30
        server.logIn("10002")
        val (cart, list) = openCart()
        assertEquals("库存不足", toastOf { list.row(0).findViewById<View>(R.id.tv_add).performClick() })
        assertEquals(30, state.cart.first { it.id == 903 }.num)
        assertEquals("30", list.row(0).text(R.id.tv_num_add_subtract))
        // nothing selected: no order
        val orders = state.orders.size
        assertEquals("请选择要结算的商品！！", toastOf { cart.findViewById<View>(R.id.tv_close_account).performClick() })
        assertEquals(orders, state.orders.size)

        // settling: a wrong pay password, a coupon whose threshold the order misses
        val user = state.user("10002")!!
        user.tx_pwd = "112233"
        state.userCoupons.add(UserCoupon(902, "10002", 1, 0, now, now + 86400)) // 100 off 10
        val order = order("10002", 1, 101, 99.0)
        // Called directly on the view model, without the settlement screen.
        val model = RequestCreatedOrderViewModel()
        // Both calls differ only in the coupon id and the password; this one fails on the password
        // before any coupon is considered.
        assertEquals("支付密码错误", toastOf { model.settlement(order.id, 2, "", null, 0, 1, "000000") })
        // The 99.0 order misses the 100.00 threshold of coupon 902.
        assertEquals("订单未满100.00元，不能使用该优惠券", toastOf { model.settlement(order.id, 2, "", 902, 0, 1, "112233") })
        // Neither failed call touches the balance or sets a confirm time.
        assertEquals("36.00" to 0L, user.money to order.confirm_time)
        assertEquals(0, state.userCoupons.first { it.id == 902 }.state)
    }

    companion object {
        /** The WeChat app's signing certificate, which the WeChat SDK checks before it hands a request over. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
