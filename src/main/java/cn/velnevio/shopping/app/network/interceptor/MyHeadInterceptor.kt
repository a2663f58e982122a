/*
 * Adds the stored token, the app version code and the stored device token as headers to every
 * outgoing request, then passes it down the chain.
 */
package cn.velnevio.shopping.app.network.interceptor

import cn.velnevio.shopping.app.util.CacheUtil
import com.blankj.utilcode.util.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 *@ defined: Header拦截器（请求需要的参数）
 */
class MyHeadInterceptor  : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CacheUtil.getToken()
        val appVersionCode = AppUtils.getAppVersionCode()
        val deviceToken = CacheUtil.getDeviceToken()
        // The values are read fresh for each request, so a new token applies on the next call. A
        // value never stored is sent as an empty string, because CacheUtil defaults to "".
        val builder = chain.request()
            .newBuilder()
            .addHeader("token", "$token")
            .addHeader("AndroidVersionCode", "$appVersionCode")
            .addHeader("deviceToken", "$deviceToken")
        val request = builder.build()
        return chain.proceed(request)
    }



}
