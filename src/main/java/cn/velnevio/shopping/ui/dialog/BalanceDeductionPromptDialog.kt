/*
 * Prompt about using the account balance that reports the user's choice, as an int, to one
 * callback registered with btnListener; the constructor inflates the layout and wires the click
 * handlers.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.velnevio.shopping.R

class BalanceDeductionPromptDialog(context: Context) :
    Dialog(context, R.style.Dialog) {
    private val mContext //上下文对象
            : Context
    /**
     * Must be assigned through btnListener before a tap, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Int) -> Unit
    init {
        mContext = context
        init()
        setEvent()
    }
    private fun init() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_balance_dedection_prompt, null)
        setContentView(view)
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_keep_using).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The tv_keep_using button sends 0 and the tv_no_balance button sends 1.
                listener.invoke(0)
            }
        })
        findViewById<TextView>(R.id.tv_no_balance).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                listener.invoke(1)
            }
        })
    }

    fun btnListener(listener:(Int)->Unit){
        this.listener=listener;
    }


}
