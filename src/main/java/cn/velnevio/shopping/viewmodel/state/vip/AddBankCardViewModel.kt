/*
 * Holds bank-card details as separate StringLiveData fields with no methods, so callers read and
 * write each value directly.
 */
package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

class AddBankCardViewModel : BaseViewModel() {
    val card = StringLiveData()

    val bank = StringLiveData()
    val mobile = StringLiveData()
    val bank_addr = StringLiveData()
    val name = StringLiveData()
    val card_number = StringLiveData()
}
