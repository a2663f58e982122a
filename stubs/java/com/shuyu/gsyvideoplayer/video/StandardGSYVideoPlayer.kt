// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a video renderer
// is not rebuilt. This view shows the thumbnail, a title, a back button, a start button and a full-screen
// button; start reports the video as prepared (no frames are decoded), full screen is a state that Back
// or a return to portrait leaves, with an optional lock button.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * Keeps what setUp gives it and reacts only to its own buttons. Start fires onPrepared with the
 * title and this player. Full screen is a flag registered with GSYVideoManager so that Back can
 * end it. Quitting clears the lock and fires onQuitFullscreen.
 */
class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val dp = resources.displayMetrics.density
    private val thumbHolder = FrameLayout(context)
    val titleTextView = TextView(context)
    val backButton = ImageView(context)
    val fullscreenButton = ImageView(context)
    private val startButton = TextView(context)
    private val lockButton = ImageView(context)

    private var url = ""
    private var callBack: GSYSampleCallBack? = null
    private var lockClickListener: LockClickListener? = null
    private var needLockFull = false
    private var locked = false
    private var fullscreen = false

    /** The player now shown (this one: full screen happens in place). */
    val currentPlayer: StandardGSYVideoPlayer get() = this

    init {
        setBackgroundColor(Color.BLACK)
        addView(thumbHolder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        titleTextView.setTextColor(Color.WHITE)
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
            .apply { leftMargin = (48 * dp).toInt(); topMargin = (12 * dp).toInt() })
        backButton.setImageDrawable(outline(false))
        addView(backButton, icon(Gravity.TOP or Gravity.START))
        startButton.text = "\u25B6"
        startButton.setTextColor(Color.WHITE)
        startButton.textSize = 24f
        startButton.gravity = Gravity.CENTER
        startButton.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#80000000")) }
        startButton.setOnClickListener { startPlay() }
        addView(startButton, LayoutParams((56 * dp).toInt(), (56 * dp).toInt(), Gravity.CENTER))
        fullscreenButton.setImageDrawable(outline(false))
        addView(fullscreenButton, icon(Gravity.BOTTOM or Gravity.END))
        lockButton.visibility = View.GONE
        lockButton.setOnClickListener {
            locked = !locked
            lockButton.isSelected = locked
            lockClickListener?.onClick(it, locked)
        }
        lockButton.setImageDrawable(outline(true))
        addView(lockButton, icon(Gravity.CENTER_VERTICAL or Gravity.START))
    }

    /** Place of a 32dp button. */
    private fun icon(gravity: Int): LayoutParams {
        val size = (32 * dp).toInt()
        return LayoutParams(size, size, gravity).apply { setMargins(size / 4, size / 4, size / 4, size / 4) }
    }

    /** A plain white outline (a ring if [oval]) for a button. */
    private fun outline(oval: Boolean) = GradientDrawable().apply {
        shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
        setStroke((2 * dp).toInt(), Color.WHITE)
    }

    internal fun setUp(url: String, thumb: View?, callBack: GSYSampleCallBack?, lockClickListener: LockClickListener?, needLockFull: Boolean) {
        this.url = url
        this.callBack = callBack
        this.lockClickListener = lockClickListener
        this.needLockFull = needLockFull
        thumbHolder.removeAllViews()
        thumb?.let {
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            thumbHolder.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        startButton.visibility = View.VISIBLE
    }

    private fun startPlay() {
        if (url.isEmpty()) return
        startButton.visibility = View.GONE
        callBack?.onPrepared(url, titleTextView.text.toString(), this)
    }

    /**
     * context, actionBar and statusBar are ignored and this same view is returned, unlike the
     * library, which builds a separate full-screen player and hides the bars as asked.
     */
    fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        fullscreen = true
        GSYVideoManager.fullscreenPlayer = this
        lockButton.visibility = if (needLockFull) View.VISIBLE else View.GONE
        return this
    }

    internal fun quitWindowFullscreen() {
        fullscreen = false
        locked = false
        lockButton.isSelected = false
        lockButton.visibility = View.GONE
        if (GSYVideoManager.fullscreenPlayer === this) GSYVideoManager.fullscreenPlayer = null
        callBack?.onQuitFullscreen(url, titleTextView.text.toString(), this)
    }

    /** Landscape enters full screen; portrait leaves it (unless locked). */
    fun onConfigurationChanged(activity: Activity, newConfig: Configuration, orientationUtils: OrientationUtils?, hideActionBar: Boolean, hideStatusBar: Boolean) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar)
        } else if (fullscreen && !locked) {
            quitWindowFullscreen()
        }
    }

    /** Stops playback and shows the start button again. */
    fun release() {
        startButton.visibility = View.VISIBLE
        if (fullscreen) quitWindowFullscreen()
    }
}
