/*
 * Binds each product of a classify detail list into a row. It loads the product image into
 * img_product and sets tv_content to a title chosen by the cached language type. LoadMoreModule
 * lets the list page in more products.
 */
package cn.velnevio.shopping.ui.adapter.classify

import android.widget.ImageView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.product.ProductListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

/**
 *@description: 分类详情 商品列表adapter
 */
class ClassifyContentAdapter :
    BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_classify_content),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProductListBean) {
        GlideUtil.loadImage(
            context,
            item.images,
            holder.itemView.findViewById<ImageView>(R.id.img_product)
        )
        holder.setText(
            R.id.tv_content,
            when (CacheUtil.getLanguageType()) {
                0 -> item.title
                1 -> item.w_title
                2 -> item.title
                else -> ""
            }
        )
    }

}
