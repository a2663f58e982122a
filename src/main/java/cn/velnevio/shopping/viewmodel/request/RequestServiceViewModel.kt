/*
 * Fetches online customer service messages for a keyword, optionally filtered by is_default, and
 * posts the returned list to serviceMessageData without showing a loading dialog.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.home.ServiceBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestServiceViewModel : BaseViewModel() {

    //在线客服数据
    val serviceMessageData = MutableLiveData<ArrayList<ServiceBean>>()
    fun serviceMessage(is_default: Int? = null, keywords: String) {
        // Each success replaces serviceMessageData with the full returned list; the failure
        // callback does not change it.
        request({ apiService.serviceMessage(is_default, keywords) }, { serviceMessageData.value = it }, { it.errorMsg.toString() }, isShowDialog = false)
    }


}
