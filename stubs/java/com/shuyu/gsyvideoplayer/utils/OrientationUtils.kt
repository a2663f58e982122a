// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns the activity to
// landscape for full-screen video and back to portrait; does nothing while disabled.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class OrientationUtils(private var activity: Activity?, private val player: StandardGSYVideoPlayer) {
    var isEnable = true

    /** Landscape if portrait, portrait if landscape. */
    fun resolveByClick() {
        val a = activity ?: return
        if (!isEnable) return
        a.requestedOrientation =
            if (a.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Back to portrait if the video had turned the screen. */
    fun backToProtVideo() {
        val a = activity ?: return
        if (a.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            a.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** Lets go of the activity. */
    fun releaseListener() {
        isEnable = false
        activity = null
    }
}
