package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 描述　: 不会粘性的LiveData: a new observer does not get the value set before it started observing.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A value is set only through setValue, so the version at observe names the stale one.
        val staleVersion = version
        super.observe(owner) {
            if (version != staleVersion) observer.onChanged(it)
        }
    }
}
