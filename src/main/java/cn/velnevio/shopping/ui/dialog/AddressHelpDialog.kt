/*
 * Bottom-anchored, full-width help dialog with no callbacks: the close icon and the got-it button
 * both just dismiss it, and all setup happens in the constructor.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import cn.velnevio.shopping.R

class AddressHelpDialog(context: Context) :
    Dialog(context, R.style.Dialog) {
    private val mContext //上下文对象
            : Context

    init {
        mContext = context
        init()
    }

    private fun init() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_address_help, null)
        setContentView(view)
        // A null window aborts construction with NullPointerException instead of showing a dialog
        // that has not been positioned.
        val dialogWindow = window ?: throw NullPointerException()
        dialogWindow.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.MyPopupWindow_anim_style) // 添加动画
        // The attributes are edited and then assigned back, so the MATCH_PARENT width and
        // WRAP_CONTENT height take effect.
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow.attributes = lp

        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }

        })

        findViewById<TextView>(R.id.tv_got_it).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }


}
