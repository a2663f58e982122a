package com.zh.jetpackmvvm.ext.util

var jetpackMvvmLog = false
    private set

/** Turns the framework's debug log (LogUtils) on or off. */
fun setJetpackMvvmLog(isDebug: Boolean) {
    jetpackMvvmLog = isDebug
}
