// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack): player events an
// app may override; objects are (title, player).
package com.shuyu.gsyvideoplayer.listener

open class GSYSampleCallBack {
    open fun onPrepared(url: String, vararg objects: Any) {
    }

    open fun onQuitFullscreen(url: String, vararg objects: Any) {
    }
}
