/*
 * Loads paged product lists and the category menu, and publishes the results through LiveData.
 * goodsList resets pageNo on refresh, writes it into the caller's GoodsParam as m, and advances it
 * only after a successful response, so a failed load retries the same page. A success fills
 * productData, productTimeData and a ListDataUiState in productListData. A failure posts an empty,
 * unsuccessful state and shows the error as a toast. category either fills categoryData or toasts
 * the error.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.classify.ClassifyMenuBean
import cn.velnevio.shopping.data.model.bean.product.ProductBean
import cn.velnevio.shopping.data.model.bean.product.ProductListBean
import cn.velnevio.shopping.data.model.param.GoodsParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestProductViewModel : BaseViewModel() {
    /**
     * 页码
     */
    var pageNo = 1

    /**
     * 产品列表
     */
    var productData = MutableLiveData<ProductBean>()

    /**
     * 产品列表
     */
    val productListData = MutableLiveData<ListDataUiState<ProductListBean>>()


    /**
     * 产品列表更新时间
     */
    val productTimeData = MutableLiveData<Long>()

    /**
     * 分类
     */
    val categoryData = MutableLiveData<ArrayList<ClassifyMenuBean>>()

    /**
     * 产品列表
     */
    fun goodsList(isRefresh: Boolean, param: GoodsParam) {

        if (isRefresh) {
            pageNo = 1
        }

        // This changes the caller's param object, so the page sent is the current value of the
        // counter.
        param.m = pageNo
        request(
            { apiService.goodsList(param) },
            {
                // After this increment, pageNo - 1 is the page just loaded. With page_total 3,
                // loading page 3 leaves pageNo at 4, and hasMore becomes 3 > 3, which is false.
                pageNo++
                productData.value = it
                productTimeData.value = it.new_time

                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.data.isEmpty(),
                    hasMore = it.page_total > pageNo - 1,
                    isFirstEmpty = isRefresh && it.data.isEmpty(),
                    listData = it.data
                )
                productListData.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<ProductListBean>(),
                    isRefresh = isRefresh
                )
                productListData.value = listDataUiState
                toast(it.errorMsg)
            },
            isRefresh
        )
    }

    fun category() {

        request(
            { apiService.category() },
            {
                categoryData.value = it
            },
            {
                toast(it.errorMsg)
            },
            true
        )
    }
}
