/*
 * Stores app-wide settings in the single MMKV instance opened by KEY_APP_NAME: tokens, the user
 * JSON, login and consent flags, language and search records. Every accessor reopens that instance
 * by ID and reads with a default, so a missing key yields "", false, 0 or the stated fallback.
 * setUser updates "user" and "login" together, so the two keys stay in step.
 */
package cn.velnevio.shopping.app.util

import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.SearchEmptyRecordsBean
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 *@ defined: MMKV 缓存管理
 */
object CacheUtil {
    private const val KEY_APP_NAME = "MPG"

    /**
     * 持久化key
     */
    private const val KEY_TOKEN_TYPE = "TokenType"
    private const val KEY_ACCESS_TOKEN = "AccessToken"

    var tokenType: String
        get() = MMKV.mmkvWithID(KEY_APP_NAME).decodeString(KEY_TOKEN_TYPE, "")
        set(tokenType) {
            MMKV.mmkvWithID(KEY_APP_NAME).encode(KEY_TOKEN_TYPE, tokenType)
        }

    /**
     * MyHeadInterceptor reads this on every request. It returns "" until setToken is called.
     */
    fun getToken(): String {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeString(KEY_ACCESS_TOKEN, "")
    }

    fun setToken(token: String) {
        MMKV.mmkvWithID(KEY_APP_NAME).encode(KEY_ACCESS_TOKEN, token)
    }


    /**
     * A null user means logged out: "user" becomes "" and login becomes false. Otherwise the bean
     * is saved as Gson JSON and login becomes true. getUser returns that raw JSON string.
     */
    fun setUser(userResponse: LoginBean?) {
        if (null == userResponse) {
            //用户被清除，即表示已退出登录，清除个人登录态
            MMKV.mmkvWithID(KEY_APP_NAME).encode("user", "")
            setIsLogin(false)
        } else {
            MMKV.mmkvWithID(KEY_APP_NAME)
                .encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    fun getUser(): String {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeString("user", "")
    }

    /**
     * 登录标志
     * @return true or false
     */
    fun isLogin(): Boolean {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID(KEY_APP_NAME).encode("login", isLogin)
    }

    /**
     * 是否同意协议
     * @return true or false
     */
    fun isAgreement(): Boolean {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeBool("agreement", false)
    }

    /**
     * Returns MMKV's result for the write, not the stored flag.
     */
    fun setAgreement(agreement: Boolean): Boolean {
        return MMKV.mmkvWithID(KEY_APP_NAME).encode("agreement", agreement)
    }

    /**
     * 是否是首次进入
     * @return true or false
     */
    fun isFirst(): Boolean {
        // Defaults to true, so a fresh install reads as a first entry until setFirst(false) is
        // called.
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID(KEY_APP_NAME).encode("first", first)
    }

    /**
     * 获取记住的密码
     * @return String
     */
    fun getRememberPwd(): String {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeString("rememberPwd", "")
    }


    /**
     * 设置语言类型
     * @param languageType 0默认, 1维吾尔语(ug), 2哈萨克语(kk)
     */
    fun setLanguageType(languageType: Int) {
        MMKV.mmkvWithID(KEY_APP_NAME).encode("languageType", languageType)
    }

    /**
     * A stored languageType always wins. The app locale only picks the default used when nothing
     * is stored: "ug" gives 1, "kk" gives 2 and anything else gives 0. For example, with an ug
     * locale and nothing saved the result is 1, but after setLanguageType(0) it is 0.
     */
    fun getLanguageType(): Int {

        val locale = LanguageUtils.getAppContextLanguage()
        val language: String = locale.language
        return when (language) {
            "ug" -> {
                MMKV.mmkvWithID(KEY_APP_NAME).decodeInt("languageType", 1)
            }
            "kk" -> {
                MMKV.mmkvWithID(KEY_APP_NAME).decodeInt("languageType", 2)
            }
            else -> {
                MMKV.mmkvWithID(KEY_APP_NAME).decodeInt("languageType", 0)
            }
        }
    }

    /**
     * 设置搜索记录
     * @param data
     */
    fun setSearchRecords(data: SearchEmptyRecordsBean) {
        // Saved as a Parcelable. getSearchRecords returns a new empty SearchEmptyRecordsBean when
        // nothing has been stored.
        MMKV.mmkvWithID(KEY_APP_NAME).encode("searchRecords", data)
    }

    /**
     * 获取搜索记录
     */
    fun getSearchRecords() :SearchEmptyRecordsBean{
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeParcelable("searchRecords",SearchEmptyRecordsBean::class.java, SearchEmptyRecordsBean())
    }


    /**设置设备唯一标识
     */
    fun setDeviceToken(deviceToken: String) {
        MMKV.mmkvWithID(KEY_APP_NAME).encode("deviceToken", deviceToken)
    }

    fun getDeviceToken(): String {
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeString("deviceToken", "")
    }

    /**UpVisible显示标志
     * @return Boolean
     */
    fun setUpVisible(isUpVisible: Boolean) {
        MMKV.mmkvWithID(KEY_APP_NAME).encode("UpVisible", isUpVisible)
    }

    fun isUpVisible(): Boolean {
        // No default is passed here, so MMKV's own default for booleans applies.
        return MMKV.mmkvWithID(KEY_APP_NAME).decodeBool("UpVisible")
    }


}
