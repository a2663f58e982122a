/*
 * Robolectric tests walk the app shell through its real screens: agreement and privacy pages
 * filled from ShopServer's texts, the bottom tabs for plain, VIP and signed-out users, push
 * messages routed to their targets, and sharing to WeChat. Screens are chained by passing
 * shadowOf(activity).nextStartedActivity to launch, so each step checks where the previous screen
 * sent the user. Login state is set with server.logIn or cleared with CacheUtil.setUser(null)
 * between steps, and only screens built afterwards see the change. Each test gets a fresh
 * ShopServer in start and shuts it down in stop.
 */
package cn.velnevio.shopping.home

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.App
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.installWeChat
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.notify.PushMessageActivity
import cn.velnevio.shopping.notify.UmengNotifyActivity
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.toastText
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.login.LoginActivity
import cn.velnevio.shopping.ui.activity.login.WelcomeActivity
import cn.velnevio.shopping.ui.activity.mine.MessageActivity
import cn.velnevio.shopping.ui.activity.mine.SettingActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.activity.product.ShareProductActivity
import cn.velnevio.shopping.weChatAnswer
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/** The app shell's jobs: agreement texts, the main tabs, push messages, sharing to WeChat. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var server: ShopServer
    /**
     * A getter, so every use reads the current Robolectric application instead of one captured
     * when the test object was created.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The page the web screen shows once the backend has answered. */
    private fun webText(web: android.app.Activity): String {
        val view = shadowOf(web.findViewById<WebView>(R.id.webview))
        // Waits until the web view has received content, by either call. Text passed to loadData
        // is URL-decoded as UTF-8, and text passed to loadDataWithBaseURL is taken as it is. The
        // first one that is non-null is used, so the comparison works whichever call the screen
        // made.
        return awaitValue { view.lastLoadData?.let { URLDecoder.decode(it.data, "utf-8") } ?: view.lastLoadDataWithBaseURL?.data }!!
    }

    @Test
    fun agreementAndPrivacyPolicy() {
        // the first start's agreement dialog links the service agreement
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The first start's agreement dialog carries its text as a Spanned with clickable parts.
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dec).text as Spanned
        val start = text.indexOf("《喵品会服务协议》")
        // Clicks the one span covering the first character of the agreement title; single() fails
        // if there is no span there or more than one.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(welcome.window.decorView)
        val agreement = launch(shadowOf(welcome).nextStartedActivity)
        assertEquals("服务协议", agreement.title)
        // The page must show exactly the service_agreement text the server holds.
        assertEquals(server.state.texts["service_agreement"], webText(agreement))

        // Settings → About links the privacy policy
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.clickText("About")
        val about = launch(shadowOf(setting).nextStartedActivity)
        // The About screen's privacy link opens a second web page, checked against privacy_policy
        // the same way.
        about.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val privacy = launch(shadowOf(about).nextStartedActivity)
        assertEquals("隐私政策", privacy.title)
        assertEquals(server.state.texts["privacy_policy"], webText(privacy))
    }

    @Test
    fun mainTabs() {
        server.logIn("10002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)
        // User 10002 is not VIP, so the VIP tab starts hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.menu_3).visibility)
        main.findViewById<View>(R.id.menu_5).performClick()
        // Tab 5 maps to pager page 4, and its label is marked selected.
        assertEquals(4, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.tv_name_5).isSelected)

        // a VIP user gets the VIP tab once the member centre has answered
        server.logIn("10001")
        val vipMain = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vipTab = vipMain.findViewById<View>(R.id.menu_3)
        // The VIP tab appears only after an asynchronous answer, so the test waits for it instead
        // of checking at once.
        awaitValue { vipTab.visibility.takeIf { it == View.VISIBLE } }
        vipTab.performClick()
        // The VIP tab maps to pager page 2.
        assertEquals(2, vipMain.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)

        // signed out, a tab sends the user to log in
        CacheUtil.setUser(null)
        val signedOut = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signedOut.findViewById<View>(R.id.menu_2).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(signedOut).nextStartedActivity.component!!.className)
        // The tab click both starts login and finishes the main screen.
        assertTrue(signedOut.isFinishing)
    }

    @Test
    fun pushMessageOpensItsTarget() {
        // a start after the agreement was accepted sets up push
        CacheUtil.setAgreement(true)
        (app as App).onCreate()
        server.logIn("10002")
        // A push click whose activityUrl is goods?id=3 makes the application start
        // PushMessageActivity, and that screen starts goods details with goods_id 3.
        PushAgent.getInstance(app).deliverClick(UMessage("新品", "新品上架", extra = mapOf("activityUrl" to "goods?id=3")))
        val push = launch(shadowOf(app).nextStartedActivity)
        assertTrue(push is PushMessageActivity)
        val goods = shadowOf(push).nextStartedActivity
        assertEquals(CommodityDetailsActivity::class.java.name, goods.component!!.className)
        assertEquals(3, goods.getIntExtra("goods_id", 0))
        // a link with more parameters after the id opens the same goods
        PushAgent.getInstance(app).deliverClick(UMessage(extra = mapOf("activityUrl" to "goods?id=3&from=push")))
        // Extra query parameters after the id still yield goods_id 3.
        assertEquals(3, shadowOf(launch(shadowOf(app).nextStartedActivity)).nextStartedActivity.getIntExtra("goods_id", 0))

        // from the notification bar (a vendor channel): the message's body leads through the main screen
        val body = Intent(app, UmengNotifyActivity::class.java)
            .putExtra("body", """{"title":"消息","extra":{"activityUrl":"message"}}""")
        // The notify screen reads the message from the JSON in body. Its activityUrl of message
        // leads through three starts: the main screen, then one more screen, which opens
        // MessageActivity.
        val notify = launch(body)
        val main = launch(shadowOf(notify).nextStartedActivity)
        val message = launch(shadowOf(main).nextStartedActivity)
        assertEquals(MessageActivity::class.java.name, shadowOf(message).nextStartedActivity.component!!.className)

        // signed out, the target waits for a login
        CacheUtil.setUser(null)
        PushAgent.getInstance(app).deliverClick(UMessage(extra = mapOf("activityUrl" to "goods?id=3")))
        val gated = launch(shadowOf(app).nextStartedActivity)
        // With no cached user, the push screen sends the user to LoginActivity instead of the
        // target.
        assertEquals(LoginActivity::class.java.name, shadowOf(gated).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareToWeChat() {
        // the goods' share screen (goods details opens it); its picture share needs no goods data
        val share = Robolectric.buildActivity(ShareProductActivity::class.java).setup().get()
        share.findViewById<View>(R.id.tv_share_img).performClick()
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val friend = dialog.findViewById<View>(R.id.tv_share_wechat_friend)
        // Without WeChat installed, the friend share only shows the not-installed string.
        assertEquals(app.getString(R.string.wechat_not_install), toastOf { friend.performClick() })

        // with WeChat present the dialog hands its request to the SDK; WeChat answers WXEntryActivity
        installWeChat()
        // Clears earlier toasts, so a null from toastText below proves the second click showed
        // none.
        ShadowToast.reset()
        friend.performClick()
        assertNull(toastText())
        // Builds a share response with the given error code and transaction, and launches it as
        // WeChat's answer; each call starts a new entry screen.
        fun answer(code: Int) = launch(weChatAnswer(SendMessageToWX.Resp().apply { errCode = code; transaction = "mpg1" }))
        val entry = answer(BaseResp.ErrCode.ERR_OK)
        assertEquals(app.getString(R.string.share_success), toastText())
        // The entry screen closes itself once it has handled the answer.
        assertTrue(entry.isFinishing)
        answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(app.getString(R.string.share_cancel), toastText())
    }
}
