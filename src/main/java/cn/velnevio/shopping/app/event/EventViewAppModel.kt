/*
 * Shares one observable string between whichever code sets it and whichever observes it.
 */
package cn.velnevio.shopping.app.event

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData

class EventViewAppModel : BaseViewModel() {
    val weChatCode = StringLiveData()
}
