/*
 * Checks that the first-run and agreement flags, the cached user and the token written through
 * CacheUtil can be read back after MMKV is initialised again on the same directory. It also checks
 * that clearing the user ends the logged-in state.
 */
package cn.velnevio.shopping

import android.app.Application
import org.robolectric.RuntimeEnvironment
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheUtilTest {

    @Test
    fun userAgreementAndFirstRunAreKeptAcrossANewRead() {
        // This is the same directory that startApp passes to MMKV.
        val dir = RuntimeEnvironment.getApplication().filesDir.absolutePath + "/MPG"
        MMKV.initialize(dir)
        // A fresh store reads as a first run, with no agreement and no login.
        assertTrue(CacheUtil.isFirst())
        assertFalse(CacheUtil.isAgreement())
        assertFalse(CacheUtil.isLogin())

        // The user is built from JSON, as the app receives it.
        CacheUtil.setUser(Gson().fromJson("""{"id":"7","nickname":"Ann","token":"t-7"}""", LoginBean::class.java))
        CacheUtil.setToken("t-7")
        // The setters return a Boolean, which is asserted to be true.
        assertTrue(CacheUtil.setAgreement(true))
        assertTrue(CacheUtil.setFirst(false))

        MMKV.initialize(dir) // as a new start: everything is read back from the files
        assertTrue(CacheUtil.isLogin())
        assertEquals("Ann", Gson().fromJson(CacheUtil.getUser(), LoginBean::class.java).nickname)
        assertEquals("t-7", CacheUtil.getToken())
        assertTrue(CacheUtil.isAgreement())
        assertFalse(CacheUtil.isFirst())

        CacheUtil.setUser(null) // log out
        MMKV.initialize(dir)
        assertFalse(CacheUtil.isLogin())
        // After setUser(null), getUser reads back an empty string rather than null.
        assertEquals("", CacheUtil.getUser())
    }
}
