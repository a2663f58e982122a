/*
 * Lets the user change their nickname. The click handler rejects an empty input and sends it
 * through the request view model. On success the same input is copied into the shared user info
 * and the cache, and the screen closes.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.databinding.ActivityChangeNameBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.SettingViewModel

/**
 * 修改名称
 */
class ChangeNickNameActivity : BaseActivity<SettingViewModel, ActivityChangeNameBinding>() {
    private val requestSettingViewModel: RequestSettingViewModel by viewModels()

    override fun layoutId() = R.layout.activity_change_name

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.change_nick_name))
        addLoadingObserve(requestSettingViewModel)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        setData()
    }

    private fun setData() {
        // The nickname stored here is read from the input field when the update succeeds, not
        // taken from the response.
        requestSettingViewModel.updateNickNameData.observe(this, { isSuccess ->
            val  loginBean=
                appViewModel.userInfoBean.value
            loginBean?.nickname= mViewModel.inputValue.get()
            CacheUtil.setUser(loginBean)
            // Setting the value again notifies observers of userInfoBean, so they receive the new
            // nickname.
            appViewModel.userInfoBean.value= loginBean
            "修改成功".toast()
            finish()
        })
    }


    inner class ProxyClick {
        fun changeClick()
        {
            if(mViewModel.inputValue.get().isEmpty())
            {
                "请输入要修改的昵称".toast()
                return
            }
            requestSettingViewModel.updateNickName(mViewModel.inputValue.get())
        }
    }
}
