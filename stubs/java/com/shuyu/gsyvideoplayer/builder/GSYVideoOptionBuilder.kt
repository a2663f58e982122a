// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): collects a
// player's settings and applies them with build(player).
package com.shuyu.gsyvideoplayer.builder

import android.view.View
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * build hands only the thumbnail, URL, callback, lock listener and lock flag to the player's
 * setUp; the remaining setters store nothing, unlike the library.
 */
class GSYVideoOptionBuilder {
    private var thumb: View? = null
    private var url = ""
    private var callBack: GSYSampleCallBack? = null
    private var lockClickListener: LockClickListener? = null
    private var needLockFull = false

    fun setThumbImageView(view: View) = apply { thumb = view }
    fun setUrl(url: String) = apply { this.url = url }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack) = apply { this.callBack = callBack }
    fun setLockClickListener(listener: LockClickListener) = apply { lockClickListener = listener }
    fun setNeedLockFull(need: Boolean) = apply { needLockFull = need }
    // Gestures, rotation, sizing, animation and caching belong to the renderer, which is not rebuilt.
    fun setIsTouchWiget(touch: Boolean) = this
    fun setRotateViewAuto(auto: Boolean) = this
    fun setLockLand(lock: Boolean) = this
    fun setAutoFullWithSize(auto: Boolean) = this
    fun setShowFullAnimation(show: Boolean) = this
    fun setCacheWithPlay(cache: Boolean) = this

    fun build(player: StandardGSYVideoPlayer) {
        player.setUp(url, thumb, callBack, lockClickListener, needLockFull)
    }
}
