/*
 * Runs the member-area server calls (member data, avatar upload, ranking list, bank cards, card
 * number lookup, QR code and shop service info) and exposes each result through its own LiveData
 * field for the UI to observe. Each method hands an apiService call to the base view model's
 * request helper, writes the success result into its field, and shows a toast with the error
 * message on failure. Fields are written only from these callbacks, so a field keeps its last
 * value until the matching method succeeds again.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.vip.BankBean
import cn.velnevio.shopping.data.model.bean.vip.CardNoBean
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.data.model.bean.vip.RankListBean
import cn.velnevio.shopping.data.model.bean.vip.ServiceQrBean
import cn.velnevio.shopping.data.model.bean.vip.VipDataBean
import cn.velnevio.shopping.data.model.param.AddBankParam
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.data.model.param.ImgParam
import cn.velnevio.shopping.data.model.param.RankParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.callback.livedata.StringLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.ext.requestNoCheck
import retrofit2.http.Body

class RequestVipDataViewModel : BaseViewModel() {
    val vipData = MutableLiveData<VipDataBean>()
    val updateAvatarData = StringLiveData()
    val rankListData = MutableLiveData<ArrayList<RankListBean>>()
    val bankListData = MutableLiveData<ArrayList<BankBean>>()
    /**
     * Add, default and delete results carry no payload; these flags are only ever set to true on
     * success and never reset here, so observers should treat each emission as one finished
     * operation.
     */
    val addBankData = BooleanLiveData()
    val defaultBankData = BooleanLiveData()
    val delBankData = BooleanLiveData()
    val cardNoData = MutableLiveData<CardNoBean>()
    val qrCodeData = MutableLiveData<QRCodeBean>()
    val shopServiceInfoData = MutableLiveData<ServiceQrBean>()


    fun vipData() {
        // request passes the unwrapped result to the success lambda, so vipData receives the bean
        // directly rather than the whole response.
        request({ apiService.vipData() }, {
            // 访问成功回调
            vipData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun updateAvatar(param: ImgParam) {
        request({ apiService.updateAvatar(param) }, {
            // 访问成功回调
            updateAvatarData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun rankList(param: RankParam) {
        request({ apiService.rankList(param) }, {
            // 访问成功回调
            rankListData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun bankList() {
        request({ apiService.bankList() }, {
            // 访问成功回调
            bankListData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun cardSave(param: AddBankParam) {
        request({ apiService.cardSave(param) }, {
            // 访问成功回调
            addBankData.value = true
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun cardDefault(@Body param: IdParam) {
        request({ apiService.cardDefault(param) }, {
            // 访问成功回调
            defaultBankData.value = true
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun cardDel(@Body param: IdParam) {
        request({ apiService.cardDel(param) }, {
            // 访问成功回调
            delBankData.value = true
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    /**
     * Unlike its neighbours, this call passes false as the last argument to request.
     */
    fun cardNo(no: String) {
        request({ apiService.cardNo(no) }, {
            // 访问成功回调
            cardNoData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, false)
    }

    fun qrCode(goods_id: Int? = null) {
        // requestNoCheck delivers the whole response, so the code is checked here: for example,
        // code 0 publishes data, while any other code toasts the server's msg and leaves
        // qrCodeData unchanged.
        requestNoCheck({ apiService.qrCode(goods_id) }, {
            // 访问成功回调
            if (it.code == 0) {
                qrCodeData.value = it.data
            } else {
                toast(it.msg)
            }
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        }, true)
    }

    fun shopServiceInfo() {
        // The last argument is omitted here, so request's default value applies.
        request({ apiService.shopServiceInfo() }, {
            // 访问成功回调
            shopServiceInfoData.value = it
        }, {
            // 访问失败回调
            toast(it.errorMsg)
        })
    }
}
