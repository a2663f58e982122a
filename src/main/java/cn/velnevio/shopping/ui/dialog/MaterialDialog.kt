/*
 * Shows a dialog with cancel and share buttons. Cancel dismisses it, while share only invokes the
 * callback registered with btnListener and leaves closing the dialog to the caller.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import cn.velnevio.shopping.R

/**
 * @ Description:  素材操作弹窗
 */
class MaterialDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context

    /**
     * Must be registered before share is tapped, because reading an unset lateinit throws.
     */
    private lateinit var listener: () -> Unit

    init {
        init()
        setEvent()
    }

    private fun init() {
        setContentView(
            LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_material, null)
        )
    }


    private fun setEvent() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            listener()
        }
    }


    fun btnListener(listener: () -> Unit) {
        this.listener = listener
    }

}
