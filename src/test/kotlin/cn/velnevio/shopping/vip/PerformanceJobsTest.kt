/*
 * Walks the VIP tab's earnings, performance, sales and ranking screens under Robolectric against a
 * fresh ShopServer, logged in as 10001 before every test. A test opens a tool from a newly built
 * main screen, moves on to each following screen by launching the intent it started, drives date
 * pickers and search fields, and then asserts the figures shown. The waiting helpers advance the
 * main looper by 20 ms on each poll, so posted work gets to run between checks; a wait that fails
 * raises an error listing what the screen held. paidNow writes paid orders straight into server
 * state, and later screens count them when they load.
 */
package cn.velnevio.shopping.vip

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Order
import backend.OrderLine
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.await
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.texts
import cn.velnevio.shopping.views
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.vip.DirectlyTeamPerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.MonthPerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.PerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity
import cn.velnevio.shopping.ui.activity.vip.RankListActivity
import cn.velnevio.shopping.ui.activity.vip.SalesDetailsActivity
import cn.velnevio.shopping.ui.activity.vip.SelfEarningsActivity
import cn.velnevio.shopping.ui.activity.vip.UpgradePerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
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
import java.util.Date

/**
 * The VIP tab's earnings, performance, sales and rank jobs as 10001 (a level 2 VIP) does them. The figures
 * follow the rules at the top of stubs/backend/backend/VipApi.kt from the seeded team's paid orders.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceJobsTest {
    /**
     * Set in start before each test and shut down after it.
     */
    private lateinit var server: ShopServer
    /**
     * A getter, so every read asks Robolectric for the current application; it is used to look up
     * string resources.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
        // Every test starts logged in as 10001.
        server.logIn("10001")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Each poll idles the main looper for 20 ms, then yields text only if the activity's texts()
     * contains it exactly; a null result becomes an error that lists every text shown.
     */
    private fun Activity.awaitText(text: String) =
        awaitValue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); text.takeIf { it in texts() } }
            ?: error("\"$text\" not in ${texts()}")
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The 3000 passed to awaitValue bounds the wait for this row. findViewHolderForAdapterPosition
     * gives null until the row is laid out, so the looper is idled on each poll; the error reports
     * the data size and the screen's texts.
     */
    private fun Activity.row(position: Int) =
        awaitValue(3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)?.itemView }
            ?: error("no row $position: ${rows()} rows, ${texts()}")
    /**
     * Counts the adapter's data entries, not laid-out rows, so header views are left out.
     */
    private fun Activity.rows() = (findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * Waits until a started intent is recorded and launches it; nextStartedActivity removes the
     * intent it returns, so successive calls take successive intents.
     */
    private fun Activity.next() = launch(await { shadowOf(this).nextStartedActivity })
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The VIP tab of the main screen, then the tool showing [tool]. */
    private fun vipTool(tool: String): Activity {
        // Builds a new MainActivity on every call, so each tool opens from a freshly loaded VIP
        // tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.findViewById<View>(R.id.menu_3)
        // Waits for the menu_3 tab to be visible before tapping it.
        await { tab.takeIf { it.visibility == View.VISIBLE } }.performClick()
        // The safe calls allow tv_vip_price to be missing or empty while the VIP page loads; a
        // non-empty price is taken as the sign that the tool entries are there to click.
        await { main.findViewById<TextView>(R.id.tv_vip_price)?.text?.takeIf { it.isNotEmpty() } }
        main.clickText(tool)
        return main.next()
    }

    /** Chooses [year]-[month]-[day] on the date picker a tap opened, and confirms. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        // Takes the most recent dialog, and only once it is showing.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Takes the first three NumberPickers in view order as year, month and day; with fewer
        // than three, the destructuring throws IndexOutOfBoundsException.
        val (y, m, d) = dialog.window!!.decorView.views().filterIsInstance<NumberPicker>().toList()
        // Setting value in code does not notify the picker's OnValueChangeListener, so turn calls
        // that listener itself with the old and new values, the way a user's scroll would.
        fun NumberPicker.turn(to: Int) {
            val old = value
            value = to
            shadowOf(this).onValueChangeListener?.onValueChange(this, old, to)
        }
        // Year is turned first, then month, then day; for 2026-12-10 that is 2026, 12 and 10.
        y.turn(year); m.turn(month); d.turn(day)
        // The confirm button is found by matching its text with R.string.confirm.
        dialog.window!!.decorView.views().filterIsInstance<TextView>().first { it.text == app.getString(R.string.confirm) }
            .performClick()
    }

    /** Picks the dates on a team performance screen and searches. */
    private fun Activity.searchDates(y1: Int, m1: Int, d1: Int, y2: Int, m2: Int, d2: Int) = apply {
        // Each date field opens a picker, and pickDate needs that dialog to be showing.
        findViewById<View>(R.id.tv_start).performClick()
        pickDate(y1, m1, d1)
        findViewById<View>(R.id.tv_end).performClick()
        pickDate(y2, m2, d2)
        // The search runs only after both dates are confirmed.
        findViewById<View>(R.id.tv_search).performClick()
    }

    /**
     * Adds an order with status 2, paid now, holding one line worth total at quantity 1; the order
     * number is built from the user id, so calls for different users get different numbers.
     */
    private fun paidNow(userId: String, total: Double) {
        // Order times are kept in seconds.
        val now = System.currentTimeMillis() / 1000
        server.state.orders += Order(id = server.state.nextId(), order_no = "SO-TEST-$userId", user_id = userId, status = 2,
            items = mutableListOf(OrderLine(5, 501, "氨基酸洗发水", "500ml", "img/goods_5.png", total, 1)),
            goods_price = total, total_price = total, add_time = now, pay_time = now)
    }

    @Test
    fun earningsByMonthAndSource() {
        val yields = vipTool("Earnings")
        assertTrue(yields is YieldManagementActivity)
        yields.awaitText("78.97") // total earnings
        // December 2026: shared 10% of 10005's order, managed 10% of 10003's and 10006's
        yields.clickText(TimeUtils.date2String(Date(), "yyyy年MM月"))
        // The month label opened the picker; choosing 2026-12-10 selects December 2026.
        pickDate(2026, 12, 10)
        // 27.87 is 0.00 own plus 17.90 shared plus 9.97 managed.
        await { yields.text(R.id.tv_all_price).takeIf { it == "¥27.87" } }
        assertEquals("¥0.00", yields.text(R.id.tv_self_price))
        assertEquals("¥17.90", yields.text(R.id.tv_share_price))
        // 9.97 is 10% of the 59.80 and 39.90 orders.
        assertEquals("¥9.97", yields.text(R.id.tv_manage_price))
        assertEquals("2026年12月 earnings", yields.text(R.id.time_1))
        assertTrue("2026年12月" in yields.texts())

        // management earnings, all months, newest first, with their total
        yields.clickText(yields.text(R.id.tv_glsy))
        // The management earnings label started this screen.
        val managed = yields.next()
        assertTrue(managed is SelfEarningsActivity)
        val newest = managed.row(1) // row 0 is the header with the total
        assertEquals("SO202612080006", newest.text(R.id.tv_order_code))
        assertEquals("¥5.98", newest.text(R.id.tv_yield))
        assertEquals("¥59.80", newest.text(R.id.tv_consume))
        // The header is not among the data entries, so three orders give rows() of 3 while row
        // positions are shifted by one.
        assertEquals(3, managed.rows())
        // The header total covers every month, so it is larger than December's 9.97.
        assertEquals("¥23.57", managed.row(0).text(R.id.tv_price))
    }

    @Test
    fun performanceOverviewAndUpgradeProgress() {
        val overview = vipTool("Performance")
        assertTrue(overview is PerformanceManagementActivity)
        // The white-gold block is shown at level 2, and the jewel block is not.
        overview.awaitText("789.70") // platinum: the whole team
        assertEquals(app.getString(R.string.level_people_2), overview.text(R.id.tv_level_ll))
        // 554.00 is 198 + 177 + 179, and it must appear exactly twice.
        assertTrue(overview.texts().count { it == "554.00" } == 2) // direct team; VIP: own + direct members
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.ll_white_gold).visibility)
        assertEquals(View.GONE, overview.findViewById<View>(R.id.ll_jewel).visibility)

        // the team and month queries open their screens
        overview.clickText("Direct team performance")
        // The intent is read without being launched, so its target class and title extra can be
        // checked first.
        val team = shadowOf(overview).nextStartedActivity
        assertEquals(DirectlyTeamPerformanceActivity::class.java.name, team.component!!.className)
        assertEquals(app.getString(R.string.directly_team_performance), team.getStringExtra("title"))
        // the direct members from 1 November to 10 December: 10002's 198, 10004's 177, 10005's 179
        launch(team).searchDates(2026, 11, 1, 2026, 12, 10).awaitText("554.00")
        overview.clickText("This month's performance")
        val monthly = shadowOf(overview).nextStartedActivity
        assertEquals(MonthPerformanceActivity::class.java.name, monthly.component!!.className)
        // opens on this month; November: the team's 198 (10002) and 177 (10004), goods orders only
        val month = launch(monthly)
        // Waits for the first month's figure, so the 375.00 below can only come from the new
        // search.
        await { month.text(R.id.tv_teamPerformance).takeIf { it.isNotEmpty() } }
        month.findViewById<View>(R.id.tv_start).performClick()
        // Only the start date is picked; 20 November selects November.
        pickDate(2026, 11, 20)
        month.findViewById<View>(R.id.tv_search).performClick()
        // 375.00 is 198 + 177.
        await { month.text(R.id.tv_teamPerformance).takeIf { it == "375.00" } }
        assertEquals("0.00", month.text(R.id.tv_gift_teamPerformance))
        assertEquals("375.00", month.text(R.id.tv_goods_teamPerformance))

        // level 2: the level leads to the upgrade progress towards level 3
        overview.findViewById<View>(R.id.tv_level_ll).performClick()
        // At level 2 the level label leads to the upgrade progress.
        val upgrade = overview.next()
        assertTrue(upgrade is UpgradePerformanceActivity)
        // The completed figure is the 554.00 direct-team sum.
        await { upgrade.text(R.id.tv_completed).takeIf { it == "554.00" } }
        assertEquals("8000.00", upgrade.text(R.id.tv_total_performance))
        assertEquals("8000.00", upgrade.text(R.id.tv_total_performance_2))
        // The second completed figure is the whole team's 789.70.
        assertEquals("789.70", upgrade.text(R.id.tv_completed_2))
        assertEquals(app.getString(R.string.level_people_3), upgrade.text(R.id.tv_next_level_value))
    }

    @Test
    fun shareholderAndTotalPerformanceByDates() {
        // a level 3 member sees the diamond and shareholder figures and queries the team's total by dates
        server.state.user("10001")!!.level = 3
        // Logs in again after the level is raised in server state.
        server.logIn("10001")
        val overview = vipTool("Performance")
        overview.awaitText("313.00") // shareholder: the team's VIP members 10004 and 10007
        // The shareholder block shows at level 3.
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.ll_shareholder_performance).visibility)
        overview.clickText("Shareholder dividend")
        val shareholder = shadowOf(overview).nextStartedActivity
        // The title extra names the shareholder performance query.
        assertEquals(app.getString(R.string.yjgdyjcx), shareholder.getStringExtra("title"))
        // the whole team from 1 November to 10 December: 198 + 39.9 + 177 + 179 + 59.8
        launch(shareholder).searchDates(2026, 11, 1, 2026, 12, 10).awaitText("653.70")

        // At level 3 the same level tap opens PerformanceActivity instead of the upgrade progress.
        overview.findViewById<View>(R.id.tv_level_ll).performClick()
        val total = overview.next()
        assertTrue(total is PerformanceActivity)
        total.findViewById<View>(R.id.tv_start).performClick()
        pickDate(2026, 11, 1)
        total.findViewById<View>(R.id.tv_end).performClick()
        pickDate(2026, 11, 30)
        // The end field shows the picked date as yyyy-MM-dd.
        assertEquals("2026-11-30", total.text(R.id.tv_end))
        total.clickText("Search")
        total.awaitText("375.00") // November: 10002's 198 and 10004's 177
    }

    @Test
    fun salesDetailsAndRankList() {
        // the team's paid orders, newest first; searched by a member's id
        val sales = vipTool("Sales")
        assertTrue(sales is SalesDetailsActivity)
        // Row 0 is the newest paid order, from December.
        assertEquals("SO202612080006", sales.row(0).text(R.id.tv_order_code))
        // Six paid orders: 198, 39.9, 177, 179, 59.8 and 136.
        await { sales.rows().takeIf { it == 6 } }
        val search = sales.findViewById<EditText>(R.id.et_search)
        search.setText("10004")
        // IME_ACTION_SEARCH reaches the field's editor action listener as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { sales.rows().takeIf { it == 1 } }
        // 10004's only order is the one of 177.
        assertEquals("SO202611150004", sales.row(0).text(R.id.tv_order_code))
        assertEquals("¥177.00", sales.row(0).text(R.id.tv_price))

        // today's sales: 10005 300, 10006 50 (in 10004's and 10001's teams)
        paidNow("10005", 300.0)
        // The orders are added before the ranking screen is built, so its first load includes
        // them.
        paidNow("10006", 50.0)
        val ranks = vipTool("Ranking")
        assertTrue(ranks is RankListActivity)
        // 王芳 holds first place in the top three slots.
        await { ranks.text(R.id.tv_nickname_1).takeIf { it == "王芳" } }
        assertEquals(listOf("刘洋", "张伟"), listOf(ranks.text(R.id.tv_nickname_2), ranks.text(R.id.tv_nickname_3)))
        // The list starts below the podium, so its first row is fourth overall.
        assertEquals("陈静", ranks.row(0).text(R.id.tv_name))
        assertEquals("全网总榜：第4名", ranks.row(0).text(R.id.tv_rank))
        // the week and the month hold today too; the leader stays first
        for (tab in listOf(R.id.tv_center, R.id.tv_right)) {
            // The leader's name is cleared, so the wait below can only pass on the reloaded value.
            ranks.findViewById<TextView>(R.id.tv_nickname_1).text = ""
            ranks.findViewById<View>(tab).performClick()
            // The tapped tab becomes selected.
            assertTrue(ranks.findViewById<View>(tab).isSelected)
            await { ranks.text(R.id.tv_nickname_1).takeIf { it == "王芳" } }
            // The second place is unchanged for the week and the month.
            assertEquals("刘洋", ranks.text(R.id.tv_nickname_2))
        }
    }
}
