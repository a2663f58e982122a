/*
 * Shows the user's points screen: a header filled from the cached login JSON, two totals
 * (available and locked points) fed by RequestIntegralViewModel's LiveData, and a two-page
 * ViewPager of subsidiary details and records. The tab labels and the pager are kept in step in
 * both directions: ProxyClick marks a label selected and moves the pager, and the page-change
 * listener calls ProxyClick back when the user swipes. initView builds the pager first, then fills
 * the header, observes the totals, registers the listener and only then fires the request.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.IntegralDetailBean
import cn.velnevio.shopping.databinding.ActivityIntegralSubsidiaryBinding
import cn.velnevio.shopping.ui.adapter.PagerAdapter
import cn.velnevio.shopping.ui.fragment.mine.IntegralRecordFragment
import cn.velnevio.shopping.ui.fragment.mine.IntegralSubsidiaryFragment
import cn.velnevio.shopping.viewmodel.request.RequestIntegralViewModel
import com.blankj.utilcode.util.GsonUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.activity_integral_subsidiary.*

/**
 * 我的积分
 */
class IntegralSubsidiaryActivity : BaseActivity<BaseViewModel, ActivityIntegralSubsidiaryBinding>() {
    // Fragments and titles share index order (0 = subsidiary, 1 = record), which onPageSelected
    // and ProxyClick also assume.
    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var mAdapter: PagerAdapter

    //请求积分的Viewmodel
    private val requestIntegralViewModel: RequestIntegralViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        setTitle(getString(R.string.integral_subsidiary))

        // Exposes a ProxyClick instance to the layout binding as its click variable.
        mDatabind.click = ProxyClick()

        fragments = ArrayList()
        fragments.add(IntegralSubsidiaryFragment())
        fragments.add(IntegralRecordFragment())

        val titles = ArrayList<String>()
        titles.add(getString(R.string.subsidiary))
        titles.add(getString(R.string.record))

        mAdapter = PagerAdapter(supportFragmentManager, fragments, titles)

        view_pager.adapter = mAdapter

        //从缓存中取出用户信息
        val user = CacheUtil.getUser()
        // The header is filled only when a cached user string exists; with an empty cache the
        // header views keep their layout defaults.
        if (user.isNotEmpty()) {
            val userLoginBean = GsonUtils.fromJson(user, LoginBean::class.java)
            val avatar = userLoginBean.avatar
            GlideUtil.loadHeaderImage(
                avatar,
                img_head,
                R.drawable.ic_header,
                R.drawable.ic_header
            )
            tv_user_name.text = userLoginBean.nickname
            // The level label is visible only when is_vip equals 1, but its text is set either
            // way.
            tv_level.visibility = if (userLoginBean.is_vip == 1) View.VISIBLE else View.GONE
            tv_level.text = getLevel(userLoginBean.level, this)
            tv_vip_id.text = this.getString(R.string.vip_id, userLoginBean.id)

        }

        setData()

        setEvent()
        //请求数据
        requestIntegralDetail()
    }

    //监听积分数据
    private fun setData() {
        // Each emission overwrites both totals, each passed through formatString(2).
        requestIntegralViewModel.integralDetailData.observe(
            this,
            object : Observer<IntegralDetailBean> {
                override fun onChanged(t: IntegralDetailBean) {
                    //设置可用积分
                    tv_integral.text = t.integral.formatString(2)
                    // 设置锁定积分
                    locking_integral.text = t.locking_integral.formatString(2)
                }
            })
    }

    private fun setEvent() {
        //设置页面切换监听
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping to page 0 or 1 updates the tab selection through a fresh ProxyClick; this
            // works because the class holds no state of its own, and setting currentItem to the
            // page already shown leaves the pager there.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        ProxyClick().subsidiary()
                    }
                    1 -> {
                        ProxyClick().record()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    // Makes the toolbar fully transparent, hides its divider and marks the subsidiary label
    // selected to match the pager's initial page 0.
    override fun listenerToolbarBackground() {
        toolbar.background.alpha = 0
        toolbar.setBottomDividerAlpha(0)
        tv_subsidiary.isSelected = true
    }

    /**
     * 请求积分明细
     */
    private fun requestIntegralDetail() {
        requestIntegralViewModel.integralDetail()
    }

    // Inner so it can reach the activity's views; its two methods are the only place that labels
    // and pager position are changed together.
    inner class ProxyClick() {
        /**
         * 切换到补贴明细
         */
        fun subsidiary() {
            tv_subsidiary.isSelected = true
            tv_record.isSelected = false
            view_pager.currentItem = 0
        }

        /**
         * 切换到积分记录
         */
        fun record() {
            tv_subsidiary.isSelected = false
            tv_record.isSelected = true
            view_pager.currentItem = 1
        }
    }

    override fun layoutId(): Int = R.layout.activity_integral_subsidiary
}
