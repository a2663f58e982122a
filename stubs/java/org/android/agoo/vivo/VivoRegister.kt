// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo): no vendor push service exists on this
// host, so registering does nothing.
package org.android.agoo.vivo

import android.content.Context

object VivoRegister {
    @JvmStatic
    fun register(context: Context) {
    }
}
