/*
 * Reads each response body once into a string and then builds a fresh body from it, because a body
 * stream can only be consumed once. For a successful HTTP status, the JSON is parsed as
 * ResultBean, data is set to null when code is not 0, and the bean is serialized back as the new
 * body. For any other status, or when parsing throws, the same text is returned with the original
 * content type.
 */
package cn.velnevio.shopping.app.network.interceptor

import cn.velnevio.shopping.data.model.bean.common.ResultBean
import com.blankj.utilcode.util.GsonUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealResponseBody
import okio.Buffer

/**
 *@ defined: 错误拦截器
 */
class ErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        //获取body的string类型数据
        val responseBodyString = response.body!!.string()

        //请求成功时才处理
        try {
            if (response.isSuccessful) {
                //取出返回数据中code字段的值判断，返回0时表示接口调用正常，其他情况清空data
                val responseBean = GsonUtils.fromJson(responseBodyString, ResultBean::class.java)
                // Only fields that ResultBean declares survive this round trip. For example, a
                // body with code 1 comes back with its data cleared.
                if (responseBean.code != 0) {
                    responseBean.data = null
                }
                val responseBodyJson = GsonUtils.toJson(responseBean)
                //把处理后的json重新放进Response里并返回
                val bytes = responseBodyJson.toByteArray(Charsets.UTF_8)
                // The content type string is empty here, whereas the fallback path below keeps the
                // original content type.
                val responseBody =
                    RealResponseBody("", bytes.size.toLong(), Buffer().write(bytes))
                return response.newBuilder()
                    .body(responseBody)
                    .build()
            }
        } catch (e: Exception) {
            // Any exception during parsing or rebuilding falls through to the unchanged body
            // below.
            val msg = e.message
            System.out.print(msg)
        }
        // The body was read above: pass it on again, unchanged.
        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body!!.contentType()))
            .build()
    }
}
