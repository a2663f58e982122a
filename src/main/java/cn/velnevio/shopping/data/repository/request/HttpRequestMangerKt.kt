/*
 * Provides a single HttpRequestManger, created once on first use.
 */
@file:JvmName("HttpRequestMangerKt")

package cn.velnevio.shopping.data.repository.request

val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
