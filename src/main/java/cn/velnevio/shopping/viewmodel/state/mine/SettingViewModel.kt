/*
 * Keeps settings screen values, mostly observable fields, with nickName as LiveData observed
 * through a lifecycle owner.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

class SettingViewModel : BaseViewModel() {
    /**
     * Holds text for display; nothing here computes it.
     */
    var cacheSize = StringObservableField()

    /**
     * The only LiveData field here, so it alone needs a lifecycle owner to observe.
     */
    var nickName = StringLiveData()

    var inputValue = StringObservableField()

    var version = StringObservableField()

    var vipId = StringObservableField()

    var phone = StringObservableField()

    var wxBinding = StringObservableField()
}
