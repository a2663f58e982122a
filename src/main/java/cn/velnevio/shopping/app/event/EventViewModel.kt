/*
 * Exposes two observable channels: a Boolean event in UnPeekLiveData, and cart-count data in a
 * plain MutableLiveData that replays its last value to new observers.
 */
package cn.velnevio.shopping.app.event

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.data.model.bean.product.TrolleyNumBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.UnPeekLiveData

class EventViewModel : BaseViewModel() {

    var isVipRefresh = UnPeekLiveData<Boolean>()
    val cartCountData = MutableLiveData<TrolleyNumBean>()
}
