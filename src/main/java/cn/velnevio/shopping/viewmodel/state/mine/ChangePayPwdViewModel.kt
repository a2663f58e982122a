/*
 * Holds the old password and the new password, entered twice, for changing the pay password.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class ChangePayPwdViewModel : BaseViewModel() {

    val newPwd = StringObservableField()
    /**
     * Second entry of the new password, kept separately so the two entries can be compared.
     */
    val newPwd2 = StringObservableField()
    val oldPwd = StringObservableField()
}
