/*
 * Base class for fragments that pair a BaseViewModel with a data binding. It looks up two app-wide
 * ViewModels from the application's provider and sends loading-dialog calls to the activity-level
 * helpers. Subclasses supply layoutId and initView.
 */
package cn.velnevio.shopping.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.velnevio.shopping.app.event.AppViewModel
import cn.velnevio.shopping.app.event.EventViewModel
import cn.velnevio.shopping.app.ext.dismissLoadingExt
import cn.velnevio.shopping.app.ext.showLoadingExt
import com.zh.jetpackmvvm.base.BaseApp
import com.zh.jetpackmvvm.base.fragment.BaseVmDbFragment
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: Fragment基类, the counterpart of BaseActivity: the app-level ViewModels and the loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * 获取APP注入的ViewModel, shared with every activity and fragment
     */
    val appViewModel: AppViewModel by lazy {
        (requireActivity().application as BaseApp).appViewModelProvider!!.get(AppViewModel::class.java)
    }

    /**
     * Uses the same lazy lookup as appViewModel. On first access the fragment must be attached
     * (requireActivity), and the application must be a BaseApp with a non-null provider, or the
     * lookup throws.
     */
    val eventViewModel: EventViewModel by lazy {
        (requireActivity().application as BaseApp).appViewModelProvider!!.get(EventViewModel::class.java)
    }

    /**
     * 布局
     */
    abstract override fun layoutId(): Int

    /**
     * 初始化控件
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 打开等待框
     */
    override fun showLoading(message: String) {
        // The dialog is keyed by mActivity, so every call made with the same activity reuses one
        // dialog.
        showLoadingExt(mActivity, message)
    }

    /**
     * 关闭等待框
     */
    override fun dismissLoading() {
        dismissLoadingExt(mActivity)
    }
}
