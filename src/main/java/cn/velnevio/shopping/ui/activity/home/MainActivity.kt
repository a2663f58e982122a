/*
 * Hosts the app's five main pages in a ViewPager2 with a bottom bar of five LinearLayout tabs.
 * initView builds the pager and opens the page given by the "page" extra without a login check. It
 * then sets the VIP flag from the cached user JSON and opens a push detail when "type" is 1.
 * setData observes that flag to show or hide the third tab. It also observes user info, which
 * onResume requests for logged-in users, and merges each result into the cached LoginBean before
 * saving it back. All tab switches go through setPosition.
 */
package cn.velnevio.shopping.ui.activity.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.initMain
import cn.velnevio.shopping.app.startLoginActivity
import cn.velnevio.shopping.app.startPushMessageActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.databinding.ActivityMainBinding
import cn.velnevio.shopping.ui.fragment.classify.ClassifyFragment
import cn.velnevio.shopping.ui.fragment.home.HomeFragment
import cn.velnevio.shopping.ui.fragment.mine.MineFragment
import cn.velnevio.shopping.ui.fragment.trolley.ShoppingTrolleyFragment
import cn.velnevio.shopping.ui.fragment.vip.VipFragment
import cn.velnevio.shopping.viewmodel.request.RequestMineViewModel
import cn.velnevio.shopping.viewmodel.state.home.MainViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 描述　:宿主
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {


    /**
     * Activity-scoped request model: request calls mineCenter on it, and setData observes its
     * userInfoData.
     */
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_main


    /**
     * Order matters: init must build the pager before setPosition uses it, and setData registers
     * the observers that pick up the isVip value init has just set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {
        // List order fixes the page indexes 0 to 4 that setPosition and menu_1 to menu_5 rely on.
        val fragments = ArrayList<Fragment>()
        fragments.add(HomeFragment())
        fragments.add(ClassifyFragment())
        fragments.add(VipFragment())
        fragments.add(ShoppingTrolleyFragment())
        fragments.add(MineFragment())

        val mainViewpager=findViewById<ViewPager2>(R.id.mainViewpager)

        mainViewpager.initMain(this, fragments)

        // isLogin = false lets a logged-out user see the starting page instead of being sent to
        // login; without the extra, page 0 is shown.
        setPosition(intent?.getIntExtra("page", 0)!!, isLogin = false)

        // Read here but acted on only after the VIP flag is set below.
        val type = intent.getIntExtra("type", 0)//推送进来

        val user = CacheUtil.getUser()
        // An empty cached user string counts as logged out, so VIP is false and the third tab is
        // hidden.
        if (user.isNotEmpty()) {
            //tab显隐
            val bean = GsonUtils.fromJson(user, LoginBean::class.java)
            appViewModel.isVip.value = bean.is_vip == 1
        } else {
            appViewModel.isVip.value = false
        }

        // The detail screen opens on top of this activity using the toUrl extra.
        if (type == 1) {
            // 点击消息进入 详情页
            startPushMessageActivity(
                this, intent.getStringExtra("toUrl")!!
            )
        }


    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground re-requests user info, which feeds the userInfoData
        // observer in setData.
        request()
    }

    private fun setData() {
        appViewModel.isVip.observe(this, {
            isVip(it)
        })


        requestMineViewModel.userInfoData.observe(this, {
            //用于计算时间差  获取 服务器时间
            appViewModel.timeSpan.value=(it.timestamp-TimeUtils.getNowMills()).toInt()
            // Only the fields listed below are overwritten, so any other field of the cached login
            // record is kept.
            val bean= GsonUtils.fromJson(CacheUtil.getUser(),LoginBean::class.java)

            bean.nickname=it.nickname
            bean.mobile=it.mobile
            bean.avatar=it.avatar
            bean.wxh=it.wxh
            bean.yqm=it.yqm
            bean.is_vip=it.is_vip
            bean.level=it.level
            bean.timestamp=it.timestamp

            // Updating isVip triggers the observer that toggles menu_3.
            appViewModel.isVip.value=it.is_vip == 1
            appViewModel.userInfoBean.value=bean//用户信息

            // Saving the merged bean lets the next launch's init read the updated is_vip.
            CacheUtil.setUser(bean)
        })

    }

    private fun setEvent() {
        findViewById<LinearLayout>(R.id.menu_1).setOnClickListener {
            setPosition(0)
        }

        findViewById<LinearLayout>(R.id.menu_2).setOnClickListener {
            setPosition(1)
        }

        findViewById<LinearLayout>(R.id.menu_3).setOnClickListener {
            // isVipRefresh is raised before switching to page 2, so observers of it can react to
            // the tab being opened.
            eventViewModel.isVipRefresh.value=true
            setPosition(2)
        }

        findViewById<LinearLayout>(R.id.menu_4).setOnClickListener {
            setPosition(3)
        }

        findViewById<LinearLayout>(R.id.menu_5).setOnClickListener {
            setPosition(4)
        }

    }

    /**
     * 设置 页码
     */
    fun setPosition(position: Int, isLogin: Boolean = true) {

        // Tab clicks use the default isLogin = true. A logged-out user is sent to login and this
        // activity finishes without changing the page.
        if (isLogin && !CacheUtil.isLogin()) {
            startLoginActivity(this)
            finish()
            return
        }

        // Passing false jumps straight to the page without a scroll animation.
        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(position, false)


        // Each branch selects the matching tv_name_N and img_name_N and clears the other four, so
        // only one tab looks active. A position outside 0 to 4 changes the page but leaves the
        // selection untouched.
        when (position) {

            0 -> {
                findViewById<TextView>(R.id.tv_name_1).isSelected =true
                findViewById<TextView>(R.id.tv_name_2).isSelected =false
                findViewById<TextView>(R.id.tv_name_3).isSelected =false
                findViewById<TextView>(R.id.tv_name_4).isSelected =false
                findViewById<TextView>(R.id.tv_name_5).isSelected =false


                findViewById<ImageView>(R.id.img_name_1).isSelected=true
                findViewById<ImageView>(R.id.img_name_2).isSelected=false
                findViewById<ImageView>(R.id.img_name_3).isSelected=false
                findViewById<ImageView>(R.id.img_name_4).isSelected=false
                findViewById<ImageView>(R.id.img_name_5).isSelected=false
            }
            1 -> {
                findViewById<TextView>(R.id.tv_name_1).isSelected =false
                findViewById<TextView>(R.id.tv_name_2).isSelected =true
                findViewById<TextView>(R.id.tv_name_3).isSelected =false
                findViewById<TextView>(R.id.tv_name_4).isSelected =false
                findViewById<TextView>(R.id.tv_name_5).isSelected =false


                findViewById<ImageView>(R.id.img_name_1).isSelected=false
                findViewById<ImageView>(R.id.img_name_2).isSelected=true
                findViewById<ImageView>(R.id.img_name_3).isSelected=false
                findViewById<ImageView>(R.id.img_name_4).isSelected=false
                findViewById<ImageView>(R.id.img_name_5).isSelected=false
            }
            2 -> {
                findViewById<TextView>(R.id.tv_name_1).isSelected =false
                findViewById<TextView>(R.id.tv_name_2).isSelected =false
                findViewById<TextView>(R.id.tv_name_3).isSelected =true
                findViewById<TextView>(R.id.tv_name_4).isSelected =false
                findViewById<TextView>(R.id.tv_name_5).isSelected =false


                findViewById<ImageView>(R.id.img_name_1).isSelected=false
                findViewById<ImageView>(R.id.img_name_2).isSelected=false
                findViewById<ImageView>(R.id.img_name_3).isSelected=true
                findViewById<ImageView>(R.id.img_name_4).isSelected=false
                findViewById<ImageView>(R.id.img_name_5).isSelected=false
            }
            3 -> {
                findViewById<TextView>(R.id.tv_name_1).isSelected =false
                findViewById<TextView>(R.id.tv_name_2).isSelected =false
                findViewById<TextView>(R.id.tv_name_3).isSelected =false
                findViewById<TextView>(R.id.tv_name_4).isSelected =true
                findViewById<TextView>(R.id.tv_name_5).isSelected =false


                findViewById<ImageView>(R.id.img_name_1).isSelected=false
                findViewById<ImageView>(R.id.img_name_2).isSelected=false
                findViewById<ImageView>(R.id.img_name_3).isSelected=false
                findViewById<ImageView>(R.id.img_name_4).isSelected=true
                findViewById<ImageView>(R.id.img_name_5).isSelected=false
            }
            4 -> {
                findViewById<TextView>(R.id.tv_name_1).isSelected =false
                findViewById<TextView>(R.id.tv_name_2).isSelected =false
                findViewById<TextView>(R.id.tv_name_3).isSelected =false
                findViewById<TextView>(R.id.tv_name_4).isSelected =false
                findViewById<TextView>(R.id.tv_name_5).isSelected =true


                findViewById<ImageView>(R.id.img_name_1).isSelected=false
                findViewById<ImageView>(R.id.img_name_2).isSelected=false
                findViewById<ImageView>(R.id.img_name_3).isSelected=false
                findViewById<ImageView>(R.id.img_name_4).isSelected=false
                findViewById<ImageView>(R.id.img_name_5).isSelected=true
            }

        }

    }

    fun request(){
        // Logged-out users trigger no request, so userInfoData does not emit and the cache is not
        // rewritten.
        if (!CacheUtil.isLogin()){
            return
        }

        requestMineViewModel.mineCenter()
    }



    /**
     * GONE rather than INVISIBLE, so the hidden tab takes no space; page 2 stays in the pager and
     * can still be reached through setPosition(2).
     */
    private fun isVip(isVip: Boolean) {
        val view = findViewById<LinearLayout>(R.id.menu_3)
        if (isVip) {
            view.visibility=View.VISIBLE
        } else {
            view.visibility=View.GONE
        }
    }
}
