// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity): shows
// one or several pictures (URLs or file paths) full screen, swiped sideways, with "n/total" on top; a
// tap closes it.
package cn.bingoogolapple.photopicker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Pictures here are fitted to the screen and cannot be zoomed, and a tap closes the screen. The
 * library's preview can be zoomed, and a tap there shows or hides its title bar.
 */
class BGAPhotoPreviewActivity : Activity() {

    class IntentBuilder(context: Context) {
        private val intent = Intent(context, BGAPhotoPreviewActivity::class.java)

        fun previewPhoto(photo: String?) = apply { intent.putStringArrayListExtra(EXTRA_PHOTOS, arrayListOf(photo.orEmpty())) }

        fun previewPhotos(photos: ArrayList<String>?) = apply { intent.putStringArrayListExtra(EXTRA_PHOTOS, photos) }

        fun currentPosition(position: Int) = apply { intent.putExtra(EXTRA_CURRENT_POSITION, position) }

        fun build(): Intent = intent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photos = intent.getStringArrayListExtra(EXTRA_PHOTOS).orEmpty()
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val counter = TextView(this).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val pager = ViewPager2(this)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = photos.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { finish() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                Glide.with(image).load(photos[position]).into(image)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${photos.size}"
            }
        })
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        setContentView(root)
        val start = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0).coerceIn(0, (photos.size - 1).coerceAtLeast(0))
        pager.setCurrentItem(start, false)
        counter.text = if (photos.isEmpty()) "" else "${start + 1}/${photos.size}"
    }

    private companion object {
        const val EXTRA_PHOTOS = "EXTRA_PREVIEW_PHOTOS"
        const val EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION"
    }
}
