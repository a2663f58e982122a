/*
 * Shows the user's integral balance, spins a prize wheel and lets the user exchange integral
 * through a dialog. initView creates both dialogs, registers the LiveData observers and listeners,
 * then requests the balance. A spin goes through lottery(), which needs the agreement checkbox
 * selected. When the wheel stops, lotteryDialog is shown, and its listener either sends an
 * exchange request or spins again. The exchange observer lowers the local balance and opens the
 * success dialog, while scrolling and the lifecycle callbacks adjust the toolbar background's
 * alpha.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startWebActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.param.IntegralExchangeParam
import cn.velnevio.shopping.databinding.ActivityIntegralGiftsBinding
import cn.velnevio.shopping.ui.dialog.LotteryDialog
import cn.velnevio.shopping.ui.dialog.LotterySuccessDialog
import cn.velnevio.shopping.viewmodel.request.RequestIntegralViewModel

import com.blankj.utilcode.util.SpanUtils
import com.cretin.www.wheelsruflibrary.listener.RotateListener
import com.cretin.www.wheelsruflibrary.view.WheelSurfView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

import java.util.Random

class IntegralGiftsActivity : BaseActivity<BaseViewModel, ActivityIntegralGiftsBinding>() {

    private val requestIntegralViewModel: RequestIntegralViewModel by viewModels()

    private lateinit var lotteryDialog: LotteryDialog
    private lateinit var lotterySuccessDialog: LotterySuccessDialog
    /**
     * Local balance: set from the detail response, then lowered by each exchange result instead of
     * being fetched again.
     */
    private var integral: Double = 0.0
    /**
     * Amount the user entered, formatted to two decimals when the request is sent, so the success
     * dialog can show it later.
     */
    private var integralDialog: String = "0.0"
    private var money: String = "0.0"
    /**
     * Toolbar background alpha saved in onPause and restored in onResume.
     */
    private var alpha: Int = 0

    override fun layoutId(): Int = R.layout.activity_integral_gifts

    /**
     * Both dialogs must exist before setEvent, because it calls lotteryDialog.setListener and an
     * unset lateinit would throw; the observers are registered before the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        lotteryDialog = LotteryDialog(this)
        lotterySuccessDialog = LotterySuccessDialog(this)
        addLoadingObserve(requestIntegralViewModel)
        setData()
        setEvent()
        requestIntegralDetail()
    }

    private fun setData() {
        //积分规则协议
        SpanUtils.with(findViewById(R.id.tv_protocol_2))
            .append("《喵品会积分规则协议》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.yellow_fffdbf))
            .setUnderline()
            .create()

        requestIntegralViewModel.integralDetailData.observe(this) {
            this.integral = it.integral
            this.findViewById<TextView>(R.id.tv_integral).text = formatString(it.integral, 2)
        }

        requestIntegralViewModel.integralExchangeData.observe(this) {
            // The money value from the response is subtracted locally; for example, a balance of
            // 100.0 with money 30.0 displays 70.00.
            integral -= it.money
            findViewById<TextView>(R.id.tv_integral).text = formatString(integral, 2)
            money = formatString(it.money, 2)
            lotterySuccessDialog.setData(integralDialog, money)
            lotterySuccessDialog.show()
        }

    }

    private fun setEvent() {
        findViewById<WheelSurfView>(R.id.wheelSurfView)
            .setRotateListener(object : RotateListener {
                override fun rotating(valueAnimator: ValueAnimator?) {

                }

                override fun rotateBefore(goImg: ImageView?) {
                    lottery()
                }

                override fun rotateEnd(position: Int, des: String?) {
                    // The flag passed is the parity of the stop position: position 4 passes true
                    // and position 3 passes false.
                    lotteryDialog.show(position % 2 == 0)
                }
            })

        lotteryDialog.setListener { param, isExchange ->
            if (isExchange) {
                // Empty input and input that fails to parse both end in the same toast; "  "
                // passes this check but trims to "" and then fails the parse.
                if (param.isEmpty()) {
                    toast("请输入兑换积分")
                    return@setListener
                }
                val money = param.trim().toDoubleOrNull() ?: run {
                    toast("请输入兑换积分")
                    return@setListener
                }
                // The balance must be positive and at least the entered amount; a balance of 50
                // with an input of 60 gives the shortage toast and keeps the dialog open.
                if (integral > 0 && integral >= money) {
                    lotteryDialog.dismiss()
                    //兑换请求
                    val integralExchangeParam = IntegralExchangeParam(money)
                    // Recorded before the request because the exchange observer reads it when the
                    // result arrives.
                    integralDialog = formatString(money, 2)
                    requestIntegralExchange(integralExchangeParam)
                } else {
                    toast("您当前积分不足！！")
                }
            } else {
                // The non-exchange choice closes the dialog and spins the wheel again through the
                // same checkbox check.
                lotteryDialog.dismiss()
                lottery()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_checkbox).setOnClickListener {
            //勾选协议
            findViewById<ImageView>(R.id.img_checkbox).isSelected =
                !findViewById<ImageView>(R.id.img_checkbox).isSelected
        }
        findViewById<TextView>(R.id.tv_protocol_2).setOnClickListener {
            startWebActivity(
                this,
                "服务协议",
                1
            )
        }
        val maxDistance = 255
        findViewById<ScrollView>(R.id.scrollView).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //状态栏渐变
            val alpha = (scrollY * 1.0f / maxDistance * 255).toInt()
            setSystemBarAlpha(alpha)
        }
    }

    override fun listenerToolbarBackground() {
        super.listenerToolbarBackground()
        // Hides the toolbar's bottom divider after the base class sets up its background handling.
        findViewById<QMUITopBarLayout>(R.id.toolbar).setBottomDividerAlpha(0)
    }

    /**
     * Only the upper bound is clamped; the value goes straight onto the toolbar background
     * drawable.
     */
    private fun setSystemBarAlpha(alpha: Int) {
        var alpha = alpha
        if (alpha >= 255)
            alpha = 255
        val mTopBarLayout = findViewById<QMUITopBarLayout>(R.id.toolbar)
        val mTopBarLayoutBackground = mTopBarLayout.background
        mTopBarLayoutBackground.alpha = alpha
    }

    /**
     * 获取积分详情
     */
    private fun requestIntegralDetail() {
        requestIntegralViewModel.integralDetail()
    }

    /**
     * 积分兑换
     */
    private fun requestIntegralExchange(param: IntegralExchangeParam) {
        requestIntegralViewModel.integralExchange(param)
    }

    /**
     *点击抽奖
     */
    private fun lottery() {
        // Spinning is refused until the agreement checkbox image is selected.
        if (!findViewById<ImageView>(R.id.img_checkbox).isSelected) {
            toast("请先阅读协议并勾选按钮！！")
            return
        }
        // nextInt(6) + 1 gives a position from 1 to 6, which startRotate receives as the target.
        val position = Random().nextInt(6) + 1
        findViewById<WheelSurfView>(R.id.wheelSurfView).startRotate(position)
    }

    /**
     * Bound to the layout through mDatabind.click, and forwards clicks to the private lottery().
     */
    inner class ProxyClick {
        fun lottery() {
            this@IntegralGiftsActivity.lottery()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the current alpha, then makes the background fully opaque while the screen is
        // paused.
        alpha = findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }

    override fun onResume() {
        super.onResume()
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = alpha
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the toolbar background fully opaque when the activity is destroyed.
        findViewById<QMUITopBarLayout>(R.id.toolbar).background.alpha = 255
    }


}
