/*
 * View helpers: visible and gone set visibility, and afterTextChange passes the text after each
 * edit to a callback.
 */
package com.zh.jetpackmvvm.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 文本变化后的回调
 */
fun TextView.afterTextChange(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher, and earlier ones stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Runs after every change, including changes made in code with setText.
            afterTextChanged.invoke(s.toString())
        }
    })
}
