/*
 * Requests the given permissions through PermissionUtils and reports the outcome to the callback
 * as a single Boolean: true when granted, false when denied.
 */
package cn.velnevio.shopping.app.util

import com.blankj.utilcode.util.PermissionUtils

/**
 *@ defined: 权限管理类
 */
object PermissionUtil {
    fun getPermission(args :Array<String>,photoPermission: (Boolean) -> Unit) {
        PermissionUtils.permission(*args)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    photoPermission(true)
                }

                override fun onDenied() {
                    photoPermission(false)
                }

            })
            .request()
    }
}
