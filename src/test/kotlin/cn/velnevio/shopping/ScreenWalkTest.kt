package cn.velnevio.shopping

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import backend.ShopServer
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.login.LoginActivity
import cn.velnevio.shopping.ui.activity.mine.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The way in from the start by touch, on a phone of 360 by 740 dp: every control tapped is laid out (not 0 px),
 * on the screen, and the one a touch at its centre goes to (nothing covers it); the screens it leads to follow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The view a touch at ([x], [y]) of the window goes to: the topmost shown view there that takes a click. */
    private fun touched(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        if (view.visibility != View.VISIBLE || x - at[0] !in 0 until view.width || y - at[1] !in 0 until view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) touched(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable }
    }

    private fun touch(root: View, action: Int, x: Float, y: Float, after: Long = 0) {
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + after, action, x, y, 0))
    }

    /** A finger's tap at the centre of [view], which has to be on the screen and reached there. */
    private fun tap(view: View) {
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
        assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        val shown = Rect()
        assertTrue("$name is off the screen", view.getGlobalVisibleRect(shown) && shown.contains(x, y))
        var reached = touched(view.rootView, x, y)
        while (reached != null && reached !== view) reached = reached.parent as? View
        assertTrue("$name is not reached by a touch", reached === view)
        touch(view.rootView, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat())
        touch(view.rootView, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun Activity.tap(id: Int) = tap(findViewById(id))

    /** A finger's swipe to the left across [view]. */
    private fun swipeLeft(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        touch(view.rootView, MotionEvent.ACTION_DOWN, at[0] + view.width * 0.9f, y)
        for (step in 1..8) touch(view.rootView, MotionEvent.ACTION_MOVE, at[0] + view.width * (0.9f - 0.1f * step), y, step * 16L)
        touch(view.rootView, MotionEvent.ACTION_UP, at[0] + view.width * 0.1f, y, 9 * 16L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The screen [from] started, as the system starts it. */
    private fun next(from: Activity): Activity = launch(awaitValue { shadowOf(from).nextStartedActivity }!!)

    @Test
    fun fromTheStartByTouch() {
        val app = RuntimeEnvironment.getApplication()
        val welcome = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_affirm))
        swipeLeft(welcome.findViewById(R.id.banner_view))
        welcome.tap(R.id.welcomeJoin)

        // a tab, logged out, asks for a login first
        val main = next(welcome)
        main.tap(R.id.menu_5)
        val login = next(main)
        assertTrue(login is LoginActivity)
        login.findViewById<EditText>(R.id.edit_username).setText("13800000001")
        login.findViewById<EditText>(R.id.edit_pwd).setText("vip123456")
        tap(login.window.decorView.viewShowing("Log in"))

        // logged in as a VIP member: every tab
        val home = next(login)
        assertTrue(home is MainActivity)
        val tabs = home.findViewById<ViewPager2>(R.id.mainViewpager)
        await { home.findViewById<View>(R.id.menu_3).takeIf { it.isShown } }
        for ((page, tab) in listOf(R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5, R.id.menu_1).withIndex()) {
            home.tap(tab)
            assertEquals((page + 1) % 5, tabs.currentItem)
        }

        // from the Me tab's list to the settings, and its log-out dialog
        home.tap(R.id.menu_5)
        tap(home.window.decorView.viewShowing("Settings"))
        val settings = next(home)
        assertTrue(settings is SettingActivity)
        tap(settings.window.decorView.viewShowing("Log out"))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView.viewShowing(settings.getString(R.string.cancel)))
        assertTrue(!dialog.isShowing)
    }
}
