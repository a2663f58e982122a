/*
 * Routes a tapped push notification to the matching screen and then closes itself. Users who are
 * not logged in go to the login screen instead. Otherwise the "toUrl" extra is tested against a
 * fixed list of keywords, and the first keyword it contains picks the target. Targets that need an
 * id get it from parseId, and every path that cannot resolve a target opens the main screen.
 */
package cn.velnevio.shopping.notify

import android.os.Bundle
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.startLoginActivity
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.startMessageActivity
import cn.velnevio.shopping.app.startOrderDetailsActivity
import cn.velnevio.shopping.app.startProductActivity
import cn.velnevio.shopping.app.startSpecialOfferActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.databinding.ActivityPushMessageBinding
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 类描述：推送消息处理
 *
 */
class PushMessageActivity : BaseActivity<BaseViewModel, ActivityPushMessageBinding>() {

    override fun layoutId(): Int = R.layout.activity_push_message

    override fun initView(savedInstanceState: Bundle?) {
        // The push target is dropped here, so after logging in the user does not return to it.
        if (!CacheUtil.isLogin()) {
            startLoginActivity(this)
            finish()
            return
        }
        // A push without a "toUrl" extra falls through to the main screen.
        val toUrl = intent.getStringExtra("toUrl") ?: ""
        // Because the checks run in this order, a URL containing several keywords goes to the
        // earliest one, e.g. "order/goods?id=3" opens goods details, not the order.
        if (toUrl.contains("goods")) {//商品详情
            // The id is the text after the first "=" up to any "&", e.g. "goods?id=42" gives 42. No
            // "=" or a non-numeric id opens the main screen.
            parseId(toUrl)?.let { startCommodityDetailsActivity(this, it) } ?: startMainActivity(this)
        } else if (toUrl.contains("category")) {//商品分类
            parseId(toUrl)?.let { startProductActivity(this, it) } ?: startMainActivity(this)
        } else if (toUrl.contains("leimu")) {//商品类目
            parseId(toUrl)?.let { startProductActivity(this, it) } ?: startMainActivity(this)
        } else if (toUrl.contains("message")) {//消息中心
            startMessageActivity(this)
        } else if (toUrl.contains("huodong")) {//优惠活动
            startSpecialOfferActivity(this)
        } else if (toUrl.contains("order")) {//订单详情
            parseId(toUrl)?.let { startOrderDetailsActivity(this, it) } ?: startMainActivity(this)
        } else {
            startMainActivity(this)
        }
        // Every routing path reaches this call, so this screen never stays in the back stack.
        finish()
    }

    /**
     * Only the first parameter's value counts, e.g. "order?id=7&type=2" gives 7, while "a=b=3"
     * yields "b=3" and so null.
     */
    private fun parseId(url: String): Int? =
        url.substringAfter("=", "").substringBefore("&").toIntOrNull()

}
