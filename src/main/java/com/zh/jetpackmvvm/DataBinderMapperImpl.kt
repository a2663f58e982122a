/*
 * Answers every data-binding lookup with nothing: no binding for a view or view array, layout id 0
 * for any tag and no name for any variable id.
 */
package com.zh.jetpackmvvm

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The framework's data-binding mapper: the framework has no layouts of its own.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Null means this mapper has no binding for layoutId.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
