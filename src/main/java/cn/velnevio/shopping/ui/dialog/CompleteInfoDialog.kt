/*
 * A modal confirmation dialog that shows a nickname and a code and keeps its confirm button locked
 * for a three-second countdown each time it is shown. Each show greys out and disables the button,
 * then starts a shared CountDownTimer. When the timer finishes, it restores the button and hides
 * the countdown text. Dismissing calls onFinish directly and cancels the timer, so the next show
 * starts from the same locked state. setListener must be called before confirm is tapped.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean

import com.zh.jetpackmvvm.ext.util.dp2px

class CompleteInfoDialog @JvmOverloads constructor(private val mContext: Context) :
    Dialog(mContext, R.style.Dialog) {

    init {
        init()
        setEvent()
    }

    private fun init() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_complete_info, null))
        window!!.apply {
            val lp: WindowManager.LayoutParams = attributes
            lp.width = context.dp2px(235)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        // The button starts out disabled. The show listener locks it again on every show.
        window!!.findViewById<LinearLayout>(R.id.btn_affirm).isEnabled = false
        // The dialog can only be closed with the cancel button.
        setCanceledOnTouchOutside(false)
    }

    private fun setEvent() {
        findViewById<LinearLayout>(R.id.btn_affirm).setOnClickListener {
            listener.invoke()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener { this.dismiss() }
        // Calling onFinish resets the button and hides tv_time even if the countdown had not
        // finished. Cancel then stops any pending ticks.
        setOnDismissListener {
            countDownTimer.onFinish()
            countDownTimer.cancel()
        }
        // Restarting the same timer object each time the dialog is shown gives a fresh
        // three-second lock.
        setOnShowListener {
            findViewById<LinearLayout>(R.id.btn_affirm).run {
                setBackgroundResource(R.drawable.shape_graycc_btn)
                isEnabled = false
                this@CompleteInfoDialog.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                countDownTimer.start()
            }

        }
    }

    fun setData(bean: QRCodeBean) {
        (findViewById<TextView>(R.id.tv_nickname)).text = bean.nickname
        (findViewById<TextView>(R.id.tv_yqm)).text = bean.yqm
    }

    /**
     * Runs when the enabled confirm button is tapped. It is lateinit, so it must be set first.
     */
    private lateinit var listener: () -> Unit
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Declared after the init block, but it is only read inside listener lambdas that run after
     * construction. This gives 3000 ms in total with ticks every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        // The whole-second count is truncated. For example, 2400 ms left displays "2".
        override fun onTick(millisUntilFinished: Long) {
            (findViewById<TextView>(R.id.tv_time)).text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            findViewById<LinearLayout>(R.id.btn_affirm).run {
                setBackgroundResource(R.drawable.shape_gradient_btn_login)
                isEnabled = true
                this@CompleteInfoDialog.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }
        }
    }
}
