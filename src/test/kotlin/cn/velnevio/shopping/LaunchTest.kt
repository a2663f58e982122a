/*
 * Checks that every activity declared in the manifest can be launched and shown while logged in. A
 * bare host activity first runs each Router start function, and Robolectric records the intent it
 * would start. Manifest activities that no route reached get a plain intent naming only their
 * class. Each intent is then built into a real activity and given 300 ms of main-looper time for
 * its requests. The activity must then be resumed, with a root view of non-zero size. Failures are
 * collected instead of stopping the run, so a single assertion reports every screen that broke.
 */
package cn.velnevio.shopping

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.ShopServer
import cn.velnevio.shopping.app.*
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every activity of the manifest, launched with the intent its Router function gives (a plain intent where it has
 * none), logged in as the seeded VIP 10001, after App.onCreate has run with the agreement stored: each must reach
 * RESUMED with its root view laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        // startApp opens MMKV, so the agreement flag written next has a store to go into.
        val app = startApp()
        CacheUtil.setAgreement(true)
        // The agreement is stored before onCreate, so onCreate runs as it would on a start where
        // the user has already agreed.
        app.onCreate() // a later start: push stand-in and Bugly set up too
        server = ShopServer.startForApp()
        // The server's login result goes through Gson into the app's LoginBean, and both its token
        // and the user are cached, as LoginActivity leaves them.
        val login = Gson().toJson(server.state.login(server.state.user("10001")!!))
        Gson().fromJson(login, LoginBean::class.java).let { CacheUtil.setToken(it.token); CacheUtil.setUser(it) }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Each lambda calls one Router start function with sample arguments; the host only records the
     * intent.
     */
    private val routes: List<(Activity) -> Unit> = listOf(
        { startMainActivity(it) }, { startMainPushActivity(it, "goods?id=1") }, { startLoginActivity(it) },
        { startSmsLoginActivity(it) }, { startResetPwdActivity(it) }, { startBindingPhoneActivity(it) },
        { startSignActivity(it) }, { startSearchActivity(it) }, { startProductActivity(it, 3) },
        { startNewProductActivity(it) }, { startWebActivity(it, "服务协议", 1) }, { startQrCodeActivity(it) },
        { startBankCardActivity(it) }, { startAddBankCardActivity(it) }, { startSalesDetailsActivity(it) },
        { startSeeUserActivity(it) }, { startMinCollegeActivity(it) }, { startMinCollegeStudyActivity(it, 1) },
        { startMinCollegeCollectActivity(it) }, { startMinCollegeVideoActivity(it, 1) },
        { startYieldManagementActivity(it) }, { startPerformanceManagementActivity(it) },
        { startSelfEarningsActivity(it, "直属收益", 1) }, { startDirectlyTeamPerformanceActivity(it, "直属团队业绩") },
        { startPerformanceActivity(it) }, { startWithdrawDepositActivity(it, 100.0) },
        { startWithDrawDepositRecordActivity(it) }, { startRemainingSumActivity(it) }, { startAdvisoryActivity(it) },
        { startTeamPeopleNumActivity(it) }, { startTeamTotalPerformanceActivity(it) },
        { startMemberCenterActivity(it, 1, 10002) }, { startMemberCenterLevel3Activity(it, 3, 10002) },
        { startHelpCenterActivity(it) }, { startMessageActivity(it) }, { startAddressActivity(it) },
        { startNewAddAddressActivity(it, 1) }, { startSettingActivity(it) }, { startChangeNickNameActivity(it) },
        { startChangeWxCodeActivity(it) }, { startChangePhoneActivity(it) }, { startChangePayPwdActivity(it) },
        { startForgetPayPwdActivity(it) }, { startChangeLoginPwdActivity(it) }, { startForgetLoginPwdActivity(it) },
        { startFAQActivity(it) }, { startCommodityDetailsActivity(it, 1) }, { startMaterialActivity(it, 1) },
        { startMyCollectActivity(it) }, { startFootprintActivity(it) }, { startPayInfoActivity(it, 1) },
        { startOrderActivity(it, 1) }, { startOrderSettlementActivity(it, 1) }, { startOrderDetailsActivity(it, 1) },
        { startOrderWithAdditionalActivity(it, 2) }, { startAfterSaleManagementActivity(it) },
        { startUpgradePerformanceActivity(it) }, { startLogisticsInfoActivity(it, 1, "1") },
        { startRankListActivity(it) }, { startProductGiftActivity(it) }, { startIntegralGiftsActivity(it) },
        { startIntegralSubsidiaryActivity(it) }, { startCompleteInfoActivity(it, CreatedOrderBean(1, 1, 0)) },
        { startUserRegressActivity(it) }, { startServiceActivity(it) }, { startMyCouponActivity(it) },
        { startMonthPerformanceActivity(it) }, { startRegardActivity(it) }, { startShareProductActivity(it) },
        { startSpecialOfferActivity(it) }, { startCouponRuleActivity(it) }, { startSelectCouponActivityForResult(it, 1) },
        { startPushMessageActivity(it, "message") }, { startWeightGainActivity(it) },
        { startWeightGainFAQActivity(it) }, { startImageActivity(it, "健康饮食", R.drawable.ic_weight_sp) },
        { startVestingInstrumentActivity(it) }, { startVestingInstrumentUighurActivity(it) },
        { startBargainActivity(it) }, { startBargainDetailsActivity(it, 1) }, { startBargainProductActivity(it, 1) },
        { startBargainProgressActivity(it) },
    )

    @Test
    fun everyActivityOfTheManifestShows() {
        val app = RuntimeEnvironment.getApplication()
        // This is a plain Activity that serves only as the caller of every route.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One recorded intent is taken per route, in list order.
        val intents = routes.map { route -> route(host); shadowOf(host).nextStartedActivity }
        val routed = intents.map { it.component!!.className }.toSet()
        // Only the manifest activities that no route produced get a bare class-name intent.
        val others = app.packageManager.getPackageInfo(app.packageName, 1).activities.map { it.name }
            .filter { it !in routed }.map { Intent().setClassName(app, it) } // no Router function
        // The map holds one entry per failing screen; a screen that passes gives null and is
        // dropped.
        val failures = (intents + others).mapNotNull { intent ->
            val name = intent.component!!.className
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
                // The getter never gives a value, so this idles the main looper for the full 300
                // ms and then returns null.
                awaitValue(300) { null } // the screen's requests answered
                val activity = controller.get()
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                // The first child of the content frame is the layout that the activity set; when
                // there is no child, the frame itself is checked.
                val root: View = content.getChildAt(0) ?: content
                check(ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity) == Stage.RESUMED) { "not resumed" }
                check(root.width > 0 && root.height > 0) { "root view not laid out" }
                // The activity is torn down before the next screen is launched.
                controller.pause().stop().destroy()
            }.exceptionOrNull()?.also { it.printStackTrace() }?.let { "$name: ${it.stackTraceToString().lines().take(6).joinToString("\n")}" }
        }
        // The message lists every failure, so a single failed assertion shows all of them.
        assertEquals(failures.joinToString("\n\n"), 0, failures.size)
    }
}
