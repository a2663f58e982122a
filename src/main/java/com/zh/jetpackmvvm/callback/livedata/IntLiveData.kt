package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Int类型 MutableLiveData
 */
class IntLiveData : MutableLiveData<Int>()
