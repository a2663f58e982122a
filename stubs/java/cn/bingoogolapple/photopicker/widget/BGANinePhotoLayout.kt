// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout): up to nine
// pictures (URLs or paths) in a grid of three square columns; with more than nine, the ninth cell shows
// "+N" and opens the rest (onClickExpand). A tap on a picture reports it to the delegate.
package cn.bingoogolapple.photopicker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Every set of pictures here uses three equal columns. By default, the library shows a lone
 * picture larger and lays out four pictures two by two.
 */
class BGANinePhotoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface Delegate {
        fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?)

        fun onClickExpand(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?)
    }

    private var photos: MutableList<String> = ArrayList()
    private var delegate: Delegate? = null
    private val gap = (4 * resources.displayMetrics.density).toInt()
    private val morePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 20 * resources.displayMetrics.scaledDensity
    }
    private val shade = Paint().apply { color = Color.parseColor("#80000000") }

    init {
        setWillNotDraw(false)
    }

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }

    fun setData(photos: ArrayList<String>?) {
        this.photos = photos ?: ArrayList()
        removeAllViews()
        this.photos.take(MAX).forEachIndexed { index, photo ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            image.setOnClickListener {
                if (index == MAX - 1 && this.photos.size > MAX)
                    delegate?.onClickExpand(this, it, index, photo, this.photos)
                else delegate?.onClickNinePhotoItem(this, it, index, photo, this.photos)
            }
            addView(image)
            Glide.with(image).load(photo).into(image)
        }
        visibility = if (this.photos.isEmpty()) View.GONE else View.VISIBLE
        requestLayout()
    }

    private fun cellSize(width: Int) = (width - paddingLeft - paddingRight - gap * 2) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width).coerceAtLeast(0)
        val rows = (childCount + 2) / 3
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * gap + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            val x = paddingLeft + (i % 3) * (cell + gap)
            val y = paddingTop + (i / 3) * (cell + gap)
            getChildAt(i).layout(x, y, x + cell, y + cell)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (photos.size > MAX && childCount == MAX) {
            val last = getChildAt(MAX - 1)
            canvas.drawRect(last.left.toFloat(), last.top.toFloat(), last.right.toFloat(), last.bottom.toFloat(), shade)
            canvas.drawText("+${photos.size - MAX + 1}", (last.left + last.right) / 2f,
                (last.top + last.bottom) / 2f - (morePaint.ascent() + morePaint.descent()) / 2, morePaint)
        }
    }

    private companion object {
        const val MAX = 9
    }
}
