/*
 * Shows the settings screen and sends each settings entry to its own screen through ProxyClick
 * handlers bound to the layout. The phone number is first read from the cached login JSON and then
 * replaced whenever the shared user info LiveData emits. The phone and login-password handlers use
 * that number to choose between binding a phone and changing it. Cache size and version are pushed
 * into SettingViewModel fields for display, and clearing the cache and logging out each go through
 * a confirmation dialog.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.App
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.mobileEncryption
import cn.velnevio.shopping.app.startBindingPhoneActivity
import cn.velnevio.shopping.app.startChangeLoginPwdActivity
import cn.velnevio.shopping.app.startChangeNickNameActivity
import cn.velnevio.shopping.app.startChangePayPwdActivity
import cn.velnevio.shopping.app.startChangePhoneActivity
import cn.velnevio.shopping.app.startChangeWxCodeActivity
import cn.velnevio.shopping.app.startLoginActivity
import cn.velnevio.shopping.app.startRegardActivity
import cn.velnevio.shopping.app.util.CacheDataManager
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.util.showDialogMessage
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivitySettingBinding
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.zh.jetpackmvvm.ext.util.isPhone

/**
 * 描述　: 设置 页面
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * The user's mobile number, where an empty string or "0" means no bound phone. It starts empty
     * so the ProxyClick checks work before any user data arrives.
     */
    var phone: String? = ""

    override fun initView(savedInstanceState: Bundle?) {

        setTitle(getString(R.string.setting))

        // Hands the view model and the click handlers to the data-bound layout, which calls the
        // ProxyClick methods from its views.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        val user = CacheUtil.getUser()
        // Without a cached user the phone stays empty, so the phone actions lead to phone binding
        // until user info arrives.
        if (user.isNotEmpty()) {
            GsonUtils.fromJson(user, LoginBean::class.java).run {
                phone = this.mobile ?: ""
            }
        }
        setData()
    }

    inner class ProxyClick {

        /**
         * 关于
         */
        fun regardClick() {
            startRegardActivity(this@SettingActivity)
        }

        /**
         * 清除缓存
         */
        fun clearCacheClick() {
            showDialogMessage(this@SettingActivity, message = getString(R.string.dialog_cache_msg), cancelText = getString(R.string.cancel), confirmText = getString(R.string.dialog_cache_confirm)) { dialog, _ ->
                CacheDataManager.clearAllCache(this@SettingActivity)
                // Recomputes the size after clearing so the displayed value reflects what is left.
                mViewModel.cacheSize.set(CacheDataManager.getTotalCacheSize(this@SettingActivity))
                dialog.dismiss()
            }
        }

        fun changeName() {
            startChangeNickNameActivity(this@SettingActivity)
        }

        fun changePhone() {
            // No usable number (empty or "0") leads to binding a phone; otherwise the existing
            // number is changed.
            if (phone!!.isEmpty() || phone == "0") {
                startBindingPhoneActivity(this@SettingActivity)
            } else {
                startChangePhoneActivity(this@SettingActivity)
            }
        }

        fun changePayPwd() {
            startChangePayPwdActivity(this@SettingActivity)
        }

        fun changeLoginPwd() {
            // Changing the login password also requires a bound phone; without one the user is
            // sent to bind a phone first.
            if (phone!!.isEmpty() || phone == "0") {
                startBindingPhoneActivity(this@SettingActivity)
            } else {
                startChangeLoginPwdActivity(this@SettingActivity)
            }
        }

        fun changeWxCode() {
            startChangeWxCodeActivity(this@SettingActivity)
        }

        /**
         * 退出登录
         */
        fun logOut() {
            // On confirm, clears the cached user and token and resets the shared view models. It
            // then closes every activity before opening login, so no screen of the old session
            // remains.
            showDialogMessage(this@SettingActivity, message = getString(R.string.confirm_out_login), cancelText = getString(R.string.cancel), confirmText = getString(R.string.confirm)) { dialog, _ ->
                CacheUtil.setUser(null)
                CacheUtil.setToken("")
                appViewModel.clearViewModel()
                App.instance.eventViewModel.weChatCode.value = ""
                ActivityUtils.finishAllActivities(true)
                startLoginActivity(this@SettingActivity)
                dialog.dismiss()
            }
        }
    }

    private fun setData() {
        mViewModel.cacheSize.set(CacheDataManager.getTotalCacheSize(this@SettingActivity))
        mViewModel.version.set(AppUtils.getAppVersionName())

        // Observing the shared user info keeps the fields in step with later updates while this
        // activity is started; a null value is ignored.
        appViewModel.userInfoBean.observe(this@SettingActivity, { entity ->
            if (entity == null) return@observe
            this.phone = entity.mobile ?: ""
            mViewModel.nickName.value = entity.nickname
            // Only a mobile that passes isPhone is masked and shown, so otherwise the displayed
            // phone keeps its previous value, while the phone field still takes the raw mobile.
            if (entity.mobile.isPhone()) {
                mViewModel.phone.set(entity.mobile.mobileEncryption())
            }
            mViewModel.vipId.set(entity.id)
            mViewModel.wxBinding.set(entity.wxh ?: "")
        })

    }


}
