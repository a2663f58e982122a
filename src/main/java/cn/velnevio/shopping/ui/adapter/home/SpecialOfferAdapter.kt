/*
 * Shows one entry image per event category. The image is chosen by display language and by whether
 * the category is enabled.
 */
package cn.velnevio.shopping.ui.adapter.home

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.home.EventCategoryData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class SpecialOfferAdapter : BaseQuickAdapter<EventCategoryData, BaseViewHolder>(R.layout.item_special_offer) {
    override fun convert(holder: BaseViewHolder, item: EventCategoryData) {
        // Language type 1 selects the ug images, and every other value, including 0 and 2, selects
        // the zh images. Within each language, an is_enable of 0 picks the unable image and any
        // other value picks the enable one.
        val url =  when (CacheUtil.getLanguageType()) {
            0 -> {
                if (item.is_enable == 0)
                    item.enter_image.zh_unable
                else
                    item.enter_image.zh_enable
            }
            1 -> {
                if (item.is_enable == 0)
                    item.enter_image.ug_unable
                else
                    item.enter_image.ug_enable
            }
            2 -> {
                if (item.is_enable == 0)
                    item.enter_image.zh_unable
                else
                    item.enter_image.zh_enable
            }
            else -> {
                if (item.is_enable == 0)
                    item.enter_image.zh_unable
                else
                    item.enter_image.zh_enable
            }
        }

        // The chosen URL is loaded into the row's img view on every bind.
        GlideUtil.loadImage(context, url, holder.itemView.findViewById(R.id.img))
    }
}
