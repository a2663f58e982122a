/*
 * Shows a centered, animated, content-sized dialog that reports a completed exchange; setData
 * fills in the message, and the close icon dismisses it.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import cn.velnevio.shopping.R

/**
 * @ Description:  抽奖结果成功弹窗
 */
class LotterySuccessDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context


    init {
        init()
        setEvent()
    }

    private fun init() {
        setContentView(
            LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_lottery_results_success, null)
        )

        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.MyPopupWindow_anim_style) //添加动画
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT  //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        window.attributes = lp
    }


    fun setEvent() {

        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置兑换结果
     */
    fun setData(integral:String,money:String) {
        // Both values are inserted exactly as given, so setData("100", "5") shows 成功兑换100积分 on one
        // line and 余额增加5元 on the next. This can run before or after show, because the constructor
        // has already inflated the view.
        this.findViewById<TextView>(R.id.tv_integral).text = "成功兑换$integral" + "积分\n余额增加${money}元"

    }
}
