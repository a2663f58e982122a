/*
 * Asks for a payment password in a dialog that back presses and outside touches cannot cancel. The
 * keyboard's Go action and the confirm button both pass the typed text to the callback set by
 * btnListener, together with the type given to showDialog. An empty field only shows a toast.
 * Neither path closes the dialog, so the caller decides when to dismiss; only the close icon hides
 * the keyboard and dismisses.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.toast

import com.blankj.utilcode.util.KeyboardUtils

class PayPwdDialog(context: Context) : Dialog(context,R.style.Dialog){

    private val mContext = context
    // 回调按钮方法
    private lateinit var listener: ((pwd: String,type:Int) -> Unit)
    /**
     * Opaque tag echoed back to the callback; it is 1 until showDialog sets it.
     */
    private var type = 1

    init {
        init()
        setEvent()
    }

    private fun init() {
        val mDialogContent = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_pay_pwd, null)
        setContentView(mDialogContent)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val emailAddressEditText= findViewById<EditText>(R.id.edit_pwd)
        emailAddressEditText.isFocusable = true
        emailAddressEditText.isFocusableInTouchMode = true
    }

    private fun setEvent(){
        findViewById<EditText>(R.id.edit_pwd).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val pwd = findViewById<EditText>(R.id.edit_pwd).text.toString()
                if (pwd.isNotEmpty()){
                    listener.invoke(pwd,type)
                }else{
                    toast("请输入支付密码！！")
                }
            }
            // Returning false lets the editor still apply its default handling of the action.
            return@OnEditorActionListener false
        })

        findViewById<ImageView>(R.id.img_close).setOnClickListener{
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edit_pwd))
            dismiss()
        }

        findViewById<TextView>(R.id.btn_affirm).setOnClickListener {
            val pwd = findViewById<EditText>(R.id.edit_pwd).text.toString()
            if (pwd.isNotEmpty()){
                listener.invoke(pwd,type)
            }else{
                toast("请输入支付密码！！")
            }
        }
    }

    fun showDialog(type:Int) {
        this.type = type
        show()
    }

    /**
     * 回调
     */
    fun btnListener(listener: ((pwd: String,type:Int) -> Unit)) {
        // Must be called before the user submits, since listener is lateinit.
        this.listener = listener
    }

}
