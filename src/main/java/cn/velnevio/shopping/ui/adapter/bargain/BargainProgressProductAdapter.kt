/*
 * Binds bargain product rows. Each row loads the image, shows a small price label followed by the
 * price reduced by all help so far, and picks its title field by the cached language type.
 */
package cn.velnevio.shopping.ui.adapter.bargain

import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.bargain.BargainBean

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class BargainProgressProductAdapter :
    BaseQuickAdapter<BargainBean, BaseViewHolder>(R.layout.item_bargain_progress_product){

    override fun convert(holder: BaseViewHolder, item: BargainBean) {
        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById(R.id.img_product))

        // For example, price 99.0, help_num 3 and help_price 10.5 give 99.0 - 31.5 = 67.5, which
        // is passed to formatString with 2.
        val price: Double = item.price
        val helpNum: Double = item.help_num.toDouble()
        val helpPrice: Double = item.help_price
        //   latest_price= price - help_num * help_price


        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price))
            .append(context.getString(R.string.bargain_product_jgdz))
            .setFontSize(context.dp2px(9))
            .append("¥" + formatString(price - helpNum * helpPrice, 2))
            .create()

        // Type 1 uses w_title, and 0 and 2 use title. Any other value leaves whatever a recycled
        // holder last showed.
        when (CacheUtil.getLanguageType()){
            0 -> {
                holder.setText(R.id.tv_title,  item.title)
            }
            1 -> {
                holder.setText(R.id.tv_title,  item.w_title)
            }
            2 -> {
                holder.setText(R.id.tv_title,  item.title)
            }
        }
    }



}
