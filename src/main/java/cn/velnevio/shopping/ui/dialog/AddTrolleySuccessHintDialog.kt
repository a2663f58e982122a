/*
 * Shows a centered, animated success hint that dismisses itself 1200 ms after each show.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import cn.velnevio.shopping.R

class AddTrolleySuccessHintDialog(context: Context) :
    Dialog(context, R.style.Dialog) {
    private val mContext //上下文对象
            : Context

    init {
        mContext = context
        init()
    }

    private fun init() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_success, null)
        setContentView(view)

        // The window can be null, and then both the gravity and the animation settings are
        // skipped.
        val window = window
        window?.setGravity(Gravity.CENTER) // 此处可以设置dialog显示的位置
        window?.setWindowAnimations(R.style.dialog_center_anim_style) // 添加动画
    }

    override fun show() {
        super.show();
        // The delay is posted on a view inside the dialog's content, so the dismiss runs on the
        // main thread 1200 milliseconds after show.
        findViewById<TextView>(R.id.tv_hint).postDelayed({
            dismiss();
        }, 1200)
    }
}
