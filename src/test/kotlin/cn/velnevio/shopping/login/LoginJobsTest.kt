/*
 * Robolectric tests sign users in by password, by WeChat authorisation followed by binding a
 * phone, and by SMS code. They type into the real screens and check the toast for each refused
 * input. assertLoggedIn is the shared final check: the screen must have started MainActivity and
 * be finishing, and the token cached on the device must map back to the same user in ShopServer's
 * state. A fresh ShopServer starts before and shuts down after each test, so tokens and codes
 * never leak between tests.
 */
package cn.velnevio.shopping.login

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.smsCode
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.login.LoginActivity
import cn.velnevio.shopping.ui.activity.login.SmsLoginActivity
import cn.velnevio.shopping.ui.activity.mine.SettingActivity
import cn.velnevio.shopping.weChatAnswer
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in jobs, each from its screen through the app's view models and Retrofit to the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    private fun Activity.edit(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.hint(id: Int) = findViewById<EditText>(id).hint.toString()
    /**
     * Parses the cached user JSON into a LoginBean, so its id and mobile can be compared with the
     * server's records.
     */
    private fun cachedUser() = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)

    /** Logged in: the user and the token the backend issued are cached and the main screen opens. */
    private fun assertLoggedIn(from: Activity, id: String) {
        // Waits for the next started screen, since the login answer arrives asynchronously.
        val next = awaitValue { shadowOf(from).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(from.isFinishing)
        assertTrue(CacheUtil.isLogin())
        assertEquals(id, cachedUser().id)
        // Ties the cache to the server: the cached token must resolve there to the same user id,
        // not merely to some logged-in user.
        assertEquals(id, server.state.userByToken(CacheUtil.getToken())?.id)
    }

    @Test
    fun passwordLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // an empty field is refused before any request: its hint says what is missing
        assertEquals(login.hint(R.id.edit_username), toastOf { login.clickText("Log in") })
        login.edit(R.id.edit_username, "13800000001")
        assertEquals(login.hint(R.id.edit_pwd), toastOf { login.clickText("Log in") })
        // No tokens issued yet shows that neither empty-field click reached the login request.
        assertTrue(server.state.tokens.isEmpty())

        login.edit(R.id.edit_pwd, "wrong-password")
        assertEquals("密码错误", toastOf { login.clickText("Log in") })
        // The wrong password shows the server's message and caches no login.
        assertFalse(CacheUtil.isLogin())

        login.edit(R.id.edit_pwd, "vip123456")
        login.clickText("Log in")
        assertLoggedIn(login, "10001")
    }

    @Test
    fun weChatLoginThenBindPhone() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // WeChat is not installed at this point, so the button only shows a toast.
        assertEquals("未安装微信", toastOf { login.clickText("WeChat login") })
        // WeChat's part: the user allows the login, WeChat answers WXEntryActivity with a code
        val code = server.state.issueWeChatCode("o_wx_10003")
        val entry = launch(weChatAnswer(SendAuth.Resp().apply { errCode = 0; this.code = code; state = "MPG" }))
        assertTrue(entry.isFinishing)
        // The login screen, still open behind the entry screen, is the one expected to start the
        // main screen.
        assertLoggedIn(login, "10003")

        // no mobile yet: the settings' phone row leads to binding one
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.clickText("Phone")
        val binding = launch(shadowOf(setting).nextStartedActivity)
        val acquire = binding.findViewById<TextView>(R.id.tv_acquire)
        binding.edit(R.id.edit_phone, "1380000")
        // A seven-digit number fails the format check on the acquire click.
        assertEquals("请输入正确的手机格式", toastOf { acquire.performClick() })
        binding.edit(R.id.edit_phone, "13800000003")
        // The SMS code is obtained through server.smsCode, which is given the acquire button.
        binding.edit(R.id.edit_sms_code, server.smsCode("13800000003", acquire))
        assertEquals("请输入密码", toastOf { binding.findViewById<TextView>(R.id.tv_binding).performClick() })
        binding.edit(R.id.edit_pwd, "wx123456")
        assertEquals("修改成功", toastOf { binding.findViewById<TextView>(R.id.tv_binding).performClick() })
        assertTrue(binding.isFinishing)
        assertEquals("13800000003", server.state.user("10003")!!.mobile)
        // A successful bind updates both the server's user record and the cached user.
        assertEquals("13800000003", cachedUser().mobile)
        // the bound number and password now log in
        assertEquals("10003", server.state.userByAccount("13800000003")?.takeIf { it.pwd == "wx123456" }?.id)
    }

    @Test
    fun smsCodeLogin() {
        val sms = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val acquire = sms.findViewById<TextView>(R.id.tv_acquire)
        val loginButton = sms.findViewById<TextView>(R.id.tv_login)
        assertEquals(sms.hint(R.id.edit_id), toastOf { acquire.performClick() })
        sms.edit(R.id.edit_id, "10099")
        assertEquals("用户不存在", toastOf { acquire.performClick() })
        // An unknown user is refused and the acquire button stays enabled.
        assertTrue(acquire.isEnabled)

        sms.edit(R.id.edit_id, "10002")
        // The sent-code toast hides the middle of user 10002's mobile number.
        assertEquals("验证码已发送至138****0002", toastOf { acquire.performClick() })
        // The button is disabled once a code has been sent.
        assertFalse(acquire.isEnabled)
        assertEquals(sms.hint(R.id.edit_sms_code), toastOf { loginButton.performClick() })
        val code = server.state.lastSmsCode("13800000002")!!
        // Picks a code sure to differ from the issued one: 654321 if the issued code is 123456,
        // otherwise 123456.
        sms.edit(R.id.edit_sms_code, if (code == "123456") "654321" else "123456")
        assertEquals("验证码错误", toastOf { loginButton.performClick() })

        // The issued code itself is accepted, and the login completes.
        sms.edit(R.id.edit_sms_code, code)
        loginButton.performClick()
        assertLoggedIn(sms, "10002")
    }
}
