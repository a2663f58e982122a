/*
 * Holds one call, getTest1, which fetches a TestBean through requestNoCheck with empty success and
 * failure handlers, so the result is dropped and nothing is posted.
 */
package cn.velnevio.shopping.viewmodel.request

import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.TestBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.requestNoCheck

class RequestTestViewModel : BaseViewModel() {

    fun getTest1() {
        requestNoCheck<TestBean>(
            { apiService.getTest() },
            {
                //请求成功
            },
            {
                //请求失败

            },true
        )

    }

}
