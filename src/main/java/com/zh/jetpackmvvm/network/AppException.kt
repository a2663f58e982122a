package com.zh.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * 描述　:自定义错误信息异常; errorMsg is what the screen shows.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    companion object {
        /** A thrown error, named for the user: network, server or parse failure. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络错误(${e.code()})", e)
            is IOException -> AppException(-1, "网络连接错误，请稍后重试", e)
            is JsonParseException -> AppException(-2, "解析错误，请稍后再试", e)
            else -> AppException(-3, "未知错误", e)
        }
    }
}
