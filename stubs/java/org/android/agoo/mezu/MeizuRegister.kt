// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu): no vendor push service exists on this
// host, so registering does nothing.
package org.android.agoo.mezu

import android.content.Context

object MeizuRegister {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {
    }
}
