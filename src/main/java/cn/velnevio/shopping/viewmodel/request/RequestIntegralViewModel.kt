/*
 * Points requests go through apiService via the request helper, and each successful result is
 * published into one of the LiveData fields that observers watch. Every failure shows its errorMsg
 * as a toast. The points list is paged, and pageNo carries over between calls, so the first load
 * should pass isRefresh true to start at page 1. The service agreement and privacy policy texts
 * share one string LiveData, so an observer sees whichever text arrived last.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.mine.IntegralDetailBean
import cn.velnevio.shopping.data.model.bean.mine.IntegralListBean
import cn.velnevio.shopping.data.model.bean.mine.MoneyBean
import cn.velnevio.shopping.data.model.param.IntegralExchangeParam
import cn.velnevio.shopping.data.model.param.IntegralListParam

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request

class RequestIntegralViewModel: BaseViewModel() {
    //当前页码
    var pageNo = 1

    val integralDetailData=MutableLiveData<IntegralDetailBean>()
    val integralExchangeData=MutableLiveData<MoneyBean>()
    val integralListData=MutableLiveData<ListDataUiState<IntegralListBean>>()
    val getServiceAgreementData=StringLiveData()

    /**
     *积分详情
     */
    fun integralDetail(){
        request({apiService.integralDetail()},
                {
                    integralDetailData.value=it
                },{
                    toast(it.errorMsg)
                },true
        )
    }

    /**
     *积分兑换
     */
    fun integralExchange(param: IntegralExchangeParam){
        request({apiService.integralExchange(param)},
                {
                    integralExchangeData.value=it
                },{
                    toast(it.errorMsg)
                },true
        )
    }

    /**
     *积分列表
     */
    fun integralSubsidiary(param: IntegralListParam,isRefresh: Boolean){
        // A refresh resets paging so the request starts again from page 1.
        if (isRefresh){
            pageNo=1
        }
        // The page number is sent to the server in the param's m field.
        param.m=pageNo
        request({apiService.integralSubsidiary(param)},
                {
                    // After this step pageNo points past the page just loaded. For example, with
                    // page_total 3 and page 3 loaded, pageNo becomes 4 and hasMore evaluates 3 >
                    // 3, which is false.
                    pageNo++
                    val listDataUiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.list?.size==0,
                            isFirstEmpty = isRefresh && it.list?.size==0,                     //页数是空的，而且是第一页，说明没有数据
                            hasMore = it.page_total > pageNo-1,
                            listData = it.list ?: throw NullPointerException()
                    )
                    integralListData.value = listDataUiState
                },{
                    // On failure pageNo is left as it was, so the next load asks for the same page
                    // again.
                    val listDataUiState = ListDataUiState(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            errMessage = it.errorMsg,
                            listData = arrayListOf<IntegralListBean>()
                    )
                    integralListData.value = listDataUiState
                    toast(it.errorMsg)
                },isRefresh
        )
    }

      /**
     * 获取服务协议
     */
    fun getServiceAgreement(){
        request({ apiService.getServiceAgreement() },
                {
                    getServiceAgreementData.value = it
                },
                {
                    toast(it.errorMsg)
                },true)
    }

    /**
     * 获取隐私政策
     */
    fun getPrivacyPolicy(){
        request({ apiService.getPrivacyPolicy() },
                {
                    // This writes into the same LiveData that getServiceAgreement fills.
                    getServiceAgreementData.value = it
                },
                {
                    toast(it.errorMsg)
                },true)
    }
}
