package cn.velnevio.shopping.data.bindadapter

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 自定义 BindingAdapter
 */
object CustomBindAdapter {

    /**
     * 圆形头像: loads the url (null clears it) with Glide; CircleImageView does the cropping.
     */
    @BindingAdapter(value = ["circleImageUrl"])
    @JvmStatic
    fun circleImageUrl(view: CircleImageView, url: String?) {
        Glide.with(view.context).load(url).dontAnimate().into(view)
    }
}
