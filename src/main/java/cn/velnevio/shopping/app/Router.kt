/*
 * Top-level helpers that each build an explicit Intent for one screen, attach that screen's
 * arguments as extras under string keys, and start it from the given context. Nothing is returned
 * and no state is kept here; the only shared input is the login flag read through
 * CacheUtil.isLogin(). Twelve helpers take an Activity and check that flag first: when it is false
 * they open the login screen, finish the caller and return without opening the target. The extra
 * keys and value types written here must match what each receiving screen reads, because Intent
 * extras are looked up by key and type at runtime.
 */
package cn.velnevio.shopping.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.notify.PushMessageActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainProductActivity
import cn.velnevio.shopping.ui.activity.bargain.BargainProgressActivity
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.home.ServiceActivity
import cn.velnevio.shopping.ui.activity.home.SignActivity
import cn.velnevio.shopping.ui.activity.home.SpecialOfferActivity
import cn.velnevio.shopping.ui.activity.login.BindingPhoneActivity
import cn.velnevio.shopping.ui.activity.login.LoginActivity
import cn.velnevio.shopping.ui.activity.login.ResetPwdActivity
import cn.velnevio.shopping.ui.activity.login.SmsLoginActivity
import cn.velnevio.shopping.ui.activity.mine.AddressActivity
import cn.velnevio.shopping.ui.activity.mine.ChangeLoginPwdActivity
import cn.velnevio.shopping.ui.activity.mine.ChangeNickNameActivity
import cn.velnevio.shopping.ui.activity.mine.ChangePayPwdActivity
import cn.velnevio.shopping.ui.activity.mine.ChangePhoneActivity
import cn.velnevio.shopping.ui.activity.mine.ChangeWxCodeActivity
import cn.velnevio.shopping.ui.activity.mine.CompleteInfoActivity
import cn.velnevio.shopping.ui.activity.mine.FootprintActivity
import cn.velnevio.shopping.ui.activity.mine.ForgetLoginPwdActivity
import cn.velnevio.shopping.ui.activity.mine.ForgetPayPwdActivity
import cn.velnevio.shopping.ui.activity.mine.HelpCenterActivity
import cn.velnevio.shopping.ui.activity.mine.ImageActivity
import cn.velnevio.shopping.ui.activity.mine.IntegralGiftsActivity
import cn.velnevio.shopping.ui.activity.mine.IntegralSubsidiaryActivity
import cn.velnevio.shopping.ui.activity.mine.MessageActivity
import cn.velnevio.shopping.ui.activity.mine.MyCollectActivity
import cn.velnevio.shopping.ui.activity.mine.NewAddAddressActivity
import cn.velnevio.shopping.ui.activity.mine.PayInfoActivity
import cn.velnevio.shopping.ui.activity.mine.RegardActivity
import cn.velnevio.shopping.ui.activity.mine.SettingActivity
import cn.velnevio.shopping.ui.activity.mine.UserRegressActivity
import cn.velnevio.shopping.ui.activity.mine.VestingInstrumentActivity
import cn.velnevio.shopping.ui.activity.mine.VestingInstrumentUighurActivity
import cn.velnevio.shopping.ui.activity.mine.WeightGainActivity
import cn.velnevio.shopping.ui.activity.mine.WeightGainFAQActivity
import cn.velnevio.shopping.ui.activity.order.AfterSaleManagementActivity
import cn.velnevio.shopping.ui.activity.order.LogisticsInfoActivity
import cn.velnevio.shopping.ui.activity.order.OrderActivity
import cn.velnevio.shopping.ui.activity.order.OrderDetailsActivity
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.activity.order.OrderWithAdditionalActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.activity.product.MaterialActivity
import cn.velnevio.shopping.ui.activity.product.NewProductActivity
import cn.velnevio.shopping.ui.activity.product.ProductActivity
import cn.velnevio.shopping.ui.activity.product.ProductGiftActivity
import cn.velnevio.shopping.ui.activity.product.SearchActivity
import cn.velnevio.shopping.ui.activity.product.ShareProductActivity
import cn.velnevio.shopping.ui.activity.vip.AddBankCardActivity
import cn.velnevio.shopping.ui.activity.vip.AdvisoryActivity
import cn.velnevio.shopping.ui.activity.vip.BankCardActivity
import cn.velnevio.shopping.ui.activity.vip.CouponRuleActivity
import cn.velnevio.shopping.ui.activity.vip.DirectlyTeamPerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.FAQActivity
import cn.velnevio.shopping.ui.activity.vip.MemberCenterActivity
import cn.velnevio.shopping.ui.activity.vip.MemberCenterLevel3Activity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeCollectActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeStudyActivity
import cn.velnevio.shopping.ui.activity.vip.MinCollegeVideoActivity
import cn.velnevio.shopping.ui.activity.vip.MonthPerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.MyCouponActivity
import cn.velnevio.shopping.ui.activity.vip.PerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.PerformanceManagementActivity
import cn.velnevio.shopping.ui.activity.vip.QrCodeActivity
import cn.velnevio.shopping.ui.activity.vip.RankListActivity
import cn.velnevio.shopping.ui.activity.vip.RemainingSumActivity
import cn.velnevio.shopping.ui.activity.vip.SalesDetailsActivity
import cn.velnevio.shopping.ui.activity.vip.SeeUserActivity
import cn.velnevio.shopping.ui.activity.vip.SelectCouponActivity
import cn.velnevio.shopping.ui.activity.vip.SelfEarningsActivity
import cn.velnevio.shopping.ui.activity.vip.TeamPeopleNumActivity
import cn.velnevio.shopping.ui.activity.vip.TeamTotalPerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.UpgradePerformanceActivity
import cn.velnevio.shopping.ui.activity.vip.WithDrawDepositRecordActivity
import cn.velnevio.shopping.ui.activity.vip.WithdrawDepositActivity
import cn.velnevio.shopping.ui.activity.vip.YieldManagementActivity
import cn.velnevio.shopping.ui.activity.web.WebActivity

