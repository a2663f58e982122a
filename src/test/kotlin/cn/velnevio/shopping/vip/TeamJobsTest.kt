package cn.velnevio.shopping.vip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import backend.User
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMemberCenterActivity
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.open
import cn.velnevio.shopping.openVipTab
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.vip.MemberCenterActivity
import cn.velnevio.shopping.ui.activity.vip.MemberCenterLevel3Activity
import cn.velnevio.shopping.ui.activity.vip.TeamPeopleNumActivity
import cn.velnevio.shopping.viewmodel.request.RequestSeeUserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VIP tab's team jobs: my team by level and member cards, consultants and team totals, my fans. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    private fun Activity.list() = findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The names the list shows, once it holds [count] rows (nothing left to load). */
    private fun Activity.names(count: Int): List<String> {
        val adapter = list()
        awaitValue { adapter.data.takeIf { it.size == count } }
        return adapter.data.map { it!!.javaClass.getMethod("getNickname").invoke(it) as String }
    }

    /** Searches the screen's list for [text] as the keyboard's search key does. */
    private fun Activity.search(text: String) {
        val field = findViewById<EditText>(R.id.et_search)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Picks the entry at [position] of the popup list now shown. */
    private fun pickFromPopup(position: Int) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = roots.asReversed().firstNotNullOf { find(it as View) }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun browseTeamFilterByLevelAndOpenCards() {
        server.state.user("10007")!!.level = 3 // 赵磊 has reached the top level
        val team = server.openVipTab().open("Team size") as TeamPeopleNumActivity
        assertEquals(listOf("陈静", "刘洋", "赵磊", "张伟", "微信用户", "李明"), team.names(6))
        assertEquals("6.00", team.text(R.id.tv_total))

        // the filter button of the title bar, then "Level 1 members"
        val toolbar = team.findViewById<QMUITopBarLayout>(R.id.toolbar)
        awaitValue { toolbar.findViewById<View>(1) }!!.performClick()
        pickFromPopup(2)
        assertEquals(listOf("张伟"), team.names(1))
        assertEquals("1.00", team.text(R.id.tv_total))

        // 张伟's card: what is missing to the next level, computed from the paid orders, and his team
        team.clickText("张伟")
        val card = launch(shadowOf(team).nextStartedActivity) as MemberCenterActivity
        assertEquals(listOf("陈静", "赵磊"), card.names(2))
        assertEquals("张伟", awaitValue { card.text(R.id.tv_user_name).takeIf { it.isNotEmpty() } })
        assertEquals("Personal target: 823.00", card.text(R.id.tv_tag_first_level_1)) // 1000 - 177
        assertEquals("Team target: 4804.20", card.text(R.id.tv_tag_first_level_1_2)) // 5000 - 59.8 - 136

        // a top-level member has a card of its own
        card.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(card.list().itemCount - 1)
        awaitValue { runCatching { card.clickText("赵磊") }.getOrNull() }
        val top = launch(shadowOf(card).nextStartedActivity) as MemberCenterLevel3Activity
        awaitValue { top.text(R.id.tv_user_name).takeIf { it == "赵磊" } }
        assertEquals("ID: 10007", top.text(R.id.tv_vip_id))
    }

    @Test
    fun consultantsAndTeamTotals() {
        val main = server.openVipTab()
        val advisory = main.open("Consultants")
        assertEquals(listOf("刘洋", "张伟", "李明"), advisory.names(3))
        assertEquals("3.00", advisory.text(R.id.tv_total))
        advisory.search("张")
        assertEquals(listOf("张伟"), advisory.names(1))

        // the whole team's paid orders: 198 + 39.9 + 177 + 179 + 59.8 + 136
        val totals = main.open("Team performance")
        assertEquals(6, totals.names(6).size)
        assertEquals("789.70", totals.text(R.id.tv_total))
        totals.search("张伟")
        totals.names(1)
        val row = totals.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv_total_performance).text.endsWith("372.80")) // 177 + 59.8 + 136
    }

    @Test
    fun newAndLoyalFans() {
        val fans = server.openVipTab().open("Users")
        // everyone who follows 王芳 has bought already: no new fans
        awaitValue { ViewModelProvider(fans as ComponentActivity)[RequestSeeUserViewModel::class.java].seeUserListData.value }
        assertEquals(0, fans.list().data.size)
        assertEquals("暂无信息~", fans.text(R.id.tv_empty))

        // someone scans 王芳's code; the list shows him on the next load
        server.state.users += User(id = "10008", nickname = "孙悦", referrer = "10001", add_time = System.currentTimeMillis() / 1000)
        fans.clickText("Loyal fans")
        assertEquals(listOf("刘洋", "微信用户", "李明"), fans.names(3))
        fans.clickText("New fans")
        assertEquals(listOf("孙悦"), fans.names(1))
        assertEquals("扫码关注", fans.findViewById<TextView>(R.id.tv_share_qr_code).text.toString())
    }

    @Test
    fun teamRules() {
        // nobody of the team is a shareholder: the filter leaves an empty list and a zero total
        server.logIn("10001")
        val team = Robolectric.buildActivity(TeamPeopleNumActivity::class.java).setup().get()
        team.names(6)
        team.findViewById<QMUITopBarLayout>(R.id.toolbar).findViewById<View>(1).performClick()
        pickFromPopup(4)
        assertEquals(emptyList<String>(), team.names(0))
        assertEquals("0.00", team.text(R.id.tv_total))

        // a member's card shows only members of one's own team
        server.logIn("10004")
        val message = toastOf {
            startMemberCenterActivity(team, 2, 10001)
            launch(shadowOf(team).nextStartedActivity)
        }
        assertEquals("该用户不是您的团队成员", message)
    }
}
