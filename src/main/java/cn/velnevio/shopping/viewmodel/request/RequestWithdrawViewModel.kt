/*
 * Fetches the balance, submits withdrawals and pages through withdrawal records, publishing each
 * result to LiveData for the UI to observe. Each method passes an apiService call to request: the
 * success callback writes a LiveData, and the failure callback toasts errorMsg. withdrawRecord
 * keeps pageNo between calls, so a refresh resets it to 1 and each successful load moves it to the
 * next page.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.data.model.bean.vip.RemainingSumBean
import cn.velnevio.shopping.data.model.bean.vip.WithdrawDepositParam
import cn.velnevio.shopping.data.model.bean.vip.WithdrawRecordBean

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.DoubleLiveData
import com.zh.jetpackmvvm.callback.livedata.IntLiveData
import com.zh.jetpackmvvm.ext.request

/**
 * 描述 :提现
 */
class RequestWithdrawViewModel : BaseViewModel() {
    /**
     * The page the next withdrawRecord call fetches. It starts at 1 and is shared across calls.
     */
    var pageNo=1
    val myMoneyData = MutableLiveData<RemainingSumBean>()
    val withdrawDepositData = IntLiveData()
    val withdrawRecordData = MutableLiveData<ListDataUiState<WithdrawRecordBean>>()
    val totalMoneyData=DoubleLiveData()
    fun myMoney() {
        request({ apiService.myMoney() }, {
            myMoneyData.value = it
        }, {
            it.errorMsg.toast()
        }, true)
    }

    fun withdrawDeposit(param: WithdrawDepositParam) {
        request({ apiService.withdrawDeposit(param) }, {
            // Only the qianyue field of the response is published, not the whole result.
            withdrawDepositData.value = it.qianyue
        }, {
            it.errorMsg.toast()
        }, true)
    }

    fun withdrawRecord(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { apiService.withdrawRecord(pageNo) },
            {
                // pageNo is advanced before hasMore is computed, so pageNo-1 is the page just
                // loaded. After loading page 2, pageNo is 3, and a page_total of 2 gives hasMore
                // false.
                pageNo++
                val listData = ListDataUiState<WithdrawRecordBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.page_total>pageNo-1,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                withdrawRecordData.value = listData
                totalMoneyData.value=it.total_money
            },
            {
                // On failure pageNo is left unchanged, so the next call asks for the same page
                // again.
                val listData = ListDataUiState<WithdrawRecordBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
                withdrawRecordData.value = listData
                it.errorMsg.toast()
            },
            isRefresh
        )
    }
}
