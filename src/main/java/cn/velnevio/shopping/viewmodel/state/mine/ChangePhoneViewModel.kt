/*
 * Holds the current phone and its code plus the new phone and its code, as observable strings.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class ChangePhoneViewModel : BaseViewModel() {

    var phoneCode = StringObservableField()

    var verificationCode = StringObservableField()

    /**
     * The new-prefixed pair mirrors the two fields above for the replacement number.
     */
    var newPhoneCode = StringObservableField()

    var newVerificationCode = StringObservableField()
}
