package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Double类型 MutableLiveData, reading 0.0 while unset
 */
class DoubleLiveData : MutableLiveData<Double>() {

    override fun getValue(): Double = super.getValue() ?: 0.0
}
