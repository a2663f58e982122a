/*
 * Binds TeamBean rows into the item_advisory list layout, showing a round avatar, a nickname and a
 * level label. LoadMoreModule lets the list page in further rows.
 */
package cn.velnevio.shopping.ui.adapter.vip

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.data.model.bean.vip.TeamBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

class AdvisoryAdapter : BaseQuickAdapter<TeamBean, BaseViewHolder>(R.layout.item_advisory),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TeamBean) {
        GlideUtil.loadHeaderImage(item.avatar, holder.itemView.findViewById<CircleImageView>(R.id.img_head), R.drawable.ic_header, R.drawable.ic_header, false)
        // The level label depends on both item.level and item.is_customer, and getLevel resolves
        // it with the adapter's context.
        val level = getLevel(item.level, context, item.is_customer)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_level, level)
    }

}
