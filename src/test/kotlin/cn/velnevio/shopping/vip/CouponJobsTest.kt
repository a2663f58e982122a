package cn.velnevio.shopping.vip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startCouponRuleActivity
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.open
import cn.velnevio.shopping.openVipTab
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.vip.MyCouponActivity
import cn.velnevio.shopping.viewmodel.request.RequestCouponViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My coupons by state, claiming the claimable ones, the coupon rules and the partner FAQ. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The page of tab [tab] (0 to claim, 1 unused, 2 used, 3 expired), shown (the one the pager holds). */
    private fun Activity.tab(tab: Int): Fragment {
        findViewById<View>(listOf(R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4)[tab]).performClick()
        val page = (this as FragmentActivity).supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$tab")!!
        awaitValue { page.view }
        return page
    }

    /** The coupons [page] lists (once loaded) when it holds [count] of them, by name. */
    @Suppress("UNCHECKED_CAST")
    private fun coupons(page: Fragment, count: Int): List<String> {
        awaitValue { ViewModelProvider(page)[RequestCouponViewModel::class.java].availableCouponData.value }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<CouponBean, *>
        awaitValue { adapter.data.takeIf { it.size == count } }
        return adapter.data.map { it.desc }
    }

    private fun held(id: String) = server.state.userCoupons.filter { it.user_id == id }

    @Test
    fun myCouponsByStateAndClaimingTheClaimableOnes() {
        val main = server.openVipTab()
        val coupons = main.open("Coupons")
        assertEquals(listOf("全场通用"), coupons(coupons.tab(1), 1))
        assertEquals(emptyList<String>(), coupons(coupons.tab(2), 0))
        assertEquals(listOf("满50减5"), coupons(coupons.tab(3), 1))

        // 满50减5 expired and can be claimed again; 满100减10 is held unused, the new-user coupon is out of stock
        val claim = coupons.tab(0)
        assertEquals(listOf("满50减5"), coupons(claim, 1))
        claim.requireView().findViewById<View>(R.id.btn_coupon).performClick()
        assertEquals(emptyList<String>(), coupons(claim, 0))
        assertFalse(claim.requireView().findViewById<View>(R.id.btn_coupon).isEnabled)
        assertEquals(listOf(1, 2, 2), held("10001").map { it.coupon_id })

        // the next visit lists the claimed one among the unused, newest first
        val again = main.open("Coupons")
        assertEquals(listOf("满50减5", "全场通用"), coupons(again.tab(1), 2))
    }

    @Test
    fun couponRulesAndPartnerFaq() {
        val main = server.openVipTab()
        startCouponRuleActivity(main)
        val rules = launch(shadowOf(main).nextStartedActivity)
        assertEquals("Coupon rules", rules.title)
        assertNotNull(rules.findViewById<ImageView>(R.id.img_rule).drawable)

        val faq = main.open("FAQ")
        val list = faq.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val questions = awaitValue { (list.adapter as BaseQuickAdapter<FAQBean, *>).data.takeIf { it.isNotEmpty() } }!!
        val row = awaitValue { list.findViewHolderForAdapterPosition(0) }!!.itemView
        assertEquals(questions[0].title, row.findViewById<TextView>(R.id.tv_subtitle_1).text.toString())
    }

    @Test
    fun couponRules() {
        // an unused coupon past its end date is listed as expired
        server.state.userCoupons.first { it.id == 1 }.end_time = System.currentTimeMillis() / 1000 - 60
        server.logIn("10001")
        // the screen turned (the system recreates its pages): each page keeps its own state
        val coupons = Robolectric.buildActivity(MyCouponActivity::class.java).setup().recreate().get()
        assertEquals(emptyList<String>(), coupons(coupons.tab(1), 0))
        assertEquals(listOf("满50减5", "全场通用").sorted(), coupons(coupons.tab(3), 2).sorted())

        // nothing left to claim: the button says so without asking the server
        server.state.coupons.forEach { it.stock = 0 }
        server.logIn("10004")
        val empty = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        val claim = empty.tab(0)
        coupons(claim, 0)
        val before = server.state.userCoupons.size
        assertEquals("没有可领取的优惠券", toastOf { claim.requireView().findViewById<View>(R.id.btn_coupon).performClick() })
        assertEquals(before, server.state.userCoupons.size)
        assertTrue(held("10004").isEmpty())
    }
}
