/*
 * Small Context helpers: dp-to-pixel conversion, JSON through Gson and copying text to the
 * clipboard.
 */
package com.zh.jetpackmvvm.ext.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.gson.Gson

/**
 * Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5
 * = 8.75, which becomes 8.
 */
fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)

fun Any?.toJson(): String = Gson().toJson(this)

/**
 * 复制文本到粘贴板
 */
fun Context.copyToClipboard(text: String, label: String = "JetpackMvvm") {
    val clipData = ClipData.newPlainText(label, text)
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipData)
}
