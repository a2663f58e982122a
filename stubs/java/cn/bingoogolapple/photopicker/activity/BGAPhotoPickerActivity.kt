// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity): a grid
// of the device's pictures (MediaStore, plus those in the camera folder if one is given); tap to
// select up to the allowed count, "Done" returns the selected file paths.
package cn.bingoogolapple.photopicker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Every picture found goes into one grid here, with no switch between albums and no cell for
 * taking a photo. In the library, a camera folder turns on taking a picture from the picker. Here
 * it only adds that folder's existing pictures, newest first, ahead of the MediaStore ones.
 */
class BGAPhotoPickerActivity : Activity() {

    class IntentBuilder(context: Context) {
        private val intent = Intent(context, BGAPhotoPickerActivity::class.java)

        /** Folder of photos taken with the camera; its pictures are listed too. */
        fun cameraFileDir(dir: File?) = apply { intent.putExtra(EXTRA_CAMERA_FILE_DIR, dir?.absolutePath) }

        fun maxChooseCount(count: Int) = apply { intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, count) }

        /** Photos selected when the picker opens. */
        fun selectedPhotos(photos: ArrayList<String>?) = apply { intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photos) }

        /** Whether thumbnails stop loading while the grid scrolls. */
        fun pauseOnScroll(pause: Boolean) = apply { intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pause) }

        fun build(): Intent = intent
    }

    private val photos = ArrayList<String>()
    private val selected = ArrayList<String>()
    private var maxCount = 1
    private lateinit var title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxCount = intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1).coerceAtLeast(1)
        selected.addAll(intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS).orEmpty())
        photos.addAll(loadPhotos(intent.getStringExtra(EXTRA_CAMERA_FILE_DIR)))
        val pauseOnScroll = intent.getBooleanExtra(EXTRA_PAUSE_ON_SCROLL, false)

        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(this).apply {
            setBackgroundColor(Color.DKGRAY)
            gravity = Gravity.CENTER_VERTICAL
        }
        title = TextView(this).apply {
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(TextView(this).apply {
            text = getString(android.R.string.ok)
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, ArrayList(selected)))
                finish()
            }
        })
        root.addView(bar)
        val cell = resources.displayMetrics.widthPixels / 3
        val grid = GridView(this).apply {
            numColumns = 3
            adapter = object : BaseAdapter() {
                override fun getCount() = photos.size
                override fun getItem(position: Int) = photos[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val image = convertView as? ImageView ?: ImageView(this@BGAPhotoPickerActivity).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams = AbsListView.LayoutParams(cell, cell)
                        setPadding(2, 2, 2, 2)
                    }
                    val path = photos[position]
                    image.setBackgroundColor(if (path in selected) Color.parseColor("#FF9C00") else Color.TRANSPARENT)
                    image.alpha = if (path in selected) 0.6f else 1f
                    Glide.with(image).load(File(path)).into(image)
                    return image
                }
            }
            setOnItemClickListener { _, _, position, _ ->
                val path = photos[position]
                when {
                    path in selected -> selected.remove(path)
                    maxCount == 1 -> { selected.clear(); selected.add(path) }
                    selected.size < maxCount -> selected.add(path)
                }
                (adapter as BaseAdapter).notifyDataSetChanged()
                showCount()
            }
            setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    if (!pauseOnScroll) return
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) Glide.with(view).resumeRequests()
                    else Glide.with(view).pauseRequests()
                }

                override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {}
            })
        }
        root.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        showCount()
    }

    private fun showCount() {
        title.text = "${selected.size}/$maxCount"
    }

    /** Newest first: the camera folder's pictures, then the MediaStore ones. */
    private fun loadPhotos(cameraDir: String?): List<String> {
        val found = LinkedHashSet<String>()
        cameraDir?.let { dir ->
            File(dir).listFiles { f -> f.isFile && f.extension.lowercase() in setOf("jpg", "jpeg", "png", "webp", "gif") }
                ?.sortedByDescending { it.lastModified() }?.forEach { found.add(it.absolutePath) }
        }
        try {
            @Suppress("DEPRECATION")
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) cursor.getString(0)?.let { if (File(it).isFile) found.add(it) }
            }
        } catch (e: Exception) {
            // no media provider or no permission: only the camera folder is listed
        }
        return found.toList()
    }

    companion object {
        const val EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS"
        private const val EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT"
        private const val EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR"
        private const val EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL"

        /** The paths the picker returned (empty when none). */
        @JvmStatic
        fun getSelectedPhotos(intent: Intent?): ArrayList<String> =
            intent?.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS) ?: ArrayList()
    }
}
