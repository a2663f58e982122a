/*
 * Fetches logistics information for an order id through either of two API calls and publishes the
 * result into one shared LiveData, showing the error message as a toast when a call fails.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.order.LogisticsInfoBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

/**
 *  desc : 物流信息
 */
class RequestLogisticsInfoViewModel : BaseViewModel() {

    private val _logisticsData = MutableLiveData<LogisticsInfoBean>()
    val logisticsData: MutableLiveData<LogisticsInfoBean> get() = _logisticsData

    /**
     * 重新获取物流信息
     */
    fun reDeliveryInfo(id: String) {
        // Both this and sendDetail write the same LiveData, so an observer sees whichever response
        // arrives last and cannot tell which call produced it.
        request({ apiService.reDeliveryInfo(id) }, {
            _logisticsData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 获取物流详情
     */

    fun sendDetail(id: String) {
        request({ apiService.sendDetail(id) }, {
            _logisticsData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }
}
