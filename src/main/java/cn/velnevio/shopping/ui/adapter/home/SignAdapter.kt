/*
 * Binds sign-in reward products: the image, a title chosen by language, the current price, the
 * struck-through original price, and the number of consecutive sign-in days needed. The exchange
 * button is registered for child clicks. Its background depends on count, which the caller sets
 * from outside.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.product.SpecListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class SignAdapter : BaseQuickAdapter<SpecListBean, BaseViewHolder>(R.layout.item_sign) {

    init {
        addChildClickViewIds(R.id.btn_exchange)
    }

    override fun convert(holder: BaseViewHolder, item: SpecListBean) {
        GlideUtil.loadImage(context, item.images, holder.itemView.findViewById<ImageView>(R.id.img_product))

        // Language type 1 uses w_title, types 0 and 2 use title, and any other value leaves the
        // title empty.
        val content = when (CacheUtil.getLanguageType()) {
            0 -> {
                item.title
            }
            1 -> {
                item.w_title
            }
            2 -> {
                item.title
            }
            else -> ""
        }

        holder.itemView.findViewById<TextView>(R.id.tv_original_price).run {
            // OR-ing the flag leaves it unchanged when it is already set, so recycled views do not
            // need it cleared.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        }

        holder.setText(R.id.tv_title, content)
            .setText(R.id.tv_price, "¥" + item.price.formatString(2))
            .setText(R.id.tv_original_price, "¥" + item.original_price.formatString(2))

            .setText(R.id.tv_exchange, context.getString(R.string.sign_continuous_day, item.sign_days.toString()))

        // The comparison is strict: with count 7 and sign_days 7 the button gets the not-exchange
        // background, while count 8 gets the gradient.
        if (count > item.sign_days) {
            holder.itemView.findViewById<TextView>(R.id.btn_exchange).setBackgroundResource(R.drawable.shape_gradient_btn_login)
        } else {
            holder.itemView.findViewById<TextView>(R.id.btn_exchange).setBackgroundResource(R.drawable.shape_sign_not_exchange)
        }


    }

    /**
     * This is read only during binding, so rows already on screen show a new count only after the
     * adapter is refreshed.
     */
    var count = 0

}
