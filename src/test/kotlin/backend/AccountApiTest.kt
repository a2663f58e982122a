package backend

import android.app.Application
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.SmsLoginParam
import cn.velnevio.shopping.viewmodel.request.RequestLoginRegisterViewModel
import cn.velnevio.shopping.viewmodel.request.RequestMineViewModel
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.toastText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The account endpoints of the backend replacement, through the app's request view models and Retrofit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountApiTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The text of the toast that [action] leads to. */
    private fun toastOf(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        return awaitValue { toastText() }
    }

    /** Logs in with a password as LoginActivity does: the token goes to the cache the requests read it from. */
    private fun login(account: String, pwd: String) = RequestLoginRegisterViewModel().run {
        appLogin(account, pwd)
        awaitValue { appLoginData.value }!!.also { CacheUtil.setToken(it.token) }
    }

    @Test
    fun passwordLogin() {
        val vm = RequestLoginRegisterViewModel()
        assertEquals("密码错误", toastOf { vm.appLogin("13800000001", "wrong-password") })
        assertNull(vm.appLoginData.value)

        val user = login("13800000001", "vip123456")
        assertEquals("10001", user.id)
        assertEquals(1, user.is_vip)
        assertEquals("10001", server.state.userByToken(user.token)?.id)
    }

    @Test
    fun smsCodeLogin() {
        val vm = RequestLoginRegisterViewModel()
        vm.sendSMSByUserId(IdsParam("10002"))
        assertEquals(true, awaitValue { vm.sendSMSByUserIdData.value })
        val code = server.state.lastSmsCode("13800000002")!!

        val wrong = if (code == "123456") "654321" else "123456"
        assertEquals("验证码错误", toastOf { vm.sMSLogin(SmsLoginParam("10002", wrong)) })
        vm.sMSLogin(SmsLoginParam("10002", code))
        val user = awaitValue { vm.appLoginData2.value }!!
        assertEquals("李明", user.nickname)
        assertEquals("王芳", user.t_user)
    }

    @Test
    fun changePasswordThenLogIn() {
        login("13800000002", "abc123456")
        val setting = RequestSettingViewModel()
        setting.updatePwd("new-pass-1", "new-pass-1", 1, "abc123456")
        assertEquals(true, awaitValue { setting.updatePwdData.value })

        assertEquals("10002", login("13800000002", "new-pass-1").id)
    }

    @Test
    fun memberCentre() {
        val mine = RequestMineViewModel()
        assertEquals("请先登录", toastOf { mine.mineCenter() })

        login("10001", "vip123456")
        mine.mineCenter()
        val centre = awaitValue { mine.userInfoData.value }!!
        assertEquals("王芳", centre.nickname)
        assertEquals(2, centre.level)
        assertEquals("VIP10001", centre.yqm)
    }
}
