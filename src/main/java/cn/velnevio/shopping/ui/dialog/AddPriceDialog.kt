/*
 * Shows a two-button prompt and reports which button was tapped, as an int code, to one callback
 * set through btnListener; the constructor inflates the layout and wires both click handlers.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.velnevio.shopping.R

class AddPriceDialog(context: Context) :
    Dialog(context, R.style.Dialog) {
    private val mContext //上下文对象
            : Context
    /**
     * Must be set through btnListener before either button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Int) -> Unit;

    init {
        mContext = context
        init()
        setEvent()
    }

    private fun init() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_add_price, null)
        setContentView(view)
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.tv_add_price).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The tv_add_price button sends 0 and the tv_pay button sends 1.
                listener.invoke(0);
            }
        })
        findViewById<TextView>(R.id.tv_pay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.invoke(1);
            }
        })
    }

    fun btnListener(listener: (Int) -> Unit) {
        this.listener = listener;
    }


}
