/*
 * Shows one product detail banner page by loading the PhotoBean's images into bannerhome_img.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.view.View
import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.product.PhotoBean
import com.zh.jetpackmvvm.base.appContext
import com.zh.jetpackmvvm.util.GlideUtil
import com.zhpan.bannerview.BaseViewHolder

class CommodityPhotoViewHolder(view: View) : BaseViewHolder<PhotoBean>(view) {
    override fun bindData(data: PhotoBean?, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        // With null data nothing is loaded, so the view keeps whatever image it showed before.
        data?.run {
            GlideUtil.loadImage(appContext, data.images, imageView)
        }
    }
}
