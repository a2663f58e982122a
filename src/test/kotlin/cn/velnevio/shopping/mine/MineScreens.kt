package cn.velnevio.shopping.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.ui.activity.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the Mine tab's job tests share: the tab as a user reaches it, and ways to find and fill its views.

/** The main screen of [userId], logged in, on the Mine tab once the member centre has answered. */
fun ShopServer.mineTab(userId: String): MainActivity {
    logIn(userId)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    awaitValue { main.appViewModel.userInfoBean.value }
    main.findViewById<View>(R.id.menu_5).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** Starts the screen [intent] names, as [launch], and lets its first frame (the data binding) run. */
fun show(intent: Intent): Activity = launch(intent).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** Taps the entry showing [label] and starts the screen it asks for. */
fun Activity.open(label: String): Activity {
    clickText(label)
    return show(shadowOf(this).nextStartedActivity)
}

fun <T : View> View.all(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

/** Every text shown (laid out or not) under [view]. */
fun texts(view: View): List<String> = view.all(TextView::class.java).map { it.text.toString() }

fun Activity.texts(): List<String> = texts(window.decorView)

/** Types [text] into the field whose hint is [hint]. */
fun View.type(hint: String, text: String) {
    all(EditText::class.java).first { it.hint?.toString() == hint }.setText(text)
}

fun Activity.type(hint: String, text: String) = window.decorView.type(hint, text)

/** Taps the view showing [text] in [dialog]. */
fun Dialog.clickText(text: String) = window!!.decorView.clickText(text)

/** The text of the field next to the label [label] (a settings row). */
fun Activity.rowValue(label: String): String {
    val name = window.decorView.all(TextView::class.java).first { it.text.toString() == label }
    val row = name.parent as ViewGroup
    return (row.getChildAt(row.indexOfChild(name) + 1) as TextView).text.toString()
}

/** The row views of list [list] (header rows excluded), laid out as on a phone screen. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/** Runs the main looper [seconds] ahead (animations, delayed posts). */
fun passTime(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
