/*
 * Shows and hides one loading tip dialog per activity. The map has weak keys and holds each dialog
 * through a WeakReference, so the map itself holds neither object strongly.
 */
package cn.velnevio.shopping.app.ext

import android.app.Activity
import android.app.Dialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One loading dialog per activity, kept until dismissLoadingExt for that activity.
 */
private val loadingDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

/**
 * 打开等待框
 */
fun showLoadingExt(activity: Activity, message: String) {
    // A finishing activity gets no dialog. An existing dialog is shown again as it is, so a
    // different message does not reach it.
    if (activity.isFinishing) return
    (loadingDialogs[activity]?.get() ?: QMUITipDialog.Builder(activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create(false)
            .also { loadingDialogs[activity] = WeakReference(it) }).show()
}

/**
 * 关闭等待框
 */
fun dismissLoadingExt(activity: Activity) {
    // Removing the entry makes the next showLoadingExt build a fresh dialog. If no dialog was
    // shown, this does nothing.
    loadingDialogs.remove(activity)?.get()?.dismiss()
}
