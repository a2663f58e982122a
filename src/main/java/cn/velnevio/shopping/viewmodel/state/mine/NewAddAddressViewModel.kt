/*
 * Holds the address form's area, name, phone and address text as observable strings for data
 * binding.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class NewAddAddressViewModel : BaseViewModel() {

    var urbanArea = StringObservableField()
    var name = StringObservableField()
    var tel = StringObservableField()
    var address = StringObservableField()
}