/**
 * The page is passed as an Int extra, and callers that omit it send 0.
 */
fun startMainActivity(context: Context, page: Int = 0) {
    val intent = Intent(context, MainActivity::class.java)
    // With CLEAR_TOP, if a MainActivity is already in the task, every activity above it is closed,
    // so going home does not stack another home screen on top of the current flow.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtra("page", page)
    context.startActivity(intent)
}

/**
 * Reaches the same screen as startMainActivity with the same flag, but carries a url string and a
 * type (1 when omitted) instead of a page, so the two launches differ only in their extras.
 */
fun startMainPushActivity(context: Context, toUrl: String, type: Int = 1) {
    val intent = Intent(context, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtra("toUrl", toUrl)
    intent.putExtra("type", type)
    context.startActivity(intent)
}

/**
 * Called directly and also as the redirect inside every login guard below. CLEAR_TOP closes
 * anything above an existing LoginActivity in the task, so repeated guard redirects do not pile up
 * login screens.
 */
fun startLoginActivity(context: Context) {
    val intent = Intent(context, LoginActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
}

/**
 * There is no login check here or in the next two helpers, so these sign-in related screens stay
 * reachable while logged out.
 */
fun startSmsLoginActivity(context: Context) {
    context.startActivity(Intent(context, SmsLoginActivity::class.java))
}

fun startResetPwdActivity(context: Context) {
    context.startActivity(Intent(context, ResetPwdActivity::class.java))
}

fun startBindingPhoneActivity(context: Context) {
    context.startActivity(Intent(context, BindingPhoneActivity::class.java))
}

/**
 * Takes an Activity rather than a plain Context because the guard calls finish() on it. When
 * CacheUtil.isLogin() is false, the intent for SignActivity is never built. The caller is
 * finished, so pressing back on the login screen does not return to it. The same guard is repeated
 * unchanged in the other Activity-taking helpers.
 */
fun startSignActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        // The login start is requested before the caller finishes, so the new screen is already
        // queued when this one closes.
        context.finish()
        // Returning here is what keeps a logged-out user from reaching the target screen.
        return
    }
    context.startActivity(Intent(context, SignActivity::class.java))
}

