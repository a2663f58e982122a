/*
 * Holds three profile display strings as LiveData for lifecycle-aware observation.
 */
package cn.velnevio.shopping.viewmodel.state.mine

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

class MineViewModel : BaseViewModel() {
    var nickName = StringLiveData()
    var createdTime = StringLiveData()
    var level = StringLiveData()
}
