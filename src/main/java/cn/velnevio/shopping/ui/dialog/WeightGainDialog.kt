/*
 * A dialog that edits one weight entry for a date and reports it through a callback as a
 * SaveDailyWeightParam. setData fills the views and builds the param, and until it has run both
 * action buttons do nothing. Confirm sends the trimmed field text as the weight, and cancel sends
 * the same param with the weight cleared. Only the close icon dismisses the dialog.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.param.SaveDailyWeightParam
import kotlinx.android.synthetic.main.dialog_weight_gain.*

/**
 * @description: 体重
 */
class WeightGainDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private val mContext = context
    // This stays null until setData runs, and each button click then mutates it rather than
    // building a new one.
    private var param: SaveDailyWeightParam? =null
    // Must be set with setListener before a button is tapped after setData, or the lateinit read
    // throws.
    private lateinit var  listener:(param : SaveDailyWeightParam)->Unit

    init {
        init()
        setEvent()
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_weight_gain, null)
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }

    private fun setEvent(){
        tv_affirm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if(param!=null) {
                    // The text is trimmed, so " 60.5 " is sent as "60.5"; it is not checked for
                    // being numeric or non-empty.
                    param?.weight = edit_weight.text.toString().trim()
                    listener.invoke(param!!)
                }
            }
        })
        tv_cancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if(param!=null) {
                    param?.weight = ""
                    listener.invoke(param!!)
                }
            }
        })
        img_close.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    fun setData(date : String,weight:String,type: String){
       tv_date.text=date
        edit_weight.setText(weight)
        // Any type other than the two known keys falls back to the morning title, though the param
        // still carries the given type.
        tv_weight_gain_title.text = when(type){
            "morning_weight"-> context.getString(R.string.morning_weight)
            "night_weight"-> context.getString(R.string.night_weight)
            else-> context.getString(R.string.morning_weight)
        }
        // The initial weight is the one passed in, so the param matches the prefilled field until
        // a button overwrites it.
        param=SaveDailyWeightParam(type,weight,date)

    }

    fun setListener(listener:(param : SaveDailyWeightParam)->Unit){
     this.listener=listener
    }

}