/**
 * Uses the same guard as startSignActivity: a logged-out caller is finished and sent to login
 * instead of search.
 */
fun startSearchActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, SearchActivity::class.java))
}

/**
 * The type extra is only attached after the guard passes; a logged-out call drops it along with
 * the screen.
 */
fun startProductActivity(context: Activity, type: Int) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    val intent = Intent(context, ProductActivity::class.java)
    intent.putExtra("type", type)
    context.startActivity(intent)
}

fun startNewProductActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, NewProductActivity::class.java))
}

/**
 * Only a title and an Int type are sent and no url is passed, so whatever WebActivity shows has to
 * follow from those two extras.
 */
fun startWebActivity(context: Context, title: String, type: Int) {
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("type", type)
    context.startActivity(intent)
}

/**
 * Like the other Context-taking helpers except startPushMessageActivity, this sets no
 * FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity. Android does not allow
 * starting an activity from a non-Activity context without that flag.
 */
fun startQrCodeActivity(context: Context) {
    context.startActivity(Intent(context, QrCodeActivity::class.java))
}

fun startBankCardActivity(context: Context) {
    context.startActivity(Intent(context, BankCardActivity::class.java))
}

fun startAddBankCardActivity(context: Context) {
    context.startActivity(Intent(context, AddBankCardActivity::class.java))
}

fun startSalesDetailsActivity(context: Context) {
    context.startActivity(Intent(context, SalesDetailsActivity::class.java))
}

fun startSeeUserActivity(context: Context) {
    context.startActivity(Intent(context, SeeUserActivity::class.java))
}

fun startMinCollegeActivity(context: Context) {
    context.startActivity(Intent(context, MinCollegeActivity::class.java))
}

/**
 * The status Int is forwarded unchanged, and this helper applies no check to its value.
 */
fun startMinCollegeStudyActivity(context: Context, status: Int) {
    val intent = Intent(context, MinCollegeStudyActivity::class.java)
    intent.putExtra("status", status)
    context.startActivity(intent)
}

fun startMinCollegeCollectActivity(context: Context) {
    context.startActivity(Intent(context, MinCollegeCollectActivity::class.java))
}

/**
 * The "id" key is reused by many screens in this file. Each reads it as an Int, except
 * LogisticsInfoActivity, which is sent a String.
 */
