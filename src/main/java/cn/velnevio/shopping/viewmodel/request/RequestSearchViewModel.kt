/*
 * Fetches hot search keywords and paged product search results, publishing each through LiveData
 * for the UI. A refresh resets pageNo to 1, every search sends it as param.m, and each success
 * advances it, so load-more calls continue from the last page that loaded.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.common.ResultPagerBean
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.param.SearchParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.request

class RequestSearchViewModel : BaseViewModel() {

    //搜索热词数据
    var hotData = MutableLiveData<ArrayList<String>>()

    //搜索联想紧密度高返回数据对象
    var goodsData = MutableLiveData<ListDataUiState<GoodsBean>>()

    fun getHotSearchKeywords() {
        // Hot keywords replace hotData as a whole; a failure only shows a toast and leaves the
        // previous value in place.
        request({ apiService.getHotSearchKeywords() }, { hotData.value = it }, { toast(it.errorMsg) }, isShowDialog = true)
    }

    var pageNo = 1
    fun search(isRefresh: Boolean, param: SearchParam) {
        if (isRefresh) {
            pageNo = 1
        }
        param.m = pageNo
        // pageNo is bumped before hasMore is computed, so pageNo - 1 is the page just loaded: with
        // page_total 3 and page 1 loaded, pageNo becomes 2 and hasMore is 3 > 1, true. A failure
        // leaves pageNo unchanged, so a retry asks for the same page, and the loading dialog
        // appears only on refresh.
        request({ apiService.search(param) },
                { it: ResultPagerBean<ArrayList<GoodsBean>> ->
                    pageNo++
                    goodsData.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.isEmpty(),
                            hasMore = it.page_total > pageNo - 1,
                            isFirstEmpty = isRefresh && (it.data.isEmpty()),
                            listData = it.data
                    )
                },
                { goodsData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf(), isRefresh = isRefresh) },
                isShowDialog = isRefresh
        )
    }


}
