/*
 * String ObservableField, starting empty unless given a value; get throws NullPointerException
 * once null is set.
 */
package com.zh.jetpackmvvm.callback.databing

import androidx.databinding.ObservableField

/**
 * 描述　:自定义的String类型 ObservableField, never null
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get()!!
}
