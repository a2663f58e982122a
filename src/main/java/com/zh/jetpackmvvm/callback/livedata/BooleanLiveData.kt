package com.zh.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 描述　:自定义的Boolean类型 MutableLiveData
 */
class BooleanLiveData : MutableLiveData<Boolean>()
