package cn.velnevio.shopping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.ShopServer
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.ui.activity.home.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start job, run as the host does it: Robolectric boots App, the launcher entry of the manifest starts
 * the first screen, with the backend replacement running. Each screen is saved as a PNG under target/screens;
 * the README's start command runs [firstRunThenSecondStart].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** What the launcher does: the manifest's MAIN/LAUNCHER activity, started with its intent. */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the screen that [from] asked for, as the system would. */
    private fun follow(from: Activity): Activity {
        ShadowLooper.idleMainLooper()
        val next = shadowOf(from).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    @Test
    fun firstRunThenSecondStart() {
        val welcome = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("agreement dialog shows", dialog.isShowing)
        save(welcome.window.decorView, "1-welcome")
        save(dialog.window!!.decorView, "2-agreement")
        dialog.findViewById<View>(R.id.tv_affirm).performClick()
        assertTrue(CacheUtil.isAgreement())

        // the intro pages: the join button shows on the last one
        val pager = welcome.findViewById<View>(R.id.banner_view)
        val join = welcome.findViewById<TextView>(R.id.welcomeJoin)
        assertEquals(View.GONE, join.visibility)
        findPager(pager).currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, join.visibility)
        save(welcome.window.decorView, "3-intro-last")
        join.performClick()
        assertFalse(CacheUtil.isFirst())

        val main = follow(welcome)
        assertTrue(main is MainActivity)
        assertTrue(welcome.isFinishing)
        assertEquals(0, main.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        save(main.window.decorView, "4-main")

        // a second start: the agreement is stored and it is not the first run
        MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/MPG")
        val again = launch()
        assertTrue(follow(again) is MainActivity)
        assertTrue(again.isFinishing)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val welcome = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(CacheUtil.isAgreement())
    }

    private fun findPager(view: View): ViewPager2 =
        if (view is ViewPager2) view else (0 until (view as android.view.ViewGroup).childCount)
            .map { view.getChildAt(it) }.firstNotNullOf { runCatching { findPager(it) }.getOrNull() }

    private fun save(view: View, name: String) {
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot.dir", "target/screens"), "$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
