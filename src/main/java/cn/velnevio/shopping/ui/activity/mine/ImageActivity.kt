/*
 * Shows one image under a title taken from the intent extras. The required "imgUrl" extra picks
 * the source. When it is empty, the drawable given by the "imgResource" extra is shown, falling
 * back to ic_welcome. Otherwise Glide loads the URL into the ImageView.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class ImageActivity : BaseActivity<BaseViewModel, ActivityImageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title"))
        // The !! throws if "imgUrl" is missing, so callers must pass it, using an empty string to
        // choose the resource.
        intent.getStringExtra("imgUrl")!!.let {
            if (it.isEmpty()) {
                val resId = intent.getIntExtra("imgResource", R.drawable.ic_welcome)
                findViewById<ImageView>(R.id.img).setImageResource(resId)
            } else {
                // The SimpleTarget sets the drawable only in onResourceReady, so a failed load
                // leaves the view as the layout defines it.
                Glide.with(this).load(it).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        findViewById<ImageView>(R.id.img).setImageDrawable(resource)
                    }

                })
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_image
}
