/*
 * Wraps a response's code, message and nullable payload for BaseResponse, counting code 0 as
 * success.
 */
package cn.velnevio.shopping.data.model.bean.common

import com.zh.jetpackmvvm.network.BaseResponse

/**
 * 统一返回结果处理类(模版)
 */
data class ResultBean<T>(var code: Int, var msg: String, var data: T?) : BaseResponse<T>() {

    override fun isSucces(): Boolean = code == 0

    override fun getResponseCode(): Int = code

    /**
     * Throws NullPointerException when data is null.
     */
    override fun getResponseData(): T = data!!

    override fun getResponseMsg(): String = msg

}
