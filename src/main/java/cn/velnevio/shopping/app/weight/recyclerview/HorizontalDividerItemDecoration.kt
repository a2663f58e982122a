/*
 * Item decoration for a vertical RecyclerView that reserves space under items and paints a bar
 * there. getItemOffsets and onDraw both ask hasDivider, so space is reserved and painted for the
 * same positions. The Builder collects size, colour, margins and the last-item flag, then build
 * hands itself to the private constructor, which copies the values.
 */
package cn.velnevio.shopping.app.weight.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal divider under each item of a vertical list: [size] px high, in [color], inset by the
 * left/right margins; the last item gets one only with showLastDivider().
 */
class HorizontalDividerItemDecoration private constructor(builder: Builder) :
    RecyclerView.ItemDecoration() {

    private val size = builder.size
    private val leftMargin = builder.leftMargin
    private val rightMargin = builder.rightMargin
    private val showLastDivider = builder.showLastDivider
    private val paint = Paint().apply { color = builder.color }

    /**
     * NO_POSITION, a view not bound to an adapter position, never gets a divider. Without
     * showLastDivider the last position is skipped: with 5 items, positions 0–3 get one and 4 does
     * not. A null adapter counts as 0 items, so no position gets a divider.
     */
    private fun hasDivider(parent: RecyclerView, position: Int): Boolean =
        position != RecyclerView.NO_POSITION &&
                (showLastDivider || position < (parent.adapter?.itemCount ?: 0) - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            // Only the bottom offset grows by size. This pushes the next item down and leaves the
            // gap that onDraw fills.
            outRect.set(0, 0, 0, size)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The horizontal extent is the same for every row: the parent's padding plus the
        // configured margins.
        val left = (parent.paddingLeft + leftMargin).toFloat()
        val right = (parent.width - parent.paddingRight - rightMargin).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bar starts below the child's bottom margin and adds translationY, so it moves
            // with animated items.
            val top = (child.bottom + params.bottomMargin).toFloat() + child.translationY
            c.drawRect(left, top, right, top + size, paint)
        }
    }

    class Builder(context: Context?) {
        /**
         * Defaults are a 2 px black bar, no margins and no divider after the last item.
         */
        internal var size = 2
        internal var color = Color.BLACK
        internal var leftMargin = 0
        internal var rightMargin = 0
        internal var showLastDivider = false

        fun size(size: Int) = apply { this.size = size }

        fun color(color: Int) = apply { this.color = color }

        fun margin(leftMargin: Int, rightMargin: Int) = apply {
            this.leftMargin = leftMargin
            this.rightMargin = rightMargin
        }

        fun margin(horizontalMargin: Int) = margin(horizontalMargin, horizontalMargin)

        fun showLastDivider() = apply { showLastDivider = true }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
