/*
 * Loads region, address-edit and auto-ID data through apiService and saves an address update,
 * publishing each success in a LiveData field that screens observe. On failure each method only
 * toasts the error message, leaving its field untouched.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.city.AddressDataBean
import cn.velnevio.shopping.data.model.bean.city.AddressOrderDataBean
import cn.velnevio.shopping.data.model.bean.city.UserAddressAutoIDBean

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request

import java.util.ArrayList

class RequestGetCityViewModel : BaseViewModel(){
    val regionData = MutableLiveData<ArrayList<AddressDataBean>>()
    val addressEditData = MutableLiveData<AddressOrderDataBean>()
    /**
     * Set to true on every successful update and never to false, so observers react to each
     * emission rather than to a change of value.
     */
    val updateAddress = BooleanLiveData()
    val userAddressAutoIDData = MutableLiveData<UserAddressAutoIDBean>()
    //城市数据
    fun region() {
        request(
            { apiService.region() },
            { regionData.value = it },
            { toast(it.errorMsg) }, true)
    }

     //获取收货地址编辑信息
    fun addressEdit(id: Int) {
        request({ apiService.addressEdit(id = id) },
                { addressEditData.value = it },
                { toast(it.errorMsg) }, true)
    }

    //收货地址更新
    fun updateAddress(param: AddressOrderDataBean) {
        // The server response body is ignored here; only success or failure decides what happens.
        request({ apiService.updateAddress(param = param) },
                { updateAddress.value = true },
                { toast(it.errorMsg) }, true)
    }

    //根据地址获取自动识别id
    fun userAddressAutoID(address: String) {
        // The address string is sent unchanged, and each result replaces any earlier ID bean.
        request({ apiService.userAddressAutoID(address = address) },
                { userAddressAutoIDData.value = it },
                { toast(it.errorMsg) }, true)
    }
}
