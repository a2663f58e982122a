/*
 * Keeps login and register form state, mostly in observable fields for data binding, alongside one
 * LiveData value.
 */
package cn.velnevio.shopping.viewmodel.state.login

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.BooleanObservableField
import com.zh.jetpackmvvm.callback.databing.StringObservableField
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

class LoginRegisterViewModel : BaseViewModel() {
    /**
     * Unlike its neighbours, this is LiveData, so it is observed with a lifecycle owner rather
     * than through a binding field.
     */
    var userName = StringLiveData()

    var passWord = StringObservableField()

    var resetPwd = StringObservableField()

    var repetitionResetPwd = StringObservableField()

    var phoneBinding = StringObservableField()

    var phoneCode = StringObservableField()

    /**
     * Holds the text shown on the acquire button.
     */
    val acquireBtn = StringObservableField()

    /**
     * Starts as true, so the acquire button is enabled until something sets it false.
     */
    val acquireEnabled = BooleanObservableField(true)
}
