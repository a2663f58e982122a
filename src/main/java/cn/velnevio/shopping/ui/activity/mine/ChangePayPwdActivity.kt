/*
 * Lets the user set a first payment password or change an existing one. The cached user JSON is
 * parsed into loginBean. Whether its tx_pwd is null decides two things: whether the old-password
 * row is shown, and whether confirm sends type 1 with the old password or type 0 with none.
 * confirm checks the bound fields and then calls payPwd. The result arrives through the payPwdData
 * observer that setData registers.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startForgetPayPwdActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityChangePayPwdBinding
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.ChangePayPwdViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils

class ChangePayPwdActivity : BaseActivity<ChangePayPwdViewModel, ActivityChangePayPwdBinding>() {
    private lateinit var loginBean: LoginBean
    private val requestSettingViewModel by viewModels<RequestSettingViewModel>()

    override fun layoutId(): Int = R.layout.activity_change_pay_pwd

    override fun initView(savedInstanceState: Bundle?) {
        title = getString(R.string.update_pay_pwd)
        addLoadingObserve(requestSettingViewModel)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        // loginBean is lateinit and is read by both confirm and the payPwdData observer, so it
        // must be assigned here before either can run.
        loginBean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
        // Any non-null tx_pwd counts as an existing password, an empty string included.
        if (loginBean.tx_pwd != null) {
            findViewById<View>(R.id.vie_old_pwd).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_old_pwd).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vie_old_pwd).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_old_pwd).visibility = View.GONE
        }

        setData()
    }

    private fun setData() {
       // Runs only after the server accepts the change. The cached user is marked as having a
       // pay password, so the next visit treats it as existing and asks for the old one.
       requestSettingViewModel.payPwdData.observe(this) {
           loginBean.apply {
               tx_pwd = tx_pwd ?: ""
           }
           // Writing the updated bean back means later reads of CacheUtil.getUser(), such as this
           // screen's next initView, see tx_pwd as non-null.
           CacheUtil.setUser(loginBean)
           "\u4fee\u6539\u6210\u529f".toast()
           finish()
       }

    }

    inner class ProxyClick {
        fun confirm() {
            KeyboardUtils.hideSoftInput(this@ChangePayPwdActivity)
            // type 1 sends the old password along, type 0 sets a first password
            var type = 0
            var pwd: String? = null
            if (loginBean.tx_pwd != null) {
                // Applies the same visibility rule as initView, keyed on the same tx_pwd check.
                findViewById<View>(R.id.vie_old_pwd).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_old_pwd).visibility = View.VISIBLE
                // The checks run in order: old password, new password, confirmation, then match.
                // The first failure shows a toast and returns, so no request is sent.
                if (mViewModel.oldPwd.get().isEmpty()) {
                    "\u8bf7\u8f93\u5165\u539f\u5bc6\u7801".toast()
                    return
                }
                type = 1
                pwd = mViewModel.oldPwd.get()
            } else {
                pwd = null
                type = 0
            }
            if (mViewModel.newPwd.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801".toast()
                return
            }
            if (mViewModel.newPwd2.get().isEmpty()) {
                "\u8bf7\u8f93\u5165\u786e\u8ba4\u5bc6\u7801".toast()
                return
            }
            // For example, "1234" against "1243" stops here with a toast.
            if (mViewModel.newPwd2.get() != mViewModel.newPwd.get()) {
                "\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4".toast()
                return
            }
            // Both new values are passed, and by now they are equal. pwd stays null whenever type
            // is 0.
            requestSettingViewModel.payPwd(mViewModel.newPwd.get(), mViewModel.newPwd2.get(), type,pwd)
        }

        fun forgetPwd() {
            startForgetPayPwdActivity(this@ChangePayPwdActivity)
        }
    }
}
