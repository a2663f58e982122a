/*
 * Shows one home banner page, picking the image URL by the cached language type. Taps on the image
 * are reported through a listener set by the adapter.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.view.View
import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import com.zh.jetpackmvvm.base.appContext
import com.zh.jetpackmvvm.util.GlideUtil
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewHolder(view: View) : BaseViewHolder<BannerBean>(view) {
    override fun bindData(data: BannerBean?, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        when (CacheUtil.getLanguageType()) {
            0 ->
                GlideUtil.loadImage(appContext, data!!.images_url, imageView)

            1 -> {
                // Type 1 prefers w_images_url and falls back to images_url when it is null or
                // empty. Types 0 and 2 use images_url, and any other type loads nothing.
                val url: String = if (!data!!.w_images_url.isNullOrEmpty()) {
                    data.w_images_url
                } else {
                    data.images_url
                }
                GlideUtil.loadImage(appContext, url, imageView)
            }
            2 -> GlideUtil.loadImage(appContext, data!!.images_url, imageView)
            else -> {}
        }
        // The click lambda reads listener only when tapped, so setListener may run after bindData,
        // as it does in HomeBannerAdapter.onBind.
        imageView.setOnClickListener {
            listener(data!!)
        }
    }

    private lateinit var listener: (it: BannerBean) -> Unit

    fun setListener(listener: (it: BannerBean) -> Unit) {
        this.listener = listener
    }
}
