/*
 * Lets the user set or change the login password. The cached user decides whether the old-password
 * row is shown and required. The confirm handler checks the fields held in the state view model,
 * and the request view model sends the update. The success observer, registered in initView,
 * updates the cached user and closes the screen.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startForgetLoginPwdActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityChangeLoginPwdBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 修改登录密码
 */
class ChangeLoginPwdActivity : BaseActivity<ChangePayPwdViewModel, ActivityChangeLoginPwdBinding>()  {
    private val requestSettingViewModel: RequestSettingViewModel by viewModels()
    /**
     * Parsed from the cached user in initView. A null pwd means no login password is set yet, and
     * both the layout and the confirm handler check for that.
     */
    private lateinit var loginBean: LoginBean
    override fun layoutId() = R.layout.activity_change_login_pwd

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.update_login_pwd))
        addLoadingObserve(requestSettingViewModel)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // This must run before the visibility check below and before any click, since both read
        // loginBean.pwd.
        loginBean =
            GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
        // With no existing password only the new and confirm fields are shown, so the user sets a
        // first password instead of changing one.
        if (loginBean.pwd == null) {
            findViewById<View>(R.id.vie_old_pwd).visibility=View.GONE
            findViewById<LinearLayout>(R.id.ll_old_pwd).visibility=View.GONE
        } else {
            findViewById<View>(R.id.vie_old_pwd).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_old_pwd).visibility=View.VISIBLE
        }
        setData()
    }

    private fun setData() {
        // On success the cached user is marked as having a login password. The next time this screen
        // opens, pwd is non-null and the old-password row is shown.
        requestSettingViewModel.updatePwdData.observe(this, { isSuccess ->
            loginBean.pwd= ""
            CacheUtil.setUser(loginBean)
            "修改成功".toast()
            finish()
        })
    }


    inner class ProxyClick {
        fun confirm()
        {
            KeyboardUtils.hideSoftInput(this@ChangeLoginPwdActivity)
            // old stays null and hasOldPwd stays false unless a password already exists, so
            // first-time setup sends no old value.
            var old:String ?=null
            var hasOldPwd=false
            if(loginBean.pwd!=null)
            {
                findViewById<View>(R.id.vie_old_pwd).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_old_pwd).visibility=View.VISIBLE
                // Checks run in order and stop at the first failure with a toast: old password,
                // new password, confirmation, then whether the two new entries match.
                if(mViewModel.oldPwd.get().isEmpty())
                {
                    "请输入原密码".toast()
                    return
                }
                old= mViewModel.oldPwd.get()
                hasOldPwd=true
            }
            if(mViewModel.newPwd.get().isEmpty())
            {
                "请输入新密码".toast()
                return
            }
            if(mViewModel.newPwd2.get().isEmpty())
            {
                "请输入确认密码".toast()
                return
            }
            if(mViewModel.newPwd2.get()!=mViewModel.newPwd.get())
            {
                "两次输入的密码不一致".toast()
                return
            }
            // The flag is 1 when an old password is sent and 0 otherwise; for example, a user with
            // no password sends both new values, 0 and null.
            requestSettingViewModel.updatePwd( mViewModel.newPwd.get(), mViewModel.newPwd2.get(),if(hasOldPwd) 1 else 0,old)
        }
        fun forgetPwd()
        {
            startForgetLoginPwdActivity(this@ChangeLoginPwdActivity)
        }
    }
}
