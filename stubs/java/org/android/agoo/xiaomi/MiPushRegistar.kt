// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi): no vendor push service exists on
// this host, so registering does nothing.
package org.android.agoo.xiaomi

import android.content.Context

object MiPushRegistar {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {
    }
}
