/*
 * Base activity that sets its content view through data binding, creates the screen's ViewModel
 * from the first type argument and sends that ViewModel's loading signals to showLoading and
 * dismissLoading. onCreate runs these steps in a fixed order and only then calls initView and
 * createObserver, so both can use mDatabind and mViewModel.
 */
package com.zh.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.getVmClazz

/**
 * 描述　: ViewModel + DataBinding 的Activity基类; mViewModel is made from the VM type argument.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData used in the layout's expressions follow this activity's lifecycle.
        mDatabind.lifecycleOwner = this
        // getVmClazz takes the first type argument of the nearest generic superclass, so VM must
        // stay declared before DB.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    /**
     * 将非该Activity绑定的ViewModel添加 loading回调 防止出现请求时不显示 loading 弹窗bug
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers are tied to this activity; because the signals are UnPeekLiveData, a value set
        // before observing is not replayed.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
