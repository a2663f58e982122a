package com.zh.jetpackmvvm.ext.util

var jetpackMvvmLog = false

/** Turns the framework's debug log (LogUtils) on or off. */
fun setJetpackMvvmLog(isDebug: Boolean) {
    jetpackMvvmLog = isDebug
}
