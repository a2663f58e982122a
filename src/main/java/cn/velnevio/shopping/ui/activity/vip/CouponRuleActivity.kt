/*
 * Shows the coupon usage rules page: the layout holds the content, and initView only sets the
 * screen title from a string resource.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityCouponRuleBinding
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: 优惠券使用规则
 */
class CouponRuleActivity : BaseActivity<BaseViewModel, ActivityCouponRuleBinding>() {
    override fun layoutId() = R.layout.activity_coupon_rule


    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.coupon_rule_2))
    }
}
