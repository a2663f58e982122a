/*
 * Runs the app's entry screen. On first launch it shows a swipeable banner of welcome images, and
 * the last page reveals a join button. On later launches it shows a static image and goes on to
 * the main screen once the agreement has been accepted. Two CacheUtil flags, first-launch and
 * agreement, decide every branch. The agreement dialog's answer and the layout-bound
 * ProxyClick.toMain are the other two ways out of this screen.
 */
package cn.velnevio.shopping.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.databinding.ActivityWelcomeBinding
import cn.velnevio.shopping.ui.adapter.welcome.WelcomeBannerAdapter
import cn.velnevio.shopping.ui.adapter.welcome.WelcomeBannerViewHolder
import cn.velnevio.shopping.ui.dialog.HintTextDialog

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.ext.view.gone
import com.zh.jetpackmvvm.ext.view.visible
import com.zhpan.bannerview.BannerViewPager

class WelcomeActivity:BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {
    /**
     * Its size drives the last-page check below: with two images, position 1 shows the join
     * button.
     */
    private var resList: Array<Int> = arrayOf(R.drawable.ic_welcome_1, R.drawable.ic_welcome_2)
    private lateinit var mDialog: HintTextDialog
    private lateinit var mViewPager: BannerViewPager<Int, WelcomeBannerViewHolder>

    override fun layoutId(): Int = R.layout.activity_welcome


    override fun initView(savedInstanceState: Bundle?) {
        // An existing task was only brought back to the front; close this extra instance
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        mDialog = HintTextDialog(this)
        mDatabind.click = ProxyClick()
        findViewById<ConstraintLayout>(R.id.welcome_baseview).setBackgroundColor(
            ContextCompat.getColor(this, R.color.colorAccent))
        mViewPager = findViewById(R.id.banner_view)
        mViewPager.setIndicatorSliderWidth(dp2px(20))
        mViewPager.setIndicatorMargin(0, 0, 0, dp2px(130))
        // On a returning launch with the agreement still unaccepted, nothing navigates until the
        // dialog's accept branch does.
        if (!CacheUtil.isAgreement()) {
            mDialog.show()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        if (CacheUtil.isFirst()) {
            findViewById<ImageView>(R.id.welcome_image).gone()
            mViewPager.setAdapter(WelcomeBannerAdapter())
            mViewPager.setLifecycleRegistry(lifecycle)
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Hiding on every other position keeps the button hidden again if the user
                    // swipes back from the last page.
                    if (position == resList.size-1) {
                        findViewById<TextView>(R.id.welcomeJoin).visible()
                    } else {
                        findViewById<TextView>(R.id.welcomeJoin).gone()
                    }
                }
            })
            mViewPager.create(resList.toList())
        } else {
            findViewById<ImageView>(R.id.welcome_image).visible()
            if (CacheUtil.isAgreement()) {
                // Posting with zero delay runs the navigation after initView returns instead of
                // finishing the activity partway through setup.
                mViewPager.postDelayed({
                    startMainActivity(this)
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }, 0)
            }
        }


        // A value of 0 closes the screen and any other value records acceptance. On first launch,
        // accepting leaves the user on the banner to reach the join button.
        mDialog.btnListener { isBo ->
            if (isBo == 0) {
                finish()
            } else {
                CacheUtil.setAgreement(true)
                if(!CacheUtil.isFirst()) {
                    startMainActivity(this)
                    finish()
                }

            }
        }
    }

    inner class ProxyClick {
        fun toMain() {
            // Clearing the flag sends the next launch down the static-image branch instead of the
            // banner.
            CacheUtil.setFirst(false)
            startMainActivity(this@WelcomeActivity)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

}
