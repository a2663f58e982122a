package com.zh.jetpackmvvm.ext.util

/**
 * 是否为手机号: 11 digits starting with 1
 */
fun String?.isPhone(): Boolean = this != null && matches(Regex("^1\\d{10}$"))
