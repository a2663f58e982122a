// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary.listener.RotateListener): a tap on the
// wheel's start button (rotateBefore), each frame of a spin (rotating) and where it stopped (rotateEnd).
package com.cretin.www.wheelsruflibrary.listener

import android.animation.ValueAnimator
import android.widget.ImageView

interface RotateListener {
    fun rotateEnd(position: Int, des: String?)

    fun rotating(valueAnimator: ValueAnimator?)

    fun rotateBefore(goImg: ImageView?)
}
