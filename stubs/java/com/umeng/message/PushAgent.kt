// Stand-in for Umeng push (com.umeng.message.PushAgent): no push service runs here. register() answers
// with a device token kept for this install, and the agent keeps the handlers the app sets so a caller
// (e.g. a test) can deliver a message through deliverNotification / deliverClick.
package com.umeng.message

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.umeng.message.entity.UMessage
import java.util.UUID

class PushAgent private constructor(private val context: Context) {

    var messageHandler: UmengMessageHandler? = null
    var isNotificationOnForeground = true
        private set
    private var clickHandler: UmengNotificationClickHandler? = null

    val notificationClickHandler: UmengNotificationClickHandler?
        get() = clickHandler

    /** Every screen reports its start; the stand-in keeps no statistics. */
    fun onAppStart() {}

    fun setNotificaitonOnForeground(onForeground: Boolean) {
        isNotificationOnForeground = onForeground
    }

    fun setNotificationClickHandler(handler: UmengNotificationClickHandler) {
        clickHandler = handler
    }

    /** The token of this install: made once and kept in the app's preferences. */
    val registrationId: String
        get() {
            val prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE)
            return prefs.getString("device_token", null) ?: UUID.randomUUID().toString().replace("-", "")
                .also { prefs.edit().putString("device_token", it).apply() }
        }

    /** Answers later on the main thread, as the service would once it had registered. */
    fun register(callback: IUmengRegisterCallback) {
        val token = registrationId
        Handler(Looper.getMainLooper()).post { callback.onSuccess(token) }
    }

    /** Builds the notification the app's message handler makes for [msg]. */
    fun deliverNotification(msg: UMessage): Notification =
        (messageHandler ?: UmengMessageHandler()).getNotification(context, msg)

    /** Acts as a tap on the notification for [msg]. */
    fun deliverClick(msg: UMessage) {
        (clickHandler ?: UmengNotificationClickHandler()).handleMessage(context, msg)
    }

    companion object {
        private var instance: PushAgent? = null

        @JvmStatic
        fun getInstance(context: Context): PushAgent = synchronized(this) {
            val app = context.applicationContext ?: context
            instance?.takeIf { it.context === app } ?: PushAgent(app).also { instance = it }
        }
    }
}
