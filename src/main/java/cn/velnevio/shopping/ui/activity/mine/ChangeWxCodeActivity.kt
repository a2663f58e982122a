/*
 * Lets the user change their WeChat ID. The click handler rejects empty input and otherwise sends
 * the input through the request view model. The observer registered in initView handles the
 * response: it writes the input into the cached user record, shows a success toast and closes the
 * screen. Because the observer is registered in initView, it is in place before any tap can send a
 * request.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityChangeWxCodeBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel
import com.blankj.utilcode.util.GsonUtils

/**
 * description : 更换微信账号
 */
class ChangeWxCodeActivity : BaseActivity<SettingViewModel, ActivityChangeWxCodeBinding>() {

    private val requestSettingViewModel by viewModels<RequestSettingViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.change_wechat_num))
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        setData()

    }

    private fun setData() {
        requestSettingViewModel.updateWechatData.observe(this, {
            // The cached user JSON is parsed again on each success, so only wxh changes and every
            // other stored field is written back as read.
            var bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
            // The input is read when the response arrives, so text edited after tapping is what
            // gets saved.
            bean.wxh = mViewModel.inputValue.get()
            CacheUtil.setUser(bean)
            toast("修改成功")
            finish()
        })
    }

    override fun layoutId(): Int = R.layout.activity_change_wx_code

    inner class ProxyClick {

        fun changeClick() {
            // Only an exact empty string is rejected, and in that case no request is sent.
            if (mViewModel.inputValue.get().isEmpty()) {
                toast("请输入微信号")
                return
            }
            requestSettingViewModel.updateWechat(mViewModel.inputValue.get())
        }
    }
}
