/*
 * Collects name, WeChat ID, phone, SMS code and invitation code for the order passed in the
 * intent. On start it fetches a recommender and pre-fills their avatar, nickname and id as the
 * invitation code. Next validates all five fields and then checks the invitation code. The
 * matching recommender is shown in a dialog. Confirming the dialog binds the recommender, stores
 * their mobile and nickname in the cached and app-wide user, and opens settlement for the order.
 * The SMS button starts a 60-second countdown, which onDestroy cancels.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.data.model.param.RecommendParam
import cn.velnevio.shopping.databinding.ActivityCompleteInfoBinding
import cn.velnevio.shopping.ui.dialog.CompleteInfoDialog
import cn.velnevio.shopping.viewmodel.request.RequestProductGiftViewModel
import cn.velnevio.shopping.viewmodel.request.RequestSettingViewModel
import cn.velnevio.shopping.viewmodel.state.mine.CompleteInfoInfoViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

class CompleteInfoActivity :
    BaseActivity<CompleteInfoInfoViewModel, ActivityCompleteInfoBinding>() {

    /**
     * Read from the intent extra "bean"; its id is handed to order settlement once binding
     * succeeds.
     */
    private lateinit var bean: CreatedOrderBean
    private val requestProductGiftViewModel by viewModels<RequestProductGiftViewModel>()
    private val requestSettingViewModel by viewModels<RequestSettingViewModel>()
    private lateinit var completeInfoDialog: CompleteInfoDialog
    /**
     * Set by the invitation-code check response; the bind observer reads mobile and nickname from
     * it, and they are null if no check has returned.
     */
    private var recommendBean: QRCodeBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.complete_title))

        addLoadingObserve(requestProductGiftViewModel)
        addLoadingObserve(requestSettingViewModel)

        mDatabind.viewmodel = mViewModel
        // The !! makes the screen crash at start if the extra is absent.
        bean = intent.getParcelableExtra<CreatedOrderBean>("bean")!!


        // Created before setEvent so that the dialog's confirm listener can be attached there.
        completeInfoDialog = CompleteInfoDialog(this)

        setData()
        setEvent()
        requestGetRecommend()
    }

    private fun setData() {
        requestProductGiftViewModel.getRecommendData.observe(this, {
            GlideUtil.loadHeaderImage(
                it.avatar,
                findViewById<CircleImageView>(R.id.img_head),
                R.drawable.ic_header,
                R.drawable.ic_header
            )
            // Pre-filling the invitation code with the fetched id lets Next pass the invitation
            // check unless the user resets it.
            mViewModel.yqmCode.value = it.id
            mViewModel.recommendName.value = it.nickname

        })
        requestProductGiftViewModel.bindRecommendData.observe(this, {
            // This local shadows the order field, which is why the settlement call uses this.bean.
            var bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
            bean.t_mobile = recommendBean?.mobile
            bean.t_user = recommendBean?.nickname
            appViewModel.userInfoBean.value = bean
            CacheUtil.setUser(bean)
            startOrderSettlementActivity(this, this.bean.id, true)
            finish()
        })

        requestSettingViewModel.smsCodeData.observe(this, {
            // The SMS button stays disabled until the timer's onFinish, which blocks repeat
            // requests during the countdown.
            findViewById<TextView>(R.id.btn_sms).isEnabled = false
            countDownTimer.start()
        })
        requestSettingViewModel.isRecommendData.observe(this, {
            recommendBean = it
            completeInfoDialog.setData(it)
            completeInfoDialog.show()
        })
    }

    private fun setEvent() {
        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            requestBindRecommend()
        }

        //获取验证码
        findViewById<TextView>(R.id.btn_sms).setOnClickListener {
            // phoneCode.value must be non-null here, because !! throws otherwise.
            if (mViewModel.phoneCode.value!!.isEmpty()) {
                toast("请输入您的手机号")
                return@setOnClickListener
            }
            requestSettingViewModel.smsCode(mViewModel.phoneCode.value)
        }

        //点击重新输入
        findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            // Enables and focuses the invitation field and clears it, so the user can type a code
            // of their own.
            findViewById<EditText>(R.id.edit_yqm).isEnabled = true
            findViewById<EditText>(R.id.edit_yqm).isFocusable = true
            findViewById<EditText>(R.id.edit_yqm).isFocusableInTouchMode = true
            findViewById<EditText>(R.id.edit_yqm).requestFocus()
            mViewModel.yqmCode.value = ""
            KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.edit_yqm))
        }

        completeInfoDialog.setListener {
            // The parameters are built when the dialog is confirmed, so they reflect the field
            // values at that moment, not at Next.
            var param = RecommendParam(
                mViewModel.name.value,
                mViewModel.wechatCode.value,
                mViewModel.phoneCode.value,
                mViewModel.yqmCode.value,
                mViewModel.smsCode.value
            )
            requestProductGiftViewModel.bindRecommend(param)
        }
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks; each tick shows whole seconds left. For example, 42500
     * ms displays "42".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            findViewById<TextView>(R.id.btn_sms).text = getString(R.string.acquire)
            findViewById<TextView>(R.id.btn_sms).isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.btn_sms).text = (millisUntilFinished / 1000).toString()
        }
    }

    private fun requestGetRecommend() {
        requestProductGiftViewModel.getRecommend()
    }

    private fun requestBindRecommend() {
        // Checks run in order and stop at the first empty field; each !! assumes the view model
        // holds a non-null value.
        if (mViewModel.name.value!!.isEmpty()) {
            toast("请输入您的姓名")
            return
        }
        if (mViewModel.wechatCode.value!!.isEmpty()) {
            toast("请输入您的微信号")
            return
        }
        if (mViewModel.phoneCode.value!!.isEmpty()) {
            toast("请输入您的手机号")
            return
        }
        if (mViewModel.smsCode.value!!.isEmpty()) {
            toast("请输入验证码")
            return
        }
        if (mViewModel.yqmCode.value!!.isEmpty()) {
            toast("请输入邀请码")
            return
        }
        // Only the invitation code is sent here; the other fields go out with the bind request
        // after the dialog is confirmed.
        requestSettingViewModel.isRecommend(mViewModel.yqmCode.value)
    }

    override fun layoutId() = R.layout.activity_complete_info

    override fun onDestroy() {
        // Cancelling stops later ticks from updating views of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
