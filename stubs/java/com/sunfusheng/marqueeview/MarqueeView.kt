// Stand-in for MarqueeView (com.sunfusheng.marqueeview): shows a list of notices one line at a time,
// moving on to the next every 3 s (a ViewFlipper of one-line TextViews).
package com.sunfusheng.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /** Replaces the notices (each shown by toString()) and starts going through them. */
    fun startWithList(notices: List<T>?) {
        stopFlipping()
        removeAllViews()
        notices.orEmpty().forEach { notice ->
            addView(TextView(context).apply {
                text = notice.toString()
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (childCount > 1) startFlipping()
    }
}
