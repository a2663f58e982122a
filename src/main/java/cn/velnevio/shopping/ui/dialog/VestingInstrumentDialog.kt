/*
 * A dialog, not closable by an outside touch, that asks for a name and hands it to a caller
 * callback. btnListener must be called before the confirm button is tapped, since the lateinit
 * callback is read on click. Back press finishes VestingInstrumentUighurActivity and
 * VestingInstrumentActivity instead of closing the dialog.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.ui.activity.mine.VestingInstrumentActivity
import cn.velnevio.shopping.ui.activity.mine.VestingInstrumentUighurActivity
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.android.synthetic.main.dialog_vesting_instrument.*

/**
 * @description: 归属人
 */
class VestingInstrumentDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private val mContext = context
    private lateinit var listener: (String) -> Unit

    init {
        init()
        setEvent()
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vesting_instrument, null)
        setCanceledOnTouchOutside(false)
        setContentView(view)
    }

    private fun setEvent() {
        tv_affirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only a truly empty field is rejected; a name of just spaces passes and is handed
                // on unchanged. The dialog is not dismissed here, so closing it is left to the
                // callback.
                if (edit_name.text.toString().isEmpty()) {
                    "请输入姓名".toast()
                    return
                }
                listener.invoke(edit_name.text.toString())
            }
        })
    }

    fun btnListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    // super is not called, so back does not dismiss the dialog itself.
    override fun onBackPressed() {
        ActivityUtils.finishActivity(VestingInstrumentUighurActivity::class.java)
        ActivityUtils.finishActivity(VestingInstrumentActivity::class.java)

    }
}
