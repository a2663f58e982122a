/*
 * Shows a centered, animated lottery result dialog that switches its images, button label and
 * input row between a win state and a lose state. Callers register a callback with setListener and
 * open the dialog with show(Boolean), which records the outcome before displaying it. Tapping the
 * main button hands the typed text and that recorded outcome to the callback without closing the
 * dialog, while the close icon dismisses it.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.velnevio.shopping.R

import com.zh.jetpackmvvm.ext.util.dp2px

/**
 * @ Description:  抽奖结果弹窗
 */
class LotteryDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context


    /**
     * Receives the input text and the win flag, and must be set before the main button is tapped.
     */
    private lateinit var listener: ( String, Boolean) -> Unit

    /**
     * Stays true until show(Boolean) is called, so opening the dialog with plain show() reports a
     * win.
     */
    private var isLottery: Boolean = true //是否是抽奖成功

    init {
        init()
        setEvent()
    }

    private fun init() {
        setContentView(
            LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_lottery_results, null)
        )

        // A Dialog creates its window in its own constructor, so the non-null assertion holds
        // here.
        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.MyPopupWindow_anim_style) //添加动画
        val lp = window.attributes
        lp.width = dp2px(mContext,260) //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        window.attributes = lp
    }


    fun setEvent() {

        //把输入内容和抽奖结果交给回调
        findViewById<TextView>(R.id.tv_btn).setOnClickListener {

            val edit = findViewById<EditText>(R.id.edit)
            // On a loss the row holding this field is hidden but not cleared, so after show(false)
            // the callback still gets any text typed earlier, or an empty string.
            listener(edit.text.toString(), isLottery)
        }

        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 展示
     */
    fun show(isLottery: Boolean) {
        this.isLottery = isLottery
        //抽奖成功
        if (isLottery) {
            findViewById<ImageView>(R.id.img_dec).setImageResource(R.drawable.ic_lottery_success)
            findViewById<ImageView>(R.id.img_lottery_result_bg).setImageResource(R.drawable.ic_dialog_lottery_bg)
            findViewById<TextView>(R.id.tv_btn).text = "立即兑换"
            findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_dec).setImageResource(R.drawable.ic_lottery_lose)
            findViewById<ImageView>(R.id.img_lottery_result_bg).setImageResource(R.drawable.ic_dialog_lottery_bg_2)
            findViewById<TextView>(R.id.tv_btn).text = "再抽一次"
            findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
        }


        show()
    }


    fun setListener(listener: ( String, Boolean) -> Unit) {
        this.listener = listener
    }


}
