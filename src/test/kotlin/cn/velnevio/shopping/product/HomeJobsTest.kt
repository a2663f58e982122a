/*
 * Runs the home tab of the main screen against ShopServer, with user 10002 logged in. It covers
 * the sorted goods feed, the notice and daily event countdown, banners, the hot shortcut, the
 * coupon strip and the language picker. One more test opens the promotion events screen. home()
 * builds the main screen and waits until the feed holds every server good; all but the events test
 * start from it. Taps are checked through the intents they record, and the main looper is idled
 * before view holders are looked up so rows are bound.
 */
package cn.velnevio.shopping.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.home.SpecialOfferActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.activity.product.ProductActivity
import cn.velnevio.shopping.ui.adapter.home.HomeAdapter
import cn.velnevio.shopping.ui.fragment.home.HomeFragment
import com.blankj.utilcode.util.LanguageUtils
import com.zhpan.bannerview.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The home page's jobs: the feed, opening a product or a banner, claiming coupons, the language, events. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
        server.logIn("10002")
    }

    @After
    fun stop() = server.shutdown()

    /** The main screen on its home tab, once the feed has loaded. */
    private fun home(): Pair<Activity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val adapter = home.findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter
        // The feed counts as loaded when it has as many items as the server has goods.
        awaitValue { adapter.data.takeIf { it.size == server.state.goods.size } }
        return main to home
    }

    @Test
    fun browseHomeFeedAndOpenProduct() {
        val (main, home) = home()
        val feed = home.findViewById<RecyclerView>(R.id.recyclerView)
        // hot goods: best sellers first
        assertEquals(server.state.goods.sortedByDescending { it.sales }.map { it.id }, (feed.adapter as HomeAdapter).data.map { it.id })
        val catalogue = server.state.catalogue
        // Only the start is compared, so the marquee may carry more after the notice.
        assertTrue(home.findViewById<TextView>(R.id.simpleMarqueeView).text.startsWith(catalogue.notice))

        // the daily event: counting down to its start or its end, or over
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val phase = home.findViewById<TextView>(R.id.tv_hot_action_start).text.toString()
        val hours = home.findViewById<TextView>(R.id.tv_hot_action_time_1).text.toString()
        // Before the start hour the label counts to the start, and before the end hour to the end;
        // from the end hour on nothing is asserted. The hours shown leave out the current partial
        // hour: with a start hour of 10 at 7 o'clock, 10 − 7 − 1 gives "02".
        when {
            hour < catalogue.event_start_hour -> {
                assertEquals(app.getString(R.string.action_start_start), phase)
                assertEquals("%02d".format(catalogue.event_start_hour - hour - 1), hours)
            }
            hour < catalogue.event_end_hour -> {
                assertEquals(app.getString(R.string.action_start_end), phase)
                assertEquals("%02d".format(catalogue.event_end_hour - hour - 1), hours)
            }
        }

        // a banner opens its route: the first one a product
        val banner = home.findViewById<BannerViewPager<*, *>>(R.id.banner_view)
        // BannerViewPager's first child is its ViewPager2, whose first child is the RecyclerView
        // holding the pages.
        val pages = (banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        assertEquals(catalogue.banners.size, pages.adapter!!.itemCount)
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val bannerTarget = shadowOf(main).nextStartedActivity
        assertEquals(CommodityDetailsActivity::class.java.name, bannerTarget.component!!.className)
        assertEquals(1, bannerTarget.getIntExtra("goods_id", 0))

        // a product of the grid opens its details
        feed.scrollToPosition(2)
        // Idling the main looper lets the scroll lay out position 2 before its holder is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        feed.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val product = launch(shadowOf(main).nextStartedActivity)
        assertTrue(product is CommodityDetailsActivity)
        // Adapter position 2 holds the second best seller, so the feed has one position ahead of
        // its goods.
        val second = server.state.goods.sortedByDescending { it.sales }[1]
        assertEquals(second.id, product.intent.getIntExtra("goods_id", 0))

        // the shortcut "hot today" opens its product list
        home.findViewById<View>(R.id.btn_hot).performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, list.component!!.className)
        assertEquals(3, list.getIntExtra("type", 0))
    }

    @Test
    fun claimCouponFromHomeStrip() {
        val (_, home) = home()
        val strip = home.findViewById<RecyclerView>(R.id.rv_coupon)
        // The strip must show every server coupon, and the looper is idled so holders exist at
        // positions 1 and 2.
        awaitValue { strip.adapter!!.itemCount.takeIf { it == server.state.coupons.size } }
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the button anew on each call rather than keeping one view.
        fun claim(position: Int) = strip.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_ljlq)

        // the second coupon (满50减5, valid 15 days) is claimed: the user holds it, one fewer is left
        val coupon = server.state.coupons[1]
        val stock = coupon.stock
        assertEquals(app.getString(R.string.ljlq), claim(1).text.toString())
        claim(1).performClick()
        awaitValue { claim(1).text.toString().takeIf { it == app.getString(R.string.ylq) } }
        assertFalse(claim(1).isEnabled)
        // single also requires that the user holds exactly one coupon after the claim.
        val held = server.state.userCoupons.single { it.user_id == "10002" }
        assertEquals(coupon.id, held.coupon_id)
        // Fifteen days is 15 × 86,400 = 1,296,000 seconds between add and end time.
        assertEquals(15 * 86_400L, held.end_time - held.add_time)
        assertEquals(stock - 1, coupon.stock)

        // none left of the third: the answer's message shows, the button stays
        assertEquals("优惠券已领完", toastOf { claim(2).performClick() })
        assertEquals(app.getString(R.string.ljlq), claim(2).text.toString())
        assertEquals(1, server.state.userCoupons.count { it.user_id == "10002" })
    }

    @Test
    fun switchLanguage() {
        val (main, home) = home()
        home.findViewById<View>(R.id.btn_language).performClick()
        val popup = shadowOf(app).latestPopupWindow!!
        // The popup's content is either the list itself or a layout holding it, which findList
        // searches.
        val list = popup.contentView.let { it as? ListView ?: findList(it) }!!
        shadowOf(Looper.getMainLooper()).idle()
        // Item 1 is picked: the cache then holds language type 1, and the applied locale is ug_CN.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals(1, CacheUtil.getLanguageType())
        assertEquals(Locale("ug", "CN"), LanguageUtils.getAppliedLanguage())
        // the app starts again in the new language (once utilcodex sees the new configuration applied)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The restart is recorded on the application, which starts the package's launch intent,
        // while the main screen records none.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertFalse(popup.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private fun findList(v: View): ListView? = v as? ListView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun browsePromotionEvents() {
        val events = Robolectric.buildActivity(SpecialOfferActivity::class.java).setup().get()
        val list = events.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until every catalogue event is shown, then idles so the holders are bound.
        awaitValue { list.adapter!!.itemCount.takeIf { it == server.state.catalogue.events.size } }
        shadowOf(Looper.getMainLooper()).idle()
        // a disabled event opens nothing; an open one follows its route (a product list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNull(shadowOf(events).nextStartedActivity)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val target = shadowOf(events).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, target.component!!.className)
        assertEquals(920, target.getIntExtra("type", 0))
    }
}
