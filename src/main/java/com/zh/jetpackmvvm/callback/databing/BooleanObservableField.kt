/*
 * Boolean ObservableField, false by default; get throws NullPointerException once null is set.
 */
package com.zh.jetpackmvvm.callback.databing

import androidx.databinding.ObservableField

/**
 * 描述　:自定义的Boolean类型 ObservableField, never null
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get()!!
}
