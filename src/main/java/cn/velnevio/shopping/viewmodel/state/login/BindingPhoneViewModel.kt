/*
 * Holds the phone-binding form as five observable string fields that a view can bind to and read
 * back.
 */
package cn.velnevio.shopping.viewmodel.state.login

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class BindingPhoneViewModel : BaseViewModel() {

    /**
     * These are var, so a newly assigned field object replaces what earlier bindings observed.
     */
    var phoneNumber = StringObservableField()
    var phoneCode = StringObservableField()
    var pwd = StringObservableField()
    var nickName = StringObservableField()
    var imageUrl = StringObservableField()
}
