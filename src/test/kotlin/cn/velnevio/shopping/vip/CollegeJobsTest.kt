/*
 * Drives the business-school screens under Robolectric against a ShopServer that is started before
 * every test and shut down after it. Each test checks both the text on screen and the server's
 * in-memory state. Screens are reached by building an activity, or by clicking and then launching
 * the intent read from shadowOf(...).nextStartedActivity, so the order of clicks and launches
 * matters. Helpers read course titles from a list's BaseQuickAdapter, and find a TextView by its
 * exact text in a view tree.
 */
package cn.velnevio.shopping.vip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.CollegeMark
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.data.model.bean.vip.CollegeArticleBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.open
import cn.velnevio.shopping.openVipTab
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.vip.MinCollegeActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeCollectActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeStudyActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeVideoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The business school: courses by track and level, a course's video, likes, favourites, my favourites. */
@RunWith(RobolectricTestRunner::class)
class CollegeJobsTest {
    /**
     * Set in start before each test, so reading it elsewhere before start runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: ShopServer

    @Before
    fun start() {
        // The app is started first and then a server for it, and each test gets a server of its
        // own.
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The course titles [root]'s list shows once it holds [count] of them. */
    @Suppress("UNCHECKED_CAST")
    private fun titles(root: View, count: Int): List<String> {
        // The generic cast is erased at runtime, so a list holding another bean type only fails
        // when the title is read below.
        val adapter = root.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<CollegeArticleBean, *>
        // The block yields the data only when its size equals count exactly, so a list that is
        // still loading, or that holds more rows, keeps yielding null.
        awaitValue { adapter.data.takeIf { it.size == count } }
        return adapter.data.map { it.title }
    }

    /**
     * Searches from the window's decor view, so it takes the first recyclerView with that id
     * anywhere in the activity.
     */
    private fun Activity.titles(count: Int) = titles(window.decorView, count)

    /** The view under [root] showing [text]. */
    private fun showing(root: View, text: String): View = root.takeIf { it is TextView && it.text.toString() == text }
        ?: (root as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { i -> g.getChildAt(i).let { c ->
            if (c is TextView && c.text.toString() == text) c else (c as? ViewGroup)?.let { runCatching { showing(it, text) }.getOrNull() }
        } } }

    /**
     * Keeps only the marks of user 10001 and returns their article ids in the server list's order;
     * once course 6 is favoured, the seeded 4 and the new 6 give [4, 6].
     */
    private fun mine(marks: List<CollegeMark>) = marks.filter { it.user_id == "10001" }.map { it.article_id }

