/*
 * Holds app-wide observable state in LiveData fields that any screen sharing this model can
 * observe or set. clearViewModel resets only the user info and the VIP flag; color, share data,
 * time span and coupon flag keep their last values.
 */
package cn.velnevio.shopping.app.event

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.callback.livedata.IntLiveData

class AppViewModel : BaseViewModel() {

    var appColor = IntLiveData()

    var userInfoBean = MutableLiveData<LoginBean>()

    var isVip = BooleanLiveData()

    var shareBean = MutableLiveData<QRCodeBean>()

    var timeSpan = IntLiveData()

    /**
     * 是否有优惠券
     */
    val couponEnable = BooleanLiveData()

    /**
     * 清除ViewModel
     */
    fun clearViewModel() {
        // setValue must run on the main thread, and observers then receive a null user.
        userInfoBean.value = null
        isVip.value = false
    }
}