fun startMinCollegeVideoActivity(context: Context, id: Int) {
    val intent = Intent(context, MinCollegeVideoActivity::class.java)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

fun startYieldManagementActivity(context: Context) {
    context.startActivity(Intent(context, YieldManagementActivity::class.java))
}

fun startPerformanceManagementActivity(context: Context) {
    context.startActivity(Intent(context, PerformanceManagementActivity::class.java))
}

/**
 * Uses the same title-plus-type extra layout as startWebActivity, with the same key names.
 */
fun startSelfEarningsActivity(context: Context, title: String, type: Int) {
    val intent = Intent(context, SelfEarningsActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("type", type)
    context.startActivity(intent)
}

/**
 * Only a title is sent, so this screen gets no type extra even though the similar self-earnings
 * helper sends one.
 */
fun startDirectlyTeamPerformanceActivity(context: Context, title: String) {
    val intent = Intent(context, DirectlyTeamPerformanceActivity::class.java)
    intent.putExtra("title", title)
    context.startActivity(intent)
}

fun startPerformanceActivity(context: Context) {
    context.startActivity(Intent(context, PerformanceActivity::class.java))
}

/**
 * The money value is stored as a Double extra. The receiver has to read it with getDoubleExtra,
 * because a typed getter for another number type returns its default instead of converting.
 */
fun startWithdrawDepositActivity(context: Context,money:Double) {
    val intent = Intent(context, WithdrawDepositActivity::class.java)
    intent.putExtra("money", money)
    context.startActivity(intent)
}

fun startWithDrawDepositRecordActivity(context: Context) {
    context.startActivity(Intent(context, WithDrawDepositRecordActivity::class.java))
}

fun startRemainingSumActivity(context: Context) {
    context.startActivity(Intent(context, RemainingSumActivity::class.java))
}

fun startAdvisoryActivity(context: Context) {
    context.startActivity(Intent(context, AdvisoryActivity::class.java))
}

fun startTeamPeopleNumActivity(context: Context) {
    context.startActivity(Intent(context, TeamPeopleNumActivity::class.java))
}

fun startTeamTotalPerformanceActivity(context: Context) {
    context.startActivity(Intent(context, TeamTotalPerformanceActivity::class.java))
}


/**
 * Sends level and id to the member center. startMemberCenterLevel3Activity sends the identical
 * pair to a separate screen, so the caller chooses the screen and nothing here branches on level.
 */
fun startMemberCenterActivity(context: Context, level: Int, id: Int) {
    val intent = Intent(context, MemberCenterActivity::class.java)
    intent.putExtra("level", level)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

fun startMemberCenterLevel3Activity(context: Context, level: Int, id: Int) {
    val intent = Intent(context, MemberCenterLevel3Activity::class.java)
    intent.putExtra("level", level)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

fun startHelpCenterActivity(context: Context) {
    context.startActivity(Intent(context, HelpCenterActivity::class.java))
}

/**
 * Uses the same login guard as startSignActivity, so a logged-out caller is finished before
 * messages could open.
 */
fun startMessageActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, MessageActivity::class.java))
}

/**
 * This address list opens without a login check and without extras.
 */
fun startAddressActivity(context: Context) {
    context.startActivity(Intent(context, AddressActivity::class.java))
}

/**
 * The type is required, while addressBean and oid default to null, so one helper covers calls with
 * and without an existing address or order.
 */
fun startNewAddAddressActivity(
    context: Context,
    type: Int,
    addressBean: AddressBean? = null,
    oid: Int? = null
) {
    val intent = Intent(context, NewAddAddressActivity::class.java)
    intent.putExtra("type", type)
    // AddressBean has to be Parcelable or Serializable for this putExtra overload to compile. A
    // null bean is written as a null value under "address".
    intent.putExtra("address", addressBean) //地址信息
    // Because oid is a nullable Int, Kotlin boxes it and picks the Serializable overload instead
    // of the int one. A null oid is stored as a null value, so a default-value getter on the
    // receiving side falls back to its default.
    intent.putExtra("oid", oid)
    context.startActivity(intent)
}

/**
 * This helper and the account helpers after it carry no extras, so each screen has to load its own
 * data once it opens.
 */
fun startSettingActivity(context: Context) {
    context.startActivity(Intent(context, SettingActivity::class.java))
}

fun startChangeNickNameActivity(context: Context) {
    context.startActivity(Intent(context, ChangeNickNameActivity::class.java))
}

fun startChangeWxCodeActivity(context: Context) {
    context.startActivity(Intent(context, ChangeWxCodeActivity::class.java))
}

fun startChangePhoneActivity(context: Context) {
    context.startActivity(Intent(context, ChangePhoneActivity::class.java))
}

fun startChangePayPwdActivity(context: Context) {
    context.startActivity(Intent(context, ChangePayPwdActivity::class.java))
}

fun startForgetPayPwdActivity(context: Context) {
    context.startActivity(Intent(context, ForgetPayPwdActivity::class.java))
}

fun startChangeLoginPwdActivity(context: Context) {
    context.startActivity(Intent(context, ChangeLoginPwdActivity::class.java))
}

fun startForgetLoginPwdActivity(context: Context) {
    context.startActivity(Intent(context, ForgetLoginPwdActivity::class.java))
}

fun startFAQActivity(context: Context) {
    context.startActivity(Intent(context, FAQActivity::class.java))
}

/**
 * The goods_id key uses an underscore, unlike the "goodId" key that startMaterialActivity sends.
 * Each key must match what its own receiving screen reads.
 */
fun startCommodityDetailsActivity(context: Activity, goods_id: Int) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    val intent = Intent(context, CommodityDetailsActivity::class.java)
    intent.putExtra("goods_id", goods_id)
    context.startActivity(intent)
}

