// Stand-in for AutoFlowLayout (com.example.library.FlowAdapter): makes the view of each item of an
// AutoFlowLayout.
package com.example.library

import android.view.View

abstract class FlowAdapter<T>(private val data: List<T>?) {
    open fun getCount(): Int = data?.size ?: 0

    abstract fun getView(position: Int): View
}
