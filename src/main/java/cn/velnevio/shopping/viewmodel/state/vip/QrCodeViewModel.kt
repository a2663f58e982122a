/*
 * Holds two strings with no logic: userName in a StringLiveData and idCode in a
 * StringObservableField.
 */
package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

/**
 * 二维码
 */
class QrCodeViewModel : BaseViewModel() {
    //姓名
    var userName = StringLiveData()
    /**
     * Declared val, so the field object can't be replaced, unlike the var userName.
     */
    val idCode = StringObservableField()

}
