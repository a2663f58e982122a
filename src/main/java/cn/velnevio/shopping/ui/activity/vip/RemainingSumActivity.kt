/*
 * Shows the user's balance screen. On start it asks RequestWithdrawViewModel.myMoney() for the
 * figures, and the myMoneyData observer writes them into the price TextViews and keeps the balance
 * in money, which the withdraw click passes on. Scrolling the ScrollView fades the toolbar
 * background in by setting its alpha from the scroll offset. The lifecycle overrides save that
 * alpha on pause, make the toolbar opaque while the activity is away, restore the alpha on resume,
 * and fetch the figures again on every restart.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startWithDrawDepositRecordActivity
import cn.velnevio.shopping.app.startWithdrawDepositActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.data.model.bean.vip.RemainingSumBean
import cn.velnevio.shopping.databinding.ActivityRemainingSumBinding
import cn.velnevio.shopping.viewmodel.request.RequestWithdrawViewModel
import cn.velnevio.shopping.viewmodel.state.vip.RemainingSumViewModel
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.ext.util.dp2px

/**
 * 功能　: 余额
 */
class RemainingSumActivity : BaseActivity<RemainingSumViewModel, ActivityRemainingSumBinding>() {

    private val requestWithdrawViewModel: RequestWithdrawViewModel by viewModels()

    /**
     * Last balance received from myMoneyData; it stays 0.00 until the first response arrives, so a
     * withdraw click before then passes 0.0.
     */
    private var money: Double = 0.00
    /**
     * Toolbar alpha captured in onPause and reapplied in onResume; it starts at 0, so on the first
     * resume the toolbar background is fully transparent until the user scrolls.
     */
    private var savedAlpha = 0

    override fun layoutId(): Int = R.layout.activity_remaining_sum

    /**
     * setData registers the observer before request() fires, so the first response is not missed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.remaining_sum))
        addLoadingObserve(requestWithdrawViewModel)
        mDatabind.click = ProxyClick()
        setData()
        setEvent()
        request()
    }

    inner class ProxyClick {

        /** 提现 */
        fun withdrawClick() {
            startWithdrawDepositActivity(this@RemainingSumActivity, money)
        }

        /** 提现记录 */
        fun recordClick() {
            startWithDrawDepositRecordActivity(this@RemainingSumActivity)
        }
    }

    private fun setData() {
        requestWithdrawViewModel.myMoneyData.observe(this, object : Observer<RemainingSumBean> {
            override fun onChanged(t: RemainingSumBean) {
                // Builds two spans in one TextView: the "¥" sign at 14dp and the balance at the
                // larger 27dp.
                SpanUtils.with(findViewById<TextView>(R.id.tv_price)).append("¥")
                    .setFontSize(dp2px(this@RemainingSumActivity, 14))
                    .append(t.money.formatString(2))
                    .setFontSize(dp2px(this@RemainingSumActivity, 27))
                    .create()
                findViewById<TextView>(R.id.tv_total_price).text = "¥${t.fc_total.formatString(2)}"
                findViewById<TextView>(R.id.tv_ice_money).text = "¥${t.ice_money.formatString(2)}"
                findViewById<TextView>(R.id.tv_yg_money).text = "¥${t.yg_money.formatString(2)}"
                findViewById<TextView>(R.id.tv_tixian).text = "¥${t.tixian.formatString(2)}"
                // Stored so withdrawClick always sends the most recently loaded balance.
                money = t.money
            }
        })
    }

    private fun setEvent() {
        findViewById<ScrollView>(R.id.scrollView).setOnScrollChangeListener(object : View.OnScrollChangeListener {
            // Because the distance equals the alpha ceiling of 255, the alpha works out to roughly
            // the scroll y in pixels, e.g. y=100 gives about 100 and y=400 gives about 400, which
            // setSystemBarAlpha caps at 255.
            var maxDistance = 255
            override fun onScrollChange(scrollView: View?, x: Int, y: Int, oldx: Int, oldy: Int) {
                val scrollAlpha = (y * 1f / maxDistance * 255).toInt()
                setSystemBarAlpha(scrollAlpha)
            }
        })
    }

    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        // The bar spacer is sized to the status bar height plus 48dp, so the content starts below
        // the toolbar that sits over it.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIStatusBarHelper.getStatusbarHeight(this) + dp2px(this, 48)
        )
        findViewById<View>(R.id.barHeight).layoutParams = layoutParams
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    /** 设置状态栏的透明度 */
    private fun setSystemBarAlpha(alpha: Int) {
        // Values of 255 or more are capped at 255.
        val newAlpha = if (alpha >= 255) 255 else alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = newAlpha
    }

    private fun request() {
        requestWithdrawViewModel.myMoney()
    }

    /**
     * Runs each time the activity comes back from being stopped, so the balance is reloaded.
     */
    override fun onRestart() {
        super.onRestart()
        request()
    }

    override fun onPause() {
        super.onPause()
        // The current scroll-driven alpha is stored first, then the toolbar is made opaque while
        // the activity is not in the foreground.
        savedAlpha = findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = savedAlpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background opaque when the activity is destroyed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }
}