/**
 * The key here is "goodId", and this screen has no login guard, unlike the product detail helper
 * above.
 */
fun startMaterialActivity(context: Context, goodId: Int) {
    val intent = Intent(context, MaterialActivity::class.java)
    intent.putExtra("goodId", goodId)
    context.startActivity(intent)
}

fun startMyCollectActivity(context: Context) {
    context.startActivity(Intent(context, MyCollectActivity::class.java))
}

fun startFootprintActivity(context: Context) {
    context.startActivity(Intent(context, FootprintActivity::class.java))
}

/**
 * Sends only an Int id; the payment screen gets no amount or order object from here.
 */
fun startPayInfoActivity(context: Context, id: Int) {
    val intent = Intent(context, PayInfoActivity::class.java)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

/**
 * The page defaults to 0 as in startMainActivity, but no launch flag is set here, so earlier
 * activities in the task are left in place.
 */
fun startOrderActivity(context: Context, page: Int = 0) {
    val intent = Intent(context, OrderActivity::class.java)
    intent.putExtra("page", page)
    context.startActivity(intent)
}

/**
 * Only id is required. isAddOrder defaults to false and isOperation to true, and all three are
 * written on every call, so the settlement screen always finds both booleans present.
 */
fun startOrderSettlementActivity(
    context: Context,
    id: Int,
    isAddOrder: Boolean = false,
    isOperation: Boolean = true
) {
    val intent = Intent(context, OrderSettlementActivity::class.java)
    intent.putExtra("id", id)
    intent.putExtra("isAddOrder", isAddOrder)
    intent.putExtra("isOperation", isOperation)
    context.startActivity(intent)
}

fun startOrderDetailsActivity(context: Context, id: Int) {
    val intent = Intent(context, OrderDetailsActivity::class.java)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

/**
 * The canNum value is passed through as an Int, and this helper applies no bounds to it.
 */
fun startOrderWithAdditionalActivity(context: Context, canNum: Int) {
    val intent = Intent(context, OrderWithAdditionalActivity::class.java)
    intent.putExtra("canNum", canNum)
    context.startActivity(intent)
}

fun startAfterSaleManagementActivity(context: Context) {
    context.startActivity(Intent(context, AfterSaleManagementActivity::class.java))
}

fun startUpgradePerformanceActivity(context: Context) {
    context.startActivity(Intent(context, UpgradePerformanceActivity::class.java))
}

/**
 * Unlike the other id extras, this id is a String, so LogisticsInfoActivity has to read it with
 * getStringExtra. The type is the caller's Int.
 */
fun startLogisticsInfoActivity(context: Context, type: Int, id: String) {
    val intent = Intent(context, LogisticsInfoActivity::class.java)
    intent.putExtra("type", type)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

fun startRankListActivity(context: Context) {
    context.startActivity(Intent(context, RankListActivity::class.java))
}

/**
 * Uses the same guard as startSignActivity; the gift product screen never opens for a logged-out
 * caller.
 */
fun startProductGiftActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, ProductGiftActivity::class.java))
}

fun startIntegralGiftsActivity(context: Context) {
    context.startActivity(Intent(context, IntegralGiftsActivity::class.java))
}

fun startIntegralSubsidiaryActivity(context: Context) {
    context.startActivity(Intent(context, IntegralSubsidiaryActivity::class.java))
}

/**
 * The whole CreatedOrderBean goes in as one extra, so it must be Parcelable or Serializable. Its
 * size counts toward the binder transaction limit shared by all of an Intent's extras.
 */
fun startCompleteInfoActivity(context: Context, bean: CreatedOrderBean) {
    val intent = Intent(context, CompleteInfoActivity::class.java)
    intent.putExtra("bean", bean)
    context.startActivity(intent)
}

/**
 * Uses the same guard as startSignActivity; a logged-out caller is finished and sent to login.
 */
fun startUserRegressActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, UserRegressActivity::class.java))
}

