// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary.view.WheelSurfView): a prize wheel of six
// numbered sectors with a start button in the middle. The button asks the listener (rotateBefore);
// startRotate(position) spins a few turns and stops with sector `position` (1..6) under the pointer
// at the top, then reports it (rotateEnd).
package com.cretin.www.wheelsruflibrary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.cretin.www.wheelsruflibrary.listener.RotateListener

class WheelSurfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val sectors = 6
    private val sweep = 360f / sectors
    private var rotateListener: RotateListener? = null
    private var spinning = false
    private val wheel = Wheel(context)
    private val goButton = ImageView(context)

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = (64 * resources.displayMetrics.density).toInt()
        goButton.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#FF4B3A"))
            setStroke((3 * resources.displayMetrics.density).toInt(), Color.WHITE)
        })
        goButton.setOnClickListener { if (!spinning) rotateListener?.rotateBefore(goButton) }
        addView(goButton, LayoutParams(size, size, Gravity.CENTER))
    }

    fun setRotateListener(listener: RotateListener) {
        rotateListener = listener
    }

    /** Spins to sector [position] (1-based, clockwise from the top). */
    fun startRotate(position: Int) {
        if (spinning) return
        spinning = true
        val start = wheel.rotation % 360f
        // sector i is centred at (i - 1) * sweep + sweep / 2 clockwise; turn it back to the top
        val target = 360f * 4 + (360f - ((position - 1) * sweep + sweep / 2))
        ValueAnimator.ofFloat(start, target).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                wheel.rotation = it.animatedValue as Float
                rotateListener?.rotating(it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    rotateListener?.rotateEnd(position, position.toString())
                }
            })
            start()
        }
    }

    private inner class Wheel(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = 18 * resources.displayMetrics.scaledDensity
        }
        private val colors = intArrayOf(Color.parseColor("#FF9C00"), Color.parseColor("#FF4B3A"))
        private val oval = RectF()
        private val pointer = Path()

        override fun onDraw(canvas: Canvas) {
            val radius = minOf(width, height) / 2f * 0.92f
            val cx = width / 2f
            val cy = height / 2f
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            for (i in 0 until sectors) {
                paint.color = colors[i % 2]
                // -90: the first sector starts at the top
                canvas.drawArc(oval, -90f + i * sweep, sweep, true, paint)
                val save = canvas.save()
                canvas.rotate(i * sweep + sweep / 2, cx, cy)
                canvas.drawText((i + 1).toString(), cx, cy - radius * 0.7f, textPaint)
                canvas.restoreToCount(save)
            }
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            // pointer at the top, drawn against the wheel's rotation so it stays still
            val save = canvas.save()
            canvas.rotate(-rotation, width / 2f, height / 2f)
            pointer.reset()
            pointer.moveTo(width / 2f - 12 * resources.displayMetrics.density, 0f)
            pointer.lineTo(width / 2f + 12 * resources.displayMetrics.density, 0f)
            pointer.lineTo(width / 2f, 24 * resources.displayMetrics.density)
            pointer.close()
            paint.color = Color.WHITE
            canvas.drawPath(pointer, paint)
            canvas.restoreToCount(save)
        }
    }
}
