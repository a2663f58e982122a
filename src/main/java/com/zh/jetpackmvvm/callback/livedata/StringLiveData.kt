package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的String类型 MutableLiveData, reading "" while unset
 */
class StringLiveData : MutableLiveData<String>() {

    override fun getValue(): String = super.getValue() ?: ""
}
