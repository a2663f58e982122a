// Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei): no vendor push service exists on
// this host, so registering does nothing.
package org.android.agoo.huawei

import android.content.Context

object HuaWeiRegister {
    @JvmStatic
    fun register(context: Context) {
    }
}
