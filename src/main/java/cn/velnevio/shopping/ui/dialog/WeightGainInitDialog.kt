/*
 * Shows a modal form that collects stature and weight text plus a gender code, and passes them to
 * a caller-supplied callback as a SaveInitDataParam. The constructor inflates the layout and wires
 * every listener. setListener must therefore be called before the confirm button is tapped,
 * because the lateinit callback is read at that moment. Back press closes the dialog. When
 * isCloseVisible(false) has hidden the close icon, back press also finishes WeightGainActivity.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.param.SaveInitDataParam
import cn.velnevio.shopping.ui.activity.mine.WeightGainActivity
import com.blankj.utilcode.util.ActivityUtils

class WeightGainInitDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context
    /**
     * Set only through setListener; tapping confirm before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ((SaveInitDataParam) -> Unit)
    /**
     * Stays "0" unless the radio group reports radio_2 checked; checking radio_1 sets it back to
     * "0".
     */
    private var gender: String = "0"

    init {
        init()

        setEvent()
    }

    private fun init(){
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_weight_gain_init,null))
        // Outside taps are ignored, leaving the close icon and the back key as the ways out.
        setCanceledOnTouchOutside(false)
    }

    private fun setEvent() {
        val tvAffirm = findViewById<TextView>(R.id.tv_affirm)
        val editStature = findViewById<EditText>(R.id.edit_stature)
        val editWeight = findViewById<EditText>(R.id.edit_weight)
        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        val imgClose = findViewById<ImageView>(R.id.img_close)
        tvAffirm.setOnClickListener {
            // Both fields are trimmed, so whitespace-only input counts as empty, shows a toast and
            // never reaches the listener.
            val stature = editStature.text.toString().trim()
            if (stature.isEmpty()) {
                "请填写身高".toast()
                return@setOnClickListener
            }
            val weight = editWeight.text.toString().trim()
            if (weight.isEmpty()) {
                "请填写体重".toast()
                return@setOnClickListener
            }
            val param = SaveInitDataParam(stature, weight, gender)
            // The dialog stays open after this call; closing it after a successful submit is left
            // to the callback.
            listener(param)
        }

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_1 -> {
                    gender = "0"
                }
                R.id.radio_2 -> {
                    gender = "1"
                }
            }
        }

        imgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 关闭按钮
     * */
    fun isCloseVisible(isVisible: Boolean){
        val imgClose = findViewById<ImageView>(R.id.img_close)
        imgClose.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setListener(block:((SaveInitDataParam) -> Unit)){
        this.listener = block
    }

    override fun onBackPressed() {
        val imgClose = findViewById<ImageView>(R.id.img_close)
        // A visible close icon means back only dismisses the dialog; a hidden one means backing
        // out also finishes WeightGainActivity.
        if (imgClose.visibility == View.VISIBLE){
            super.onBackPressed()
        }else{
            super.onBackPressed()

            ActivityUtils.finishActivity(WeightGainActivity::class.java)
        }
    }

}
