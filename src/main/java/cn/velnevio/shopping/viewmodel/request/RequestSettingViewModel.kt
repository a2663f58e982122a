/*
 * Account-setting actions send one apiService call each through the base view model's request
 * helpers and report the outcome to observing screens. These actions cover nickname, mobile,
 * WeChat, login and pay passwords, SMS codes and recommender lookup. On success, each action other
 * than isRecommend sets its own BooleanLiveData to true; the code here never writes false.
 * Failures are not published to any LiveData and only appear as a toast of the error message. Both
 * SMS methods write to the same smsCodeData, while isRecommend publishes a QRCodeBean.
 */
package cn.velnevio.shopping.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.data.model.param.UpdateMobileParam
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.livedata.BooleanLiveData
import com.zh.jetpackmvvm.ext.request
import com.zh.jetpackmvvm.ext.requestNoCheck

/**
 * Each operation has a matching field, and observers learn of success only by seeing true arrive;
 * a second success writes true again rather than toggling.
 */
class RequestSettingViewModel : BaseViewModel() {

    /**修改昵称*/
    val updateNickNameData = BooleanLiveData()

    /**修改手机号*/
    val updateMobileData = BooleanLiveData()

    /**修改手机号验证码*/
    val smsCodeData = BooleanLiveData()

    /**修改微信号*/
    val updateWechatData = BooleanLiveData()

    /**修改支付密码*/
    val payPwdData = BooleanLiveData()

    /**修改密码*/
    val updatePwdData = BooleanLiveData()

    /**忘记密码  重置密码*/
    val forgetPwdData = BooleanLiveData()

    /**首次绑定手机号*/
    val bindMobileData = BooleanLiveData()

    /**忘记支付密码*/
    val forgetPayPwdData = BooleanLiveData()

    /**推荐人*/
    val isRecommendData = MutableLiveData<QRCodeBean>()

    /**修改昵称*/
    fun updateNickName(nickname: String) {
        // The success lambda ignores the response body, so any result that request passes to it
        // counts as a completed rename.
        request(
              { apiService.updateNickName(nickname) },
              {
                  //请求成功
                  updateNickNameData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }


    /**修改手机号*/
    fun updateMobile(param: UpdateMobileParam) {
        // The whole UpdateMobileParam is passed through unchanged, so field checks happen in the
        // screen or the API, not here.
        request(
              { apiService.updateMobile(param) },
              {
                  //请求成功
                  updateMobileData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**修改微信号*/
    fun updateWechat(wxh: String) {
        request(
              { apiService.updateWechat(wxh) },
              {
                  //请求成功
                  updateWechatData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**修改密码*/
    fun updatePwd(
        newPwd: String,
        confirmNewPwd: String,
        in_pwd: Int,
        pwd: String? = null
    ) {
        // The new password is sent twice, newPwd and confirmNewPwd, and pwd defaults to null, so
        // callers can leave out the old password; in_pwd is passed through untouched.
        request(
              { apiService.updatePwd(newPwd, confirmNewPwd, in_pwd, pwd) },
              {
                  //请求成功
                  updatePwdData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**忘记密码  重置密码*/
    fun forgetPwd(
        yzm: String,
        pwd: String
    ) {
        // Resetting by verification code needs no old password: only yzm and the new pwd are sent.
        request(
              { apiService.forgetPwd(yzm, pwd) },
              {
                  //请求成功
                  forgetPwdData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**修改支付密码*/
    fun payPwd(
        newPwd: String,
        confirmNewPwd: String,
        in_pwd: Int,
        pwd: String? = null
    ) {
        // Has the same argument shape as updatePwd but calls the pay-password endpoint and reports
        // to payPwdData instead of updatePwdData.
        request(
              { apiService.payPwd(newPwd, confirmNewPwd, in_pwd, pwd) },
              {
                  //请求成功
                  payPwdData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**忘记支付密码*/
    fun forgetPayPwd(
        newPwd: String,
        smsCode: String
    ) {
        // The argument order here is newPwd first, then smsCode, and it is passed in that order to
        // apiService.forgetPayPwd.
        request(
              { apiService.forgetPayPwd(newPwd, smsCode) },
              {
                  //请求成功
                  forgetPayPwdData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**修改手机号验证码*/
    fun smsCode(mobile: String) {
        // Success writes to smsCodeData, the same field that sendSMS uses.
        request(
              { apiService.smsCode(mobile) },
              {
                  //请求成功
                  smsCodeData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**修改支付密码获取验证码*/
    fun sendSMS(mobile: String) {
        // Shares smsCodeData with smsCode, so an observer cannot tell which of the two requests
        // produced the true value.
        request(
              { apiService.sendSMS(mobile) },
              {
                  //请求成功
                  smsCodeData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }


    /**首次绑定手机号*/
    fun bindMobile(pwd: String, mobile: String, smsCode: String) {
        // All three values go in one call, so binding and code checking happen in a single
        // request.
        request(
              { apiService.bindMobile(pwd, mobile, smsCode) },
              {
                  //请求成功
                  bindMobileData.value = true
              },
              {
                  //请求失败
                  toast(it.errorMsg)
              },
              true
        )
    }

    /**
     * 获取推荐人
     */
    fun isRecommend(yqm: String) {
        // Uses requestNoCheck rather than request, so the success lambda gets the whole response
        // and decides success for itself from its data.
        requestNoCheck(
              { apiService.isRecommend(yqm) },
              {
                  // A response can reach this branch with no data, so a null data value is treated
                  // as a failure to find a recommender.
                  if (it.data != null) {
                      isRecommendData.value = it.data!!
                  } else {
                      // This shows the server's msg field, while network or request failures fall
                      // through to the next lambda and show errorMsg instead.
                      toast(it.msg)
                  }

              },
              { toast(it.errorMsg) },
              true
        )
    }

}
