/*
 * Wraps the coupon API calls in a view model. Each call is launched through request, publishes its
 * result to a LiveData that the UI observes, and shows errors as a toast. The two paged list
 * loaders keep separate page counters, pageNo1 and pageNo2. A refresh resets the counter to 1 and
 * each success advances it by one, and both loaders emit ListDataUiState into availableCouponData.
 * getCoupon signs its request with an MD5 built from the cached user and a shifted timestamp.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.util.StringMD5Util
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import cn.velnevio.shopping.data.model.bean.vip.CouponListBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.util.LogUtils

class RequestCouponViewModel : BaseViewModel() {
    /**
     * Next page to request for availableCouponList; it starts at 1 and only a refresh resets it.
     */
    var pageNo1 = 1
    var pageNo2 = 1
    val indexCouponListData = MutableLiveData<CouponListBean>()

    /**
     * Loads the index coupons without a loading dialog; on error it only toasts and leaves
     * indexCouponListData unchanged.
     */
    fun indexCouponList() {
        request({ apiService.indexCouponList() }, {
            indexCouponListData.value = it
        }, {
            toast(it.errorMsg)
        }, isShowDialog = false)
    }


    val getCouponData = BooleanLiveData()

    /**
     * spanTime is added in milliseconds before the conversion to seconds, and integer division
     * truncates; now 1000500 ms with spanTime 2000 gives newTime 1002.
     */
    fun getCoupon(id: Int? = null, spanTime: Int) {
        val curMills = TimeUtils.getNowMills()
        // Reads the logged-in user from the cached JSON, because user.id goes into the signature.
        val user = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
        val newTime = (curMills + spanTime) / 1000
        // Signature: MD5 of user id + timestamp in seconds + salt
        var sign = "${user.id}${newTime}<SIGN_SALT>"
        sign = StringMD5Util.get32MD5Str(sign)
        // Converts the truncated seconds back to a date string for the debug log only; the server
        // receives newTime in seconds.
        val couponTime = TimeUtils.millis2String(newTime * 1000)
        LogUtils.debugInfo("couponTime", couponTime)
        request({ apiService.getCoupon(id, newTime, sign = sign) }, {
            // Only true is ever posted, as the signal that the claim succeeded.
            getCouponData.value = true
        }, {
            toast(it.errorMsg)
        }, isShowDialog = true)
    }


    val availableCouponData = MutableLiveData<ListDataUiState<CouponBean>>()
    fun availableCouponList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo1 = 1
        }
        // A loading dialog is shown only on refresh, not when loading further pages.
        request({ apiService.availableCouponList(pageNo1) }, {
            // The counter advances before hasMore is computed, so pageNo1 - 1 is the page just
            // loaded; after loading page 3 of a page_total of 3, pageNo1 becomes 4 and hasMore is
            // 3 > 3, which is false.
            pageNo1++
            val listData =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    hasMore = it.page_total > pageNo1 - 1,
                    listData = it.data
                )
            availableCouponData.value = listData
        }, {
            // A failure still emits a state with an empty list, so the observer can end its
            // refresh or load-more and show errMessage.
            val listData = arrayListOf<CouponBean>()
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = listData
                )
            availableCouponData.value = listDataUiState
            toast(it.errorMsg)
        }, isShowDialog = isRefresh)
    }


    fun userCouponList(isRefresh: Boolean, status: Int) {
        if (isRefresh) {
            pageNo2 = 1
        }
        // Uses the same paging scheme with pageNo2 and a status filter, and emits into
        // availableCouponData.
        request({ apiService.userCouponList(pageNo2, status) }, {
            pageNo2++
            val listData =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    hasMore = it.page_total > pageNo2 - 1,
                    listData = it.data
                )
            availableCouponData.value = listData
        }, {
            val listData = arrayListOf<CouponBean>()
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = listData
                )
            availableCouponData.value = listDataUiState
            toast(it.errorMsg)
        }, isShowDialog = isRefresh)
    }

    val orderAvailableCouponData = MutableLiveData<CouponListBean>()
    /**
     * Loads the coupons usable for the given order into orderAvailableCouponData, showing a
     * loading dialog.
     */
    fun orderAvailableCoupon(order_id: Int) {
        request({ apiService.orderAvailableCoupon(order_id) }, {
            orderAvailableCouponData.value = it
        }, {
            toast(it.errorMsg)
        }, isShowDialog = true)
    }

}
