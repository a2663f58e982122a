package cn.velnevio.shopping

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * OkHttp answers on its own thread and resumes the coroutine through the main looper, which Robolectric
 * runs only when idled: idle it in a bounded loop until [get] gives a value.
 */
fun <T> awaitValue(timeoutMs: Long = 10_000, get: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (System.currentTimeMillis() < end) {
        looper.idle()
        get()?.let { return it }
        Thread.sleep(5)
    }
    looper.idle()
    return get()
}

/** The text of the latest toast (utilcodex shows it in a view of its own). */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * What the app's start does before a screen runs: App.onCreate opens the MMKV store, and utilcodex starts
 * from its content provider on the main thread (Robolectric starts no providers).
 */
fun startApp(): Application = RuntimeEnvironment.getApplication().also {
    MMKV.initialize(it.filesDir.absolutePath + "/MPG")
    Utils.init(it)
}
