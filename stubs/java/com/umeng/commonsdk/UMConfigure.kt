// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): push is a service not rebuilt
// here, so init only records the app key and device type it was given.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1
    const val DEVICE_TYPE_BOX = 2

    var appKey: String? = null
        private set
    var deviceType: Int = 0
        private set

    @JvmStatic
    fun init(context: Context, appkey: String, channel: String, deviceType: Int, pushSecret: String) {
        this.appKey = appkey
        this.deviceType = deviceType
    }
}
