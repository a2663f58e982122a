/*
 * Tests the settings screens reached from the Mine tab under Robolectric, against a fresh local
 * ShopServer per test. It covers the cache size and clearing, the about screen, log out, and
 * nickname, WeChat ID, phone and password changes. It also covers re-binding an old membership and
 * the changes that the app or the server refuses. Most tests open Settings for user 10002 through
 * mineTab and open, fill fields by hint, tap save or confirm, and read the toast through toastOf.
 * Each change is then checked on the server's user record, and also in the cached login JSON where
 * the app keeps one.
 */
package cn.velnevio.shopping.mine

import android.app.Activity
import android.view.View
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startUserRegressActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.smsCode
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.login.LoginActivity
import com.blankj.utilcode.util.GsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings reached from the Mine tab: cache, about, log out, profile and security changes; old membership. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {
    /**
     * A new server per test, made in start after startApp and shut down in stop.
     */
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every read, so assertions see the server's current record rather than one taken
     * before the change.
     */
    private val user get() = server.state.user("10002")!!
    /**
     * Parses the cached login JSON, so checks see what the app itself reads as the current user.
     */
    private fun cached() = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Opens Settings for user 10002 by way of the Mine tab.
     */
    private fun settings(): Activity = server.mineTab("10002").open("Settings")

    @Test
    fun cacheAboutAndLogOut() {
        // A 2048-byte file makes sure the cache is not empty, so clearing has something to remove.
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))
        val setting = settings()
        // The expected size sums every file under both cache dirs, counting the external one as 0
        // if it is null. With only the 2048-byte file this is 2048 / 1024.0, shown as "2.00KB".
        val size = listOf(app.cacheDir, app.externalCacheDir).sumOf { dir -> dir?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L }
        assertEquals(String.format("%.2fKB", size / 1024.0), setting.rowValue("Clear cache"))
        setting.clickText("Clear cache")
        ShadowDialog.getLatestDialog().clickText(setting.getString(R.string.dialog_cache_confirm))
        // Clearing completes on the main looper, so one second is let pass before the row and the
        // folder are checked.
        passTime(1)
        // An emptied cache is shown as "0.0Byte", not in KB.
        assertEquals("0.0Byte", setting.rowValue("Clear cache"))
        assertTrue(app.cacheDir.listFiles().isNullOrEmpty())

        // About: the version and the update check (Bugly has no upgrade for this version)
        val about = setting.open("About")
        assertEquals("1.0", about.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())
        // Tapping the logo runs the update check, which answers with a toast saying there is no
        // upgrade.
        assertEquals("无升级信息", toastOf { about.findViewById<View>(R.id.img_logo).performClick() })

        setting.clickText("Log out")
        ShadowDialog.getLatestDialog().clickText(setting.getString(R.string.confirm))
        // Logging out sets the cached user to an empty string, clears the login flag and starts
        // the login screen from the application.
        assertEquals("", CacheUtil.getUser())
        assertTrue(!CacheUtil.isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun nicknameWeChatAndMobile() {
        val setting = settings()
        // The row shows the seeded nickname once the user info has loaded.
        awaitValue { setting.rowValue("Nickname").takeIf { it == "李明" } }
        val name = setting.open("Nickname")
        name.type("New nickname", "小明")
        // Each save is checked three ways: on the server record, in the cached login and in the
        // settings row.
        assertEquals("修改成功", toastOf { name.clickText("Save") })
        assertEquals("小明", user.nickname)
        assertEquals("小明", cached().nickname)
        assertEquals("小明", setting.rowValue("Nickname"))

        val weChat = setting.open("WeChat ID")
        weChat.type("WeChat ID", "xiaoming_wx")
        assertEquals("修改成功", toastOf { weChat.clickText("Save") })
        assertEquals("xiaoming_wx", user.wxh)

        // a new mobile: a code to the old number, then one to the new number
        val phone = setting.open("Phone")
        // smsCode taps the given acquire button and returns the code issued for that number. The
        // old number is verified first.
        val oldCode = server.smsCode("13800000002", phone.findViewById(R.id.tv_acquire))
        phone.findViewById<android.widget.EditText>(R.id.edit_sms_code).setText(oldCode)
        phone.type("New phone number", "13900000002")
        val newCode = server.smsCode("13900000002", phone.findViewById(R.id.tv_new_acquire))
        // The new number's code goes into the last EditText in the screen's tree.
        phone.window.decorView.all(android.widget.EditText::class.java).last().setText(newCode)
        assertEquals("修改成功", toastOf { phone.clickText("Confirm") })
        assertEquals("13900000002", user.mobile)
        assertEquals("13900000002", cached().mobile)
    }

    @Test
    fun loginAndPayPasswords() {
        val setting = settings()
        // the login password: the old one, then a forgotten one reset by SMS code
        val login = setting.open("Login password")
        login.type("Old password", "abc123456")
        login.type("New password", "new123456")
        login.type("New password again", "new123456")
        // abc123456 is the seeded login password. The new one must be stored as typed.
        assertEquals("修改成功", toastOf { login.findViewById<View>(R.id.tv_confirm).performClick() })
        assertEquals("new123456", user.pwd)
        // The forgot-password screen is reached from a freshly opened login-password screen, and
        // its started intent is shown by hand.
        val forgot = show(shadowOf(setting.open("Login password").also { it.clickText("Forgot password?") }).nextStartedActivity)
        val code = server.smsCode("13800000002", forgot.findViewById(R.id.btn_acquire))
        forgot.type("Code", code)
        forgot.type("New password", "reset123")
        forgot.type("New password again", "reset123")
        assertEquals("修改成功", toastOf { forgot.findViewById<View>(R.id.tv_affirm).performClick() })
        assertEquals("reset123", user.pwd)

        // the pay password: a first one (no old one asked), a change, a forgotten one
        assertNull(user.tx_pwd)
        val first = setting.open("Pay password")
        // While no pay password exists the old-password row is hidden. After one is set it shows.
        assertEquals(View.GONE, first.findViewById<View>(R.id.ll_old_pwd).visibility)
        first.type("New password", "123456")
        first.type("New password again", "123456")
        assertEquals("修改成功", toastOf { first.findViewById<View>(R.id.tv_confirm).performClick() })
        assertEquals("123456", user.tx_pwd)
        val change = setting.open("Pay password")
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.ll_old_pwd).visibility)
        change.type("Old password", "123456")
        change.type("New password", "654321")
        change.type("New password again", "654321")
        assertEquals("修改成功", toastOf { change.findViewById<View>(R.id.tv_confirm).performClick() })
        assertEquals("654321", user.tx_pwd)
        change.clickText("Forgot password?")
        val forgotPay = show(shadowOf(change).nextStartedActivity)
        val payCode = server.smsCode("13800000002", forgotPay.findViewById(R.id.btn_acquire))
        forgotPay.type("Code", payCode)
        forgotPay.type("New password", "111222")
        forgotPay.type("New password again", "111222")
        assertEquals("修改成功", toastOf { forgotPay.findViewById<View>(R.id.tv_affirm).performClick() })
        assertEquals("111222", user.tx_pwd)
    }

    @Test
    fun oldMembership() {
        val main = server.mineTab("10002")
        // startUserRegressActivity starts the old-membership screen from the tab, and its intent
        // is shown by hand.
        startUserRegressActivity(main)
        val regress = show(shadowOf(main).nextStartedActivity)
        regress.type("Phone number", "13800000005")
        val code = server.smsCode("13800000005", regress.findViewById(R.id.btn_sms))
        regress.type("Code", code)
        regress.type("Your member number", "10005")
        assertEquals("已绑定成功", toastOf { regress.findViewById<View>(R.id.btn_bind).performClick() })
        // Binding stores the old member number on the server as synced_id.
        assertEquals("10005", user.synced_id)
    }

    @Test
    fun refusedChanges() {
        val setting = settings()
        // an empty nickname is refused before any request
        val name = setting.open("Nickname")
        // The empty-nickname check runs on the screen, so the server keeps the seeded name.
        assertEquals("请输入要修改的昵称", toastOf { name.clickText("Save") })
        assertEquals("李明", user.nickname)

        // new passwords that differ
        val login = setting.open("Login password")
        login.type("Old password", "abc123456")
        login.type("New password", "new123456")
        login.type("New password again", "new654321")
        // Mismatched new passwords are caught on the screen before the old one is checked.
        assertEquals("两次输入的密码不一致", toastOf { login.findViewById<View>(R.id.tv_confirm).performClick() })
        // a wrong old password: the backend's answer
        login.type("New password again", "new123456")
        login.type("Old password", "wrong")
        assertEquals("原密码错误", toastOf { login.findViewById<View>(R.id.tv_confirm).performClick() })
        assertEquals("abc123456", user.pwd)

        // a wrong SMS code
        val forgot = show(shadowOf(setting.open("Pay password").also { it.clickText("Forgot password?") }).nextStartedActivity)
        val code = server.smsCode("13800000002", forgot.findViewById(R.id.btn_acquire))
        // The typed code always differs from the one issued: it is 000000, unless that was the
        // issued code, in which case it is 111111.
        forgot.type("Code", if (code == "000000") "111111" else "000000")
        forgot.type("New password", "111222")
        forgot.type("New password again", "111222")
        assertEquals("验证码错误", toastOf { forgot.findViewById<View>(R.id.tv_affirm).performClick() })
        // A refused reset leaves the pay password unset.
        assertNull(user.tx_pwd)
    }
}
