package cn.velnevio.shopping.app.network

import cn.velnevio.shopping.app.network.interceptor.ErrorInterceptor
import cn.velnevio.shopping.app.network.interceptor.MyHeadInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * System property naming the server base URL (with trailing slash). Unset means
 * ApiService.SERVER_URL; runs and tests set it to point the app at another server.
 */
const val SERVER_URL_PROPERTY = "shopping.server.url"

private var service: Pair<String, ApiService>? = null

/**
 * 网络请求接口: built on first use, and rebuilt when the base URL setting changes.
 */
val apiService: ApiService
    @Synchronized get() {
        val baseUrl = System.getProperty(SERVER_URL_PROPERTY) ?: ApiService.SERVER_URL
        service?.let { if (it.first == baseUrl) return it.second }
        val client = OkHttpClient.Builder()
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(ErrorInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
            .also { service = baseUrl to it }
    }
