// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): knows which player is in
// window full screen, so Back can leave it first.
package com.shuyu.gsyvideoplayer

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object GSYVideoManager {
    internal var fullscreenPlayer: StandardGSYVideoPlayer? = null

    /** Leaves window full screen if a player is in it; true if it was. */
    @JvmStatic
    fun backFromWindowFull(context: Context): Boolean {
        val player = fullscreenPlayer ?: return false
        player.quitWindowFullscreen()
        return true
    }
}
