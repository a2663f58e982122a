package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Double类型 MutableLiveData
 */
class DoubleLiveData : MutableLiveData<Double>()