/**
 * Uses the same guard; it needs an Activity so that a logged-out caller can be finished.
 */
fun startServiceActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, ServiceActivity::class.java))
}

fun startMyCouponActivity(context: Context) {
    context.startActivity(Intent(context, MyCouponActivity::class.java))
}

fun startMonthPerformanceActivity(context: Context) {
    context.startActivity(Intent(context, MonthPerformanceActivity::class.java))
}

fun startRegardActivity(context: Context) {
    context.startActivity(Intent(context, RegardActivity::class.java))
}

fun startShareProductActivity(context: Context) {
    context.startActivity(Intent(context, ShareProductActivity::class.java))
}

/**
 * Uses the same guard; the special offer screen opens only when CacheUtil.isLogin() is true.
 */
fun startSpecialOfferActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, SpecialOfferActivity::class.java))
}

/**
 * The coupon rules screen is guarded, while startMyCouponActivity above opens without a login
 * check.
 */
fun startCouponRuleActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, CouponRuleActivity::class.java))
}

/**
 * Starts SelectCouponActivity for a result with request code 100. The outcome comes back to this
 * Activity's onActivityResult, where the caller tells it apart by that code. The position is -1
 * when the caller gives none.
 */
fun startSelectCouponActivityForResult(context: Activity, orderId: Int, position: Int = -1) {
    val intent = Intent(context, SelectCouponActivity::class.java)
    intent.putExtra("orderId", orderId)
    intent.putExtra("position", position)
    context.startActivityForResult(intent, 100)
}

/**
 * This is the only helper that adds FLAG_ACTIVITY_NEW_TASK, which lets it be called with a
 * non-Activity context such as an application or service context. It uses addFlags, so the flag is
 * OR-ed onto the intent rather than assigned.
 */
fun startPushMessageActivity(context: Context, toUrl: String) {
    val intent = Intent(context, PushMessageActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("toUrl", toUrl)
    context.startActivity(intent)
}

fun startWeightGainActivity(context: Context) {
    context.startActivity(Intent(context, WeightGainActivity::class.java))
}

fun startWeightGainFAQActivity(context: Context) {
    context.startActivity(Intent(context, WeightGainFAQActivity::class.java))
}

/**
 * Both image extras are written on every call: the resource id as given, and the url either as
 * given or as its default.
 */
fun startImageActivity(
    context: Context,
    title: String,
    imgResource: Int,
    imgUrl: String = ""
) {
    val intent = Intent(context, ImageActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("imgResource", imgResource)
    intent.putExtra("imgUrl", imgUrl)
    context.startActivity(intent)
}

fun startVestingInstrumentActivity(context: Context) {
    context.startActivity(Intent(context, VestingInstrumentActivity::class.java))
}

/**
 * Takes no extras and is a separate screen from the one opened by startVestingInstrumentActivity;
 * the caller picks which one to open.
 */
fun startVestingInstrumentUighurActivity(context: Context) {
    context.startActivity(Intent(context, VestingInstrumentUighurActivity::class.java))
}

/**
 * Among the bargain helpers, only this list screen is behind the login guard.
 */
fun startBargainActivity(context: Activity) {
    if (!CacheUtil.isLogin()) {
        startLoginActivity(context)
        context.finish()
        return
    }
    context.startActivity(Intent(context, BargainActivity::class.java))
}

/**
 * BargainDetailsActivity and BargainProductActivity both read an Int under "id", but they are
 * reached without the login check that startBargainActivity applies.
 */
fun startBargainDetailsActivity(context: Context, id: Int) {
    val intent = Intent(context, BargainDetailsActivity::class.java)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

fun startBargainProductActivity(context: Context, id: Int) {
    val intent = Intent(context, BargainProductActivity::class.java)
    intent.putExtra("id", id)
    context.startActivity(intent)
}

/**
 * Opens with no arguments and no login check, so the progress screen has to load its own data.
 */
fun startBargainProgressActivity(context: Context) {
    context.startActivity(Intent(context, BargainProgressActivity::class.java))
}
