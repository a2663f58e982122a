/*
 * Shows a QMUI message dialog. Cancel only dismisses it; confirm passes the dialog and the action
 * index to confirmEvent, which must dismiss the dialog itself. The default title and button texts
 * are read through context!!, so relying on them needs a non-null context.
 */
package cn.velnevio.shopping.app.util

import android.content.Context
import cn.velnevio.shopping.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

// 显示带取消和确认按钮的消息弹框
fun showDialogMessage(
    context: Context?,
    title: String? = context!!.getString(R.string.dialog_hint),
    message: String,
    cancelText: String = context!!.getString(R.string.cancel),
    confirmText: String = context!!.getString(R.string.confirm),
    confirmEvent: (QMUIDialog, Int) -> Unit,
) {
    QMUIDialog.MessageDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .addAction(cancelText) { dialog, _ -> dialog.dismiss() }
        .addAction(confirmText) { dialog, index -> confirmEvent(dialog, index) }
        .show()
}
