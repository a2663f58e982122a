/*
 * Loads business-school articles through apiService and publishes the results to LiveData fields
 * that a screen observes. The article list and the favourites list keep separate page counters,
 * pageNo and pageNoCollect, but both write into collegeArticleData and totalData. Like, unlike,
 * favour and unfavour calls report only a Boolean through isUpData or isFavor. Every failure
 * callback shows a toast with the server's error message.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import cn.velnevio.shopping.data.model.bean.vip.CollegeArticleBean
import cn.velnevio.shopping.data.model.param.CollegeArticleParam
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.data.model.param.PagerParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.callback.livedata.UnPeekLiveData
import com.zh.jetpackmvvm.ext.request

import java.util.ArrayList

class RequestCollegeArticleViewModel : BaseViewModel() {
    /**
     * The next article-list page to request. It starts at 1, returns to 1 on refresh and goes up
     * only after a successful load.
     */
    var pageNo = 1
    var pageNoCollect = 1

    //商学院文章列表数据
    val collegeArticleData = MutableLiveData<ListDataUiState<CollegeArticleBean>>()
    //文章总数
    val totalData = StringLiveData()
    //商学院banner
    val collegeBannerData = MutableLiveData<ArrayList<BannerBean>>()
    //商学院文章详情数据
    val collegeArticleInfoData = MutableLiveData<CollegeArticleBean>()
    //商学院文章点赞 否（true 点赞 false 取消点赞）
    val isUpData = UnPeekLiveData<Boolean>()
    //商学院文章收藏 否（true 收藏 false 取消收藏）
    val isFavor = UnPeekLiveData<Boolean>()

    /**
     * 商学院文章列表
     */
    fun collegeArticle(isRefresh: Boolean, param: CollegeArticleParam) {
        // A refresh restarts at page 1. Otherwise the page set by the last success is reused, so a
        // failed load asks for the same page again.
        if (isRefresh) {
            pageNo = 1
        }
        // The caller's param object is changed in place to carry the page number.
        param.m = pageNo
        request({ apiService.collegeArticle(param) }, {
            // hasMore compares page_total with pageNo - 1, the page just loaded. For example, with
            // page_total 3, loading page 2 makes pageNo 3, and 3 > 2 gives true. Loading page 3
            // makes pageNo 4, and 3 > 3 gives false.
            pageNo++
            collegeArticleData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list?.isEmpty() == true,
                hasMore = it.page_total > pageNo - 1,
                isFirstEmpty = isRefresh && it.list?.isEmpty() == true,
                listData = it.list ?: throw NullPointerException()
            )
            totalData.value = it.total
        }, {
            // On failure the list is published as empty and pageNo is left as it was.
            collegeArticleData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            toast(it.errorMsg)
        }, isRefresh)
    }

    /**
     * 商学院banner
     */
    fun collegeBanner() {
        request({ apiService.collegeBanner() }, {
            collegeBannerData.value = it
        }, {
            toast(it.errorMsg)
        })
    }

    /**
     * 商学院文章详情数据
     */
    fun collegeArticleInfo(id: Int) {
        val param = IdParam(id)
        request({ apiService.collegeArticleInfo(param) }, {
            collegeArticleInfoData.value = it
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 商学院文章点赞
     */
    fun collegeArticleAddUp(id: Int) {
        val param = IdParam(id)
        request({ apiService.collegeArticleAddUp(param) }, {
            // Set only after the server accepts the like. The matching unlike call sets false.
            isUpData.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 商学院文章取消点赞
     */
    fun collegeArticleDelUp(id: Int) {
        val param = IdParam(id)
        request({ apiService.collegeArticleDelUp(param) }, {
            isUpData.value = false
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 商学院文章收藏
     */
    fun collegeArticleAddFavor(id: Int) {
        val param = IdParam(id)
        request({ apiService.collegeArticleAddFavor(param) }, {
            // Set only after the server accepts the favour. The matching unfavour call sets false.
            isFavor.value = true
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 商学院文章取消收藏
     */
    fun collegeArticleDelFavor(id: Int) {
        val param = IdParam(id)
        request({ apiService.collegeArticleDelFavor(param) }, {
            isFavor.value = false
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * 我的收藏
     */
    fun collegeFavor(isRefresh: Boolean) {
        if (isRefresh) {
            pageNoCollect = 1
        }
        // pageNoCollect pages the favourites list the same way pageNo pages the article list, but
        // the two counters are independent.
        val param = PagerParam(pageNoCollect)
        request({ apiService.collegeFavor(param) }, {
            pageNoCollect++
            for (bean in it.list ?: throw NullPointerException()) {
                bean.is_favor = true
            }
            collegeArticleData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list?.isEmpty() == true,
                hasMore = it.page_total > pageNoCollect - 1,
                isFirstEmpty = isRefresh && it.list?.isEmpty() == true,
                listData = it.list ?: throw NullPointerException()
            )
            totalData.value = it.total
        }, {
            collegeArticleData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            toast(it.errorMsg)
        }, isRefresh)
    }
}
