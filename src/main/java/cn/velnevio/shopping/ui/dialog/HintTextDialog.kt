/*
 * Shows a consent dialog that cannot be dismissed from outside; its text links to two agreement
 * pages, and it reports the user's choice through one callback. The constructor inflates the
 * layout, builds the styled text and wires both buttons, so the caller only needs to register a
 * callback with btnListener before showing it. The callback gets 1 for agree and 0 for cancel, and
 * the dialog closes itself after either.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startWebActivity

import com.blankj.utilcode.util.SpanUtils

class HintTextDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context
    /**
     * Must be set through btnListener before either button is tapped, because reading an unset
     * lateinit throws.
     */
    private lateinit var listener: (Int) -> Unit


    init {
        init()
        setEvent()
    }

    private fun init() {
        setContentView(
            LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_hint_text, null)
        )
        // With both flags off, neither an outside touch nor the back key closes the dialog, so the
        // two buttons are the only exits.
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        // Each SpanUtils setter styles the segment appended just before it, so the click spans
        // cover only the two bracketed titles, each calling startWebActivity with its title and
        // code 1 or 2, and each bold call covers one preceding paragraph.
        SpanUtils.with(findViewById(R.id.tv_dec))
            .append("亲爱的用户，感谢您信任并使用喵品会！\n我们依据法律制定了")
            .append("《喵品会服务协议》")
            .setClickSpan(
                ContextCompat.getColor(context, R.color.red_ff4b3a),
                false
            ) { view: View? -> startWebActivity(context, "服务协议", 1) }
            .append("和")
            .append("《喵品会隐私政策》")
            .setClickSpan(
                ContextCompat.getColor(context, R.color.red_ff4b3a),
                false
            ) { view: View? -> startWebActivity(context, "隐私政策", 2) }
            .append("请您在点击同意之前仔细阅读并充分理解相关条款，了解自己的权利。")
            .append("\n\n我们通过《隐私政策》向您说明：")
            .setTypeface(Typeface.DEFAULT_BOLD)
            .append("\n1.为了您可以更好的享受购物服务，我们会根据您授权的内容，收集和使用对应的必要信息（例如您的联系电话、配送地址等）。")
            .setTypeface(Typeface.DEFAULT_BOLD)
            .append("\n2.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。")
            .setTypeface(Typeface.DEFAULT_BOLD)
            .append("\n3.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。")
            .setTypeface(Typeface.DEFAULT_BOLD)
            .append("\n喵品会祝大家生活美满、事事顺利、开心购物！")
            .create()


    }

    private fun setEvent() {

        findViewById<TextView>(R.id.tv_affirm).setOnClickListener {
            listener(1)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener(0)
            dismiss()
        }
    }

    fun btnListener(listener: (Int) -> Unit) {
        this.listener = listener
    }


}
