/*
 * Abstract base for activities built on the framework's ViewModel and DataBinding base class. It
 * lazily fetches AppViewModel and EventViewModel from BaseApp's provider, so all activities read
 * the same instances. onCreate applies the status-bar and portrait hooks, sets up the toolbar when
 * the layout has R.id.toolbar, reports app start to the push agent, then sets appColor to white.
 * Loading dialogs go through extension functions, and every getResources call reapplies AutoSize
 * density. Subclasses supply layoutId and initView.
 */
package cn.velnevio.shopping.app.base

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.event.AppViewModel
import cn.velnevio.shopping.app.event.EventViewModel
import cn.velnevio.shopping.app.ext.initClose
import cn.velnevio.shopping.app.ext.dismissLoadingExt
import cn.velnevio.shopping.app.ext.showLoadingExt

import com.blankj.utilcode.util.KeyboardUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.umeng.message.PushAgent
import com.zh.jetpackmvvm.base.BaseApp
import com.zh.jetpackmvvm.base.activity.BaseVmDbActivity
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

import me.jessyan.autosize.AutoSizeCompat

/**
 * 描述　: Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * 获取APPActivity注入的ViewModel
     * @return AppViewModel
     */
    val appViewModel: AppViewModel by lazy {
        // Resolved on first access; it throws a NullPointerException with a message when the
        // Application is not a BaseApp.
        if (application is BaseApp) {
            ((application) as BaseApp).appViewModelProvider!!.get(AppViewModel::class.java)
        } else {
            throw  NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }
    /**
     * 获取APPActivity注入的ViewModel
     * @return EventViewModel
     */
    val eventViewModel: EventViewModel by lazy {
        if (application is BaseApp) {
            ((application) as BaseApp).appViewModelProvider!!.get(EventViewModel::class.java)
        } else {
            throw  NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }
    /**
     * 是否使用沉浸式,默认使用
     */
    protected open fun useImmersionBar(): Boolean {
        return true
    }
    /**
     * 是否强制竖屏
     */
    protected open fun forcePortraitScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both hooks are called during onCreate, so overrides must not rely on subclass state set
        // up later.
        if (useImmersionBar()) {
            //初始化沉浸式
            immersionBar()
        }
        if (forcePortraitScreen()){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The toolbar steps are skipped when the layout has no view with id toolbar.
        if (findViewById<QMUITopBarLayout>(R.id.toolbar) != null) {
            initToolbar()
            // The observer is registered before appColor is set below, so this toolbar turns white
            // once the activity starts.
            listenerToolbarBackground()

        }

        PushAgent.getInstance(this).onAppStart()
        // appColor lives in the shared AppViewModel, so every new activity resets it to white for
        // all toolbars observing it.
        appViewModel.appColor.value = R.color.white

    }
    open fun initToolbar() {
        // Uses the activity title as the toolbar title; the back action calls onBackPressed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).initClose(title.toString()) {
            onBackPressed()//处理返回逻辑
        }
    }
    open fun listenerToolbarBackground() {
        //监听背景色
        appViewModel.appColor.observe(this, Observer {
            findViewById<QMUITopBarLayout>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    it
                )
            )
        })
    }



    /**
     * 自定义加载view,获取一个加载loading view
     */
    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    /**
     * 加载view消失
     */
    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun getResources(): Resources {
        // Reapplies AutoSize density on every call, so screen-fit scaling holds even if the system
        // resets the density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    /**
     * 沉浸式状态栏
     */
    private fun immersionBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    override fun finish() {
        super.finish()
        // Hides the soft keyboard after finish so it does not stay open over the next screen.
        hideSoftInput()
    }

    protected fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading dialog still shown when the activity is destroyed.
        dismissLoading()
    }

    /**
     * 布局
     */
    abstract override fun layoutId(): Int

    /**
     * 确认Start后 开始可处理控件逻辑
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Empty by default; subclasses override it to register their LiveData observers.
     */
    override fun createObserver() {

    }

}