    @Test
    fun browseByTrackAndLevelAndWatchACourse() {
        // The cast fails with ClassCastException if the entry opens some other screen.
        val college = server.openVipTab().open("College") as MinCollegeActivity
        // titles(6) returns only once exactly six courses are listed, so the size check confirms
        // that the wait succeeded.
        assertEquals(6, college.titles(6).size)

        // the first track's study page: one tab per level
        college.findViewById<View>(R.id.img_status_1).performClick()
        // and the screen turned: the system recreates the level pages, each keeping its track and level
        val study = Robolectric.buildActivity(MinCollegeStudyActivity::class.java, shadowOf(college).nextStartedActivity).setup().recreate().get()
        assertEquals("Course ZR", study.title)
        // The fragment manager's order gives one page per level; pages[1] is the second level,
        // which the ll_2 click below brings up.
        val pages = study.supportFragmentManager.fragments
        assertEquals(listOf("新人入门：认识我们的商城"), titles(pages[0].requireView(), 1))
        study.findViewById<View>(R.id.ll_2).performClick()
        assertEquals(listOf("如何做好社群分享"), titles(pages[1].requireView(), 1))

        // open the course and play its video; opening counts a view
        pages[1].requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Launches the intent that the row click started.
        val video = launch(shadowOf(study).nextStartedActivity) as MinCollegeVideoActivity
        val title = video.findViewById<TextView>(R.id.tv_title)
        // The title stays empty until the course detail has loaded, so later asserts run on a
        // loaded screen.
        awaitValue { title.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("如何做好社群分享", title.text.toString())
        // Reads the server's own count for article 2 rather than any figure on screen.
        assertEquals(861, server.state.collegeArticles.first { it.id == 2 }.watch_count)
        // showing walks detail_player for a TextView whose text is exactly the play triangle;
        // firstNotNullOf throws if no such view exists.
        val play = showing(video.findViewById(R.id.detail_player), "\u25B6")
        play.performClick()
        // The play control hides once it is tapped.
        assertEquals(View.GONE, play.visibility)
    }

    @Test
    fun likeFavouriteAndMyFavourites() {
        // Logs in as 10001, the user that mine filters on, so the marks the clicks create are
        // counted.
        server.logIn("10001")
        val college = Robolectric.buildActivity(MinCollegeActivity::class.java).setup().get()
        // Only waits for the six courses to load; the returned titles are not used.
        college.titles(6)
        // Starts the video screen for course 6 directly instead of through a list row.
        startMinCollegeVideoActivity(college, 6)
        val video = launch(shadowOf(college).nextStartedActivity)
        val like = video.findViewById<TextView>(R.id.tv_like_num)
        val favour = video.findViewById<TextView>(R.id.tv_collect)
        // Waits for the title so the like and favourite clicks act on a loaded course.
        awaitValue { video.findViewById<TextView>(R.id.tv_title).text.toString().takeIf { it.isNotEmpty() } }

        like.performClick()
        // isSelected turns true only after the like is taken, so waiting on it orders the server
        // check after the request.
        awaitValue { like.isSelected.takeIf { it } }
        assertEquals(listOf(6), mine(server.state.collegeUps))
        favour.performClick()
        awaitValue { favour.isSelected.takeIf { it } }
        // Course 4 was already a favourite, and the new mark for 6 comes after it in the server's
        // list.
        assertEquals(listOf(4, 6), mine(server.state.collegeFavours))

        // my favourites, the latest first; un-favouring one takes it off the list
        college.findViewById<QMUITopBarLayout>(R.id.toolbar).findViewById<View>(0).performClick()
        // The top-bar view with id 0 started the favourites screen, and that intent is launched
        // here.
        val favourites = launch(shadowOf(college).nextStartedActivity) as MinCollegeCollectActivity
        // Latest first: course 6, favoured just now, comes before course 4.
        assertEquals(listOf("直播带货实战", "产品知识：坚果与健康"), favourites.titles(2))
        val list = favourites.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is course 4; tapping its img_collect takes it out of the favourites.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.img_collect).performClick()
        // titles(1) waits until the list has shrunk to one row.
        assertEquals(listOf("直播带货实战"), favourites.titles(1))
        // The server keeps only the mark for course 6.
        assertEquals(listOf(6), mine(server.state.collegeFavours))
    }

    @Test
    fun likeRulesAndMissingCourse() {
        // The user is logged in so that the like request is made as 10001.
        server.logIn("10001")
        val college = Robolectric.buildActivity(MinCollegeActivity::class.java).setup().get()
        // Course 3 has no like from 10001 yet when the screen loads.
        startMinCollegeVideoActivity(college, 3)
        val video = launch(shadowOf(college).nextStartedActivity)
        val like = video.findViewById<TextView>(R.id.tv_like_num)
        awaitValue { video.findViewById<TextView>(R.id.tv_title).text.toString().takeIf { it.isNotEmpty() } }

        // liked meanwhile from another phone: a second like is refused and the screen says why
        server.state.collegeUps += CollegeMark("10001", 3, 0)
        // The mark is added to server state after the screen has loaded, so the screen still shows
        // the course as not liked; the click is then refused and the toast text is returned.
        assertEquals("您已经点过赞了", toastOf { like.performClick() })
        // A refused like leaves the button unselected.
        assertFalse(like.isSelected)
        // Still one mark for course 3, so the refused like added no duplicate.
        assertEquals(1, server.state.collegeUps.count { it.article_id == 3 })

        // a course that is gone
        assertEquals("课程不存在", toastOf {
            // No course has id 99 on the server; the toast raised while launching it is captured.
            startMinCollegeVideoActivity(college, 99)
            launch(shadowOf(college).nextStartedActivity)
        })
    }
}
