// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.Debuger): the player's log.
package com.shuyu.gsyvideoplayer.utils

import android.util.Log

object Debuger {
    @JvmStatic
    fun printfError(message: String) {
        Log.e("GSYVideoPlayer", message)
    }
}
