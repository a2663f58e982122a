/*
 * Keeps six profile-completion inputs as StringLiveData, so each is observed with a lifecycle
 * owner rather than through data binding.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * Unlike the observable-field view models, every field here is LiveData.
 */
class CompleteInfoInfoViewModel : BaseViewModel() {
    var name = StringLiveData()
    var wechatCode = StringLiveData()
    var phoneCode = StringLiveData()
    var smsCode = StringLiveData()
    var yqmCode = StringLiveData()
    var recommendName = StringLiveData()
}
