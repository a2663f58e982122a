package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Boolean类型 MutableLiveData, reading false while unset
 */
class BooleanLiveData : MutableLiveData<Boolean>() {

    override fun getValue(): Boolean = super.getValue() ?: false
}
