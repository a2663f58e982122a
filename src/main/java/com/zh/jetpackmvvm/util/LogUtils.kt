package com.zh.jetpackmvvm.util

import android.util.Log
import com.zh.jetpackmvvm.ext.util.jetpackMvvmLog

/**
 * 描述　: Debug log, written only when setJetpackMvvmLog(true) was called.
 */
object LogUtils {
    private const val DEFAULT_TAG = "JetpackMvvm"

    fun debugInfo(tag: String, message: String) {
        if (jetpackMvvmLog) Log.d(tag, message)
    }

    fun debugInfo(message: String) = debugInfo(DEFAULT_TAG, message)
}
