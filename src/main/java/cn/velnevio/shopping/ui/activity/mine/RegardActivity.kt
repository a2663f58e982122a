/*
 * Shows the about screen: the installed version name, links to the service agreement and privacy
 * policy web pages, and a logo tap that asks Bugly's Beta module to check for an upgrade.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.startWebActivity
import cn.velnevio.shopping.databinding.ActivityRegardBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.bugly.beta.Beta
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: 关于 页面
 */
class RegardActivity : BaseActivity<BaseViewModel, ActivityRegardBinding>() {

    /**
     * Only the first qualifying logo tap runs the check at once; every later tap waits three
     * seconds behind the loading indicator.
     */
    private var isFirstUpdate = true

    override fun layoutId(): Int {
        return R.layout.activity_regard
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_version).text = AppUtils.getAppVersionName()
        setTitle(getString(R.string.about))
        findViewById<ImageView>(R.id.img_logo).setOnClickListener {
            loadUpgradeInfo()
        }
        findViewById<TextView>(R.id.tv_service_agreement).setOnClickListener {
            startWebActivity(this@RegardActivity,"服务协议",1)
        }
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            startWebActivity(this@RegardActivity,"隐私政策",2)
        }
    }

    private fun loadUpgradeInfo() {
        val upgradeInfo = Beta.getUpgradeInfo()
        // A check runs only when Beta already holds upgrade info whose version name differs from
        // the installed one; with no info or the same name, a toast is shown instead.
        if (upgradeInfo != null && upgradeInfo.versionName != AppUtils.getAppVersionName()) {
            showLoading("正在检测升级")
            if (isFirstUpdate) {
                dismissLoading()
                isFirstUpdate = false
                Beta.checkUpgrade()
            } else {
                // Posting on the logo view delays the check by 3000 ms on the main thread, and the
                // loading dialog stays up until it runs.
                findViewById<ImageView>(R.id.img_logo).postDelayed({
                    dismissLoading()
                    Beta.checkUpgrade()
                }, 3000)
            }
        } else {
            ToastUtils.showShort("无升级信息")
        }
    }
}
