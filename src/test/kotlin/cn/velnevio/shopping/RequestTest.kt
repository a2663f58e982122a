/*
 * Sends a login request view model through the app's Retrofit stack to a MockWebServer that
 * answers with canned JSON. Three paths are checked in turn: success data reaching LiveData, an
 * error code whose message becomes a toast, and a failed connection whose error becomes the
 * generic network toast.
 */
package cn.velnevio.shopping

import android.app.Application
import cn.velnevio.shopping.app.network.SERVER_URL_PROPERTY
import cn.velnevio.shopping.viewmodel.request.RequestLoginRegisterViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

/** The framework's request path through a request view model and the app's Retrofit stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        startApp()
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The app's network setup reads this property as its base URL.
        System.setProperty(SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        // The property is cleared so that it cannot point later tests at a closed server.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Each queued response answers exactly one request, in order.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))

    @Test
    fun successHandsOnDataAndFailuresReachTheErrorLambda() {
        val vm = RequestLoginRegisterViewModel()

        answer("""{"code":0,"msg":"ok","data":{"id":"7","nickname":"Ann","token":"t-7"}}""")
        vm.appLogin("13800000001", "secret")
        assertEquals("t-7", awaitValue { vm.appLoginData.value }?.token)
        // takeRequest gives the oldest recorded request, which here is the login.
        assertEquals("/index.php?s=/AppLogin", server.takeRequest().path)

        answer("""{"code":1,"msg":"Wrong password","data":null}""")
        vm.appLogin("13800000001", "nope")
        // With a non-zero code, the server's msg is shown as the toast.
        assertEquals("Wrong password", awaitValue { toastText() })

        server.shutdown() // the next call cannot connect: a thrown error becomes an AppException
        // The toast list is cleared, so the earlier error toast cannot satisfy the next check.
        ShadowToast.reset()
        vm.appLogin("13800000001", "secret")
        assertEquals("网络连接错误，请稍后重试", awaitValue { toastText() })
    }
}
