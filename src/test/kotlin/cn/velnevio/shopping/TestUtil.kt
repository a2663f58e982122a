package cn.velnevio.shopping

import android.app.Activity
import android.app.Dialog
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopServer
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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
    SPUtils.getInstance("Utils").clear() // utilcodex keeps its settings (the chosen language) past a test
}

/** The text of the toast that [action] leads to, waiting for an answer from the network. */
fun toastOf(action: () -> Unit): String? {
    ShadowToast.reset()
    action()
    return awaitValue { toastText() }
}

/** The dialog on screen once it holds the view [id] (not the loading dialog shown until an answer). */
fun shownDialog(id: Int): Dialog =
    awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }!!

/** The view under this one showing [text] that takes the click (a text view, or the row holding it). */
fun View.viewShowing(text: String): View {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var view = find(this) ?: error("no view shows \"$text\"")
    while (!view.hasOnClickListeners()) view = view.parent as View
    return view
}

/** Taps the view under this one showing [text] (a text view, or the row holding it that takes the click). */
fun View.clickText(text: String) {
    viewShowing(text).performClick()
}

/** Taps the view showing [text] on this screen. */
fun Activity.clickText(text: String) = window.decorView.clickText(text)

/** Starts, as the system would, the screen [intent] names (e.g. the one a screen asked for). */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * What the WeChat app (not installed here) does once the user has acted on the app's request: it sends
 * its answer [resp] to the app's wxapi/WXEntryActivity through the SDK's message channel, marked with
 * WeChat's token, as the SDK's handleIntent reads it. Returns the intent that was sent.
 */
fun weChatAnswer(resp: BaseResp): Intent {
    val app = RuntimeEnvironment.getApplication()
    val bundle = Bundle().also { resp.toBundle(it) }
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
    MMessageActV2.send(app, MMessageActV2.Args().also {
        it.targetPkgName = app.packageName
        it.targetClassName = app.packageName + ".wxapi.WXEntryActivity"
        it.content = "weixin://sendresp?appid=" + cn.velnevio.shopping.app.config.Config.WX_APP_ID
        it.bundle = bundle
    })
    return shadowOf(app).nextStartedActivity
}

/** A WeChat app on this device, as the SDK sees it (its signature isn't WeChat's, so the SDK still sends nothing). */
fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
    packageName = "com.tencent.mm"
    signatures = arrayOf(Signature("0102"))
    applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; enabled = true }
})

/** Logged in as LoginActivity leaves it: the user and the token the backend issued, cached. */
fun ShopServer.logIn(id: String) {
    val user = GsonUtils.fromJson(GsonUtils.toJson(state.login(state.user(id)!!)), LoginBean::class.java)
    CacheUtil.setToken(user.token)
    CacheUtil.setUser(user)
}

/** The code the SMS to [mobile] carried, once [button] has asked for one and the screen counts down. */
fun ShopServer.smsCode(mobile: String, button: View): String {
    button.performClick()
    awaitValue { button.isEnabled.takeIf { !it } }
    return state.lastSmsCode(mobile)!!
}

/** The view of the row at adapter [position] of a list, scrolled into view and laid out. */
fun androidx.recyclerview.widget.RecyclerView.rowAt(position: Int): View {
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * The VIP tab of the main screen as VIP user [id] (logged in) sees it, once the member centre has shown
 * the tab; its entries are then tapped with clickText.
 */
fun ShopServer.openVipTab(id: String = "10001"): Activity {
    logIn(id)
    val main = Robolectric.buildActivity(cn.velnevio.shopping.ui.activity.home.MainActivity::class.java).setup().get()
    val tab = main.findViewById<View>(R.id.menu_3)
    awaitValue { tab.visibility.takeIf { it == View.VISIBLE } }
    tab.performClick()
    awaitValue { main.findViewById<View>(R.id.tv_college) }
    return main
}

/** Taps the entry showing [text] on this screen and starts, as the system would, the screen it asks for. */
fun Activity.open(text: String): Activity {
    clickText(text)
    return launch(shadowOf(this).nextStartedActivity)
}

/** Waits, letting the main looper's clock run (list layouts, animations), until [get] gives a value. */
fun <T> await(get: () -> T?): T =
    awaitValue { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); get() } ?: error("nothing came")

/** This view and every view inside it. */
fun View.views(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/** The texts this screen shows. */
fun Activity.texts() = window.decorView.views().filterIsInstance<TextView>().map { it.text.toString() }.toList()
