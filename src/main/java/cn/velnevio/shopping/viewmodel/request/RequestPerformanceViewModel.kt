/*
 * Fetches performance figures from apiService and publishes each response to a LiveData field that
 * views observe. Every method passes request an API call, a success block that assigns the
 * response to its field, and an error block that toasts the error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.vip.PerformanceBean
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.data.model.bean.vip.TourismPerformanceBean
import cn.velnevio.shopping.data.model.bean.vip.UpgradePerformanceBean
import cn.velnevio.shopping.data.model.param.PerformanceParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestPerformanceViewModel : BaseViewModel() {

   /**
    * On error only a toast is shown, so each field keeps its last successful value.
    */
   val performanceData = MutableLiveData<PerformanceBean>()
   /**
    * Both tourismPerformance and monthPerformance write here, so observers see whichever response
    * arrived last and cannot tell which call produced it.
    */
   val tourismPerformanceData = MutableLiveData<TourismPerformanceBean>()
   val sjYjData = MutableLiveData<UpgradePerformanceBean>()
   val tdzsyjData = MutableLiveData<QRCodeBean>()

    fun performance(){
        request({
            apiService.performance()
        },{performanceData.value = it
            }, {
                toast(it.errorMsg)
            }, true)
    }

    fun tourismPerformance(param: PerformanceParam){
        request(
            {apiService.tourismPerformance(param)},
            {tourismPerformanceData.value = it},
            { toast(it.errorMsg) },true
        )
    }

    /**
     * m goes to apiService.monthPerformance unchanged, with no range check here.
     */
    fun monthPerformance(m:Long){
        request(
            {apiService.monthPerformance(m)},
            {tourismPerformanceData.value = it},
            { toast(it.errorMsg) },true
        )
    }

    fun sjYj()
    {
        request({
            apiService.sjYj()
        },{sjYjData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun tdzsyj(param: PerformanceParam)
    {
        request({
            apiService.tdzsyj(param)
        },{tdzsyjData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

}
