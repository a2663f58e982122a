/*
 * Supplies the product detail banner. Each page is a CommodityPhotoViewHolder built on the
 * banner_itemhome layout, and onBind hands that page's PhotoBean to it.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.view.View
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.product.PhotoBean
import com.zhpan.bannerview.BaseBannerAdapter

/**
 *@description:  商品详情轮播图
 */
class CommodityPhotoAdapter : BaseBannerAdapter<PhotoBean, CommodityPhotoViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): CommodityPhotoViewHolder {
        return CommodityPhotoViewHolder(itemView)
    }
    override fun onBind(
        holder: CommodityPhotoViewHolder?, data: PhotoBean?, position: Int, pageSize: Int
    ) {
        // A null holder is skipped, while null data is passed through for the holder to handle.
        holder?.bindData(data, position, pageSize)
    }
    override fun getLayoutId(viewType: Int): Int {
       return R.layout.banner_itemhome
    }

}
