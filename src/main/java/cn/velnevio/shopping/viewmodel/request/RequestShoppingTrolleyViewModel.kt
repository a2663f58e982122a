/*
 * Shopping cart view model that fetches cart data from the network and publishes each outcome
 * through its LiveData fields. Every method hands a suspend call to the request helper together
 * with two handlers: the success handler writes the result into the matching field, and the error
 * handler shows a toast. The cart list is paged, and pageNo is the only shared mutable state, read
 * and advanced by getTrolleyData across calls.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.product.TrolleyNumBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyPriceBean
import cn.velnevio.shopping.data.model.param.IdArrayParam
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.TrolleyNumParam
import cn.velnevio.shopping.data.repository.request.httpRequestCoroutine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request

class RequestShoppingTrolleyViewModel: BaseViewModel() {

    /**
     * Next page to request; it is reset to 1 on refresh and advanced only after a successful load.
     */
    var pageNo = 1

    /** 获取购物数据  */
    val trolleyData = MutableLiveData<ListDataUiState<MultiItemEntity>>()

    /** 修改购物车商品数量  */
    val updateCartNumData = BooleanLiveData()

    /** 获取购物车结算价格  */
    val trolleyPriceData = MutableLiveData<TrolleyPriceBean>()

    /** 删除商品  */
    val delCartData = BooleanLiveData()

    /** 获取购物车数量  */
    val cartCountData = MutableLiveData<TrolleyNumBean>()


    fun getTrolleyData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request({ httpRequestCoroutine.getTrolleyData(pageNo) },
            {
                // Incremented before hasMore is computed, so pageNo - 1 is the page just loaded:
                // with page_total 3, loading page 2 leaves pageNo at 3 and 3 > 2 gives hasMore
                // true, while loading page 3 gives 3 > 3, which is false.
                pageNo++
                var listData = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                trolleyData.value = listData
            },
            {
                // pageNo is left unchanged on failure, so the next call asks for the same page
                // again.
                var listData = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<MultiItemEntity>()
                )
                trolleyData.value = listData
                toast(it.errorMsg)
            }, isRefresh)
    }


    /** 修改购物车商品数量  */
    fun updateCartNum(param: TrolleyNumParam) {
        request(
            { apiService.updateCartNum(param) },
            { updateCartNumData.value = true },
            {
                toast(it.errorMsg)
                // Publishing false lets observers react to a failed update as well as to a
                // successful one.
                updateCartNumData.value = false
            }, true
        )
    }

    /** 获取购物车结算价格  */
    fun getCartPrice(param: IdArrayParam) {
        request(
            { apiService.getCartPrice(param) },
            { trolleyPriceData.value = it },
            { toast(it.errorMsg) }, true
        )
    }

    /** 删除购物车商品  */
    fun delCart(param: IdsParam) {
        request(
            { apiService.delCart(param) },
            { delCartData.value = true },
            { toast(it.errorMsg) }, true
        )
    }

    /** 获取购物车数量  */
    fun cartCount() {
        request(
            { apiService.cartCount() },
            { cartCountData.value = it },
            { toast(it.errorMsg) }, false
        )
    }
}
