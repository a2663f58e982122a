package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Int类型 MutableLiveData, reading 0 while unset
 */
class IntLiveData : MutableLiveData<Int>() {

    override fun getValue(): Int = super.getValue() ?: 0
}
