/*
 * Wraps three weight API calls: fetching chart data for the given time param, saving initial data,
 * and saving a daily weight. Each call puts apiService's result, or a success flag, into LiveData
 * the UI observes. Each failure shows a toast with the error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.mine.WeightGainBean
import cn.velnevio.shopping.data.model.param.SaveDailyWeightParam
import cn.velnevio.shopping.data.model.param.SaveInitDataParam
import cn.velnevio.shopping.data.model.param.WeightGainTimeParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.UnPeekLiveData
import com.zh.jetpackmvvm.ext.request

class RequestWeightGainViewModel : BaseViewModel() {
    val weightChartData = MutableLiveData<WeightGainBean>()
    val saveInitData = UnPeekLiveData<Boolean>()
    val saveDailyWeight = UnPeekLiveData<Boolean>()

    fun weightChartData(param: WeightGainTimeParam) {
        request({ apiService.weightChartData(param) }, {
            weightChartData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun saveInitData(param: SaveInitDataParam) {
        request({ apiService.saveInitData(param) }, {
            // Only success sets true. A failure never posts false, so observers learn of a failure
            // only from the toast.
            saveInitData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    fun saveDailyWeight(param: SaveDailyWeightParam) {
        request({ apiService.saveDailyWeight(param) }, {
            // Same pattern as saveInitData: the response body is ignored and only true is posted.
            saveDailyWeight.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }
}
