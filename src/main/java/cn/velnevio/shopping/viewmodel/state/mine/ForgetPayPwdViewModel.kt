/*
 * Holds the phone, its verification code and the new pay password entered twice, as observable
 * strings.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class ForgetPayPwdViewModel : BaseViewModel() {
    var phoneCode = StringObservableField()
    var verificationCode = StringObservableField()
    var newPwd = StringObservableField()
    /**
     * Repeat entry of newPwd, held apart so the two can be compared.
     */
    var confirmNewPwd = StringObservableField()
}
