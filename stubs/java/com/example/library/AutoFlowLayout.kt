// Stand-in for AutoFlowLayout (com.example.library.AutoFlowLayout): lays its item views out left to
// right, starting a new line when one is full; a tap on an item reports its position.
package com.example.library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class AutoFlowLayout<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Gaps between items and between lines are a fixed 8 dp, and no XML attribute is read;
     * AutoFlowLayout takes its spacing from attributes and can also cap the line count or lay
     * items out as a grid.
     */
    private val gap = (8 * resources.displayMetrics.density).toInt()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Replaces the items with the adapter's views. */
    fun setAdapter(adapter: FlowAdapter<T>) {
        removeAllViews()
        for (i in 0 until adapter.getCount()) {
            val view = adapter.getView(i)
            view.setOnClickListener { listener?.onItemClick(i, it) }
            addView(view)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /** Runs [place] for each visible child with its left/top inside a row width of [maxWidth]; returns the total height. */
    private fun flow(maxWidth: Int, place: (View, Int, Int) -> Unit): Int {
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += lineHeight + gap
                lineHeight = 0
            }
            place(child, x + lp.leftMargin, y + lp.topMargin)
            x += w + gap
            lineHeight = maxOf(lineHeight, h)
        }
        return y + lineHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        measureChildren(MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val height = flow(width - paddingLeft - paddingRight) { _, _, _ -> } + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l - paddingLeft - paddingRight) { child, x, y ->
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
        }
    }
}
