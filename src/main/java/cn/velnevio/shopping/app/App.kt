/*
 * Application class that sets up process-wide services at startup and publishes itself through the
 * companion `instance`. onCreate assigns `instance` first, then installs MultiDex, opens MMKV
 * storage under filesDir/MPG and sets the framework log mode. Only when CacheUtil.isAgreement() is
 * true does it start Umeng push and Bugly. Push setup shares `defaultChannelId`: initUmeng sets
 * it, then creates that notification channel, and the message handler later posts every
 * notification on it. A notification click is routed by its optional "activityUrl" extra.
 */
package cn.velnevio.shopping.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.event.EventViewAppModel
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.ui.activity.home.MainActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.zh.jetpackmvvm.base.BaseApp
import com.zh.jetpackmvvm.ext.util.setJetpackMvvmLog
import com.zh.jetpackmvvm.util.LogUtils

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class App : BaseApp() {
    private var api: IWXAPI? = null
    /**
     * Stays empty until initUmeng runs, so it remains empty when the agreement has not been
     * accepted.
     */
    var defaultChannelId = ""
    val eventViewModel = EventViewAppModel()

    companion object {
        // Reading this before onCreate has run throws UninitializedPropertyAccessException.
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        // Set right after super so that initUmeng and its callbacks, which read `instance`, find
        // it assigned.
        instance = this
        //分包
        MultiDex.install(this)
        //初始化 MMKV
        MMKV.initialize(filesDir.absolutePath + "/MPG")
        //设置 Debug 模式
        setJetpackMvvmLog(AppUtils.isAppDebug())
        // initUmeng and initBugly are private and called only here, so an agreement accepted later
        // takes effect only on the next process start.
        if (CacheUtil.isAgreement()) {
            //初始化友盟
            initUmeng()
            //bug管理
            initBugly()
        }
        try {
            // Builds a WebView and destroys it at once; any exception is printed and swallowed so
            // startup continues.
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initUmeng() {
        // For a package name such as cn.velnevio.shopping, this gives cn.velnevio.shoppingDefault.
        defaultChannelId = instance.packageName + "Default"
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY","mpg", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

        val mPushAgent = PushAgent.getInstance(this)
        mPushAgent.setNotificaitonOnForeground(true)
        // NotificationChannel exists only from API 26, which is why createNotifyChannel carries
        // @RequiresApi(O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotifyChannel()
        }
        //消息处理
        val messageHandler = object : UmengMessageHandler() {
            // Posts on defaultChannelId with high priority; auto-cancel removes the notification
            // once it is tapped.
            override fun getNotification(context: Context?, msg: UMessage): Notification {
                //自定义通知栏样式
                val builder = NotificationCompat.Builder(instance, defaultChannelId)
                //设置图标
                builder!!.setLargeIcon(getLargeIcon(context, msg))
                builder.setSmallIcon(getSmallIconId(context, msg))
                builder.setContentTitle(msg.title)
                builder.setContentText(msg.text)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setAutoCancel(true)
                builder.setTicker(msg.ticker)
                return builder.build()
            }
        }
        mPushAgent.messageHandler = messageHandler
        //点击处理
        mPushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, uMessage: UMessage) {
                // A message without extras, or with extras but no "activityUrl", opens the app
                // normally; only a URL opens a specific page.
                if (uMessage.extra == null) {
                    super.launchApp(context, uMessage)
                } else {
                    val mUrl: String? = uMessage.extra.get("activityUrl")
                    if (mUrl != null) {
                        //跳转app指定页面，例如相对应的详情页面
                        startPushMessageActivity(instance, mUrl)
                    } else {
                        //跳转为主页面
                        super.launchApp(context, uMessage)
                    }
                }
            }
        })


        // Registration finishes asynchronously; the token is cached only on success, while a
        // failure is just logged.
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.debugInfo("注册成功：deviceToken：-------->  $deviceToken")
                CacheUtil.setDeviceToken(deviceToken)
            }

            override fun onFailure(s: String, s1: String) {
                LogUtils.debugInfo("注册失败：-------->  s:$s,s1:$s1")
            }
        })
        // Vendor push channels are registered after the main push agent has been configured.
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY"); // 初始化小米辅助推送
        HuaWeiRegister.register(this); //初始化华为
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY") //初始化魅族
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        VivoRegister.register(this) // 初始化VIVO 推送

    }


    /**
     * 创建通知渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotifyChannel() {
        // Uses the id derived in initUmeng, so it must run after defaultChannelId is set.
        createNotificationChannel(defaultChannelId, "默认通知",  NotificationManager.IMPORTANCE_HIGH)
    }
    /**
     * 创建自定义的通知渠道
     *
     * @param channelId
     * @param channelName
     * @param importance
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        val channel = NotificationChannel(
            channelId,
            channelName, importance
        )

        // The manager comes from the Utils application context, not from `this`.
        val notificationManager = Utils.getApp().getSystemService("notification") as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }


    /**
     * bug管理
     */
    private fun initBugly() {
        // The Bugly upgrade settings below must be set before Bugly.init reads them; the upgrade
        // check waits 5000 ms, hotfix is off and downloads start automatically on Wi-Fi.
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.largeIconId = R.mipmap.ic_splash_logo
        Beta.smallIconId = R.mipmap.ic_splash_logo
        Beta.showInterruptedStrategy = true
        Beta.initDelay = 5000
        Beta.enableHotfix = false
        Beta.autoDownloadOnWifi = true
        //允许显示升级弹窗的Activity添加在canShowUpgradeActs中
        Beta.canShowUpgradeActs.add(MainActivity::class.java)

        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false);
    }
}
