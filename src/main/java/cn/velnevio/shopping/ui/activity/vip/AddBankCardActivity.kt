/*
 * Collects a new bank card's details through data-bound fields in AddBankCardViewModel, looks up
 * the card's bank through RequestVipDataViewModel when the card number field loses focus, and
 * saves the card through the same request view model. Both results come back as observed LiveData:
 * a lookup fills in the bank name and is kept for checking, and a save closes the screen. Saving
 * is refused until the kept lookup matches the entered card number and every required field is
 * non-blank.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.vip.CardNoBean
import cn.velnevio.shopping.data.model.param.AddBankParam
import cn.velnevio.shopping.databinding.ActivityAddBankCardBinding
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import cn.velnevio.shopping.viewmodel.state.vip.AddBankCardViewModel
import kotlinx.android.synthetic.main.activity_add_bank_card.*

class AddBankCardActivity : BaseActivity<AddBankCardViewModel, ActivityAddBankCardBinding>(){

    // Set only by the bank lookup result; request() refuses to save until it holds the lookup
    // of the card number currently entered (its key is the number looked up).
    private lateinit var carNoBean: CardNoBean

    private val requestVipDataViewModel:RequestVipDataViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_add_bank_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Ties the screen's loading display to requestVipDataViewModel, which carries both the
        // bank lookup and the save.
        addLoadingObserve(requestVipDataViewModel)
        init()
        setEvent()
        setData()
    }

    private fun init() {
        setTitle(getString(R.string.add_bank))
        mDatabind.viewmodel = mViewModel
        // The layout's save action reaches request() through ProxyClick.save().
        mDatabind.click = ProxyClick()
    }

    private fun setEvent(){
        // Look up the card's bank once the card number field loses focus
        edit_card.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                // Only numbers longer than 10 characters after trimming are looked up, so a
                // 10-character entry sends no request and saving stays refused.
                if (mViewModel.card.value!!.trim().toString().length > 10){
                    requestCardNo(mViewModel.card.value!!.trim().toString())
                }
            }
        }
    }

    private fun setData(){
        // A successful save sets BankCardActivity.IS_REFRESH before finish(), so the flag is
        // already set when this screen closes.
        requestVipDataViewModel.addBankData.observe(this){
            toast("添加成功")
            BankCardActivity.IS_REFRESH = true
            finish()
        }
        requestVipDataViewModel.cardNoData.observe(this) {
            // Keeps the whole lookup result, not just the bank name, so request() can compare its
            // key with the current card number and send its bank field.
            carNoBean = it
            mViewModel.bank.value = it.bankname
        }
    }

    inner class ProxyClick{
        fun save(){
            request()
        }
    }

    private fun request(){
        // This runs before the blank-field checks, so a card number edited after its lookup (for
        // example, looked up as 6222021234567890 and then changed) gets the bank-lookup message
        // even when other fields are empty.
        if (!::carNoBean.isInitialized || carNoBean.key != mViewModel.card.value?.trim().toString()){
            toast("未查到所属银行信息，请检查卡号是否正确")
            return
        }
        if (mViewModel.name.value!!.trim().isEmpty()){
            toast("请填写用户姓名")
            return
        }
        if (mViewModel.card_number.value!!.trim().isEmpty()){
            toast("请输入身份证号")
            return
        }
        if (mViewModel.card.value!!.trim().isEmpty()){
            toast("请输入银行卡号")
            return
        }
        if (mViewModel.bank_addr.value!!.trim().isEmpty()){
            toast("请输入开户行名称")
            return
        }
        if (mViewModel.mobile.value!!.trim().isEmpty()){
            toast("请输入银行预留手机号")
            return
        }
        // Sends both the bank name shown on screen and the lookup's bank field, with is_default
        // fixed at 0.
        val param = AddBankParam(mViewModel.card.value,mViewModel.bank.value,carNoBean.bank,is_default = 0,
                                mViewModel.mobile.value, mViewModel.bank_addr.value, mViewModel.name.value,mViewModel.card_number.value  )
        // The result arrives through addBankData, which setData() observes.
        requestVipDataViewModel.cardSave(param)
    }

    private fun requestCardNo(no:String){
        // The result arrives through cardNoData, which setData() observes.
        requestVipDataViewModel.cardNo(no)
    }
}
