package com.zh.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.zh.jetpackmvvm.callback.livedata.UnPeekLiveData

/**
 * 描述　: ViewModel的基类; loadingChange tells the screen to show or close its loading view.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { UnPeekLiveData<String>() }
        //隐藏
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
