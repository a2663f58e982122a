// Stand-in for Umeng push (com.umeng.message.UmengMessageHandler): builds the notification shown for a
// push message; apps override getNotification and use the icon helpers.
package com.umeng.message

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {

    open fun getNotification(context: Context?, msg: UMessage): Notification {
        val ctx = requireNotNull(context)
        return NotificationCompat.Builder(ctx, ctx.packageName)
            .setSmallIcon(getSmallIconId(ctx, msg))
            .setContentTitle(msg.title)
            .setContentText(msg.text)
            .setTicker(msg.ticker)
            .setAutoCancel(true)
            .build()
    }

    /** The app icon as a bitmap, or null when it is not a bitmap resource. */
    open fun getLargeIcon(context: Context?, msg: UMessage): Bitmap? {
        val ctx = context ?: return null
        return BitmapFactory.decodeResource(ctx.resources, ctx.applicationInfo.icon)
    }

    /** The app icon's resource id. */
    open fun getSmallIconId(context: Context?, msg: UMessage): Int = context?.applicationInfo?.icon ?: 0
}
