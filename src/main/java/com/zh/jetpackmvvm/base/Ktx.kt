package com.zh.jetpackmvvm.base

import android.app.Application

/**
 * Ktx.app is read once, on first access, and then cached.
 */
val appContext : Application by lazy { Ktx.app }

/**
 * Holds the Application; BaseApp sets it at start.
 */
object Ktx {
    lateinit var app: Application
}
