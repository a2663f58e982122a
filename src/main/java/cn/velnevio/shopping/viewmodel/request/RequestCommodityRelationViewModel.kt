/*
 * Wraps the app's product, address, favorite, cart and address-helper API calls for screens to
 * observe. Each method hands an apiService call to the library request helper, writes the success
 * result into its own LiveData field, and shows a toast with the error message on failure. The
 * Boolean fields are only ever set to true here, so they signal completed actions rather than
 * holding state. The favorites list also keeps paging state in pageNo, which successive
 * collectList calls share.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.bean.mine.CollectBean
import cn.velnevio.shopping.data.model.bean.product.CommodityDetailsBean
import cn.velnevio.shopping.data.model.param.AddCartParam
import cn.velnevio.shopping.data.model.param.AddressParam
import cn.velnevio.shopping.data.model.param.GooddetailParam
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.data.model.param.PagerParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

/**
 * 商品关联模块 viewmodel
 */
class RequestCommodityRelationViewModel : BaseViewModel() {

    //商品详情
    val commodityDetailsData = MutableLiveData<CommodityDetailsBean>()

    //收货地址
    val addressData = MutableLiveData<ArrayList<AddressBean>>()

    //设置默认地址
    val resultData = BooleanLiveData()

    //添加/编辑地址
    val addAddressData = BooleanLiveData()

    //删除地址
    val deleteAddressData = BooleanLiveData()

    //收藏/取消收藏
    val isFavorData = BooleanLiveData()

    //收藏列表
    val collectData = MutableLiveData<ListDataUiState<CollectBean>>()

    //添加购物车
    val addCartData = BooleanLiveData()

    //地址填写助手 链接Token
    val applyAddressHelperTokenData = StringLiveData()

    //页数
    var pageNo = 1

    //商品详情
    fun gooddetail(goods_id: Int, isRefresh: Boolean = true) {
        // The caller's isRefresh flag is passed as request's last argument, while every other
        // single-shot call in this class passes a fixed true.
        request({
            apiService.gooddetail(GooddetailParam(goods_id))
        }, {
            commodityDetailsData.value = it
        }, {
            toast(it.errorMsg)
        }, isRefresh)
    }

    //  收货地址
    fun addrindex() {
        request({
            apiService.addrindex()
        }, {
            addressData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    //设为默认
    fun setDefault(param: IdParam) {
        request({
            apiService.setDefault(param)
        }, {
            // The value only says the call succeeded, and the address list is not reloaded here,
            // so observers need to call addrindex themselves to see the change.
            resultData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    //添加/编辑地址
    fun addressSave(param: AddressParam) {
        request({
            apiService.addressSave(param)
        }, {
            addAddressData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    //删除地址 入参：id
    fun addressDelete(param: IdParam) {
        request({
            apiService.addressDelete(param)
        }, {
            deleteAddressData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    //收藏/取消收藏
    fun favor(param: IdParam) {
        request({
            apiService.favor(param)
        }, {
            // The same true is posted whether the call added or removed the favorite, so observers
            // cannot tell the new state from this field alone.
            isFavorData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    //收藏列表
    fun collectList(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts paging at page 1, while a load-more call keeps the page that the
            // last successful call moved to.
            pageNo = 1
        }
        request({
            apiService.collectList(PagerParam(pageNo))
        }, {
            // hasMore compares page_total with pageNo before the post-increment. With page_total
            // 3, loading page 1 gives true and moves pageNo to 2, and loading page 3 gives false.
            val listData = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.page_total > pageNo++,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.data
            )
            collectData.value = listData
        }, {
            // pageNo is left unchanged on failure, so the next load-more call requests the same
            // page again. Observers receive an empty list marked unsuccessful.
            val listData = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<CollectBean>()
            )
            collectData.value = listData
            toast(it.errorMsg)
        }, isRefresh)
    }

    // 添加购物车
    fun addCart(param: AddCartParam) {
        request({
            apiService.addCart(param)
        }, {
            addCartData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    // 地址填写助手
    fun applyAddressHelperToken() {
        request({
            apiService.applyAddressHelperToken()
        }, {
            // The returned token is added as the token query parameter of a fixed helper URL, and
            // observers receive the complete link.
            applyAddressHelperTokenData.value = "https://www.shop.example/dizhid?token=$it"
        }, {
            toast(it.errorMsg)
        }, true)
    }


}
