package com.zh.jetpackmvvm.network

/**
 * 描述　:服务器返回数据的基类; the app's result class says how it reads success, code, data and message.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
