/*
 * Binds recommended-user records to item_team_list rows in a list that can page through
 * LoadMoreModule. Each row loads the avatar into a circular image, turns the numeric level into
 * text through getLevel, and fills the name, id, address and two counts.
 */
package cn.velnevio.shopping.ui.adapter.vip

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.data.model.bean.vip.UserRecommendInfoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

import de.hdodenhof.circleimageview.CircleImageView

class TeamListAdapter : BaseQuickAdapter<UserRecommendInfoBean, BaseViewHolder>(
    R.layout.item_team_list
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserRecommendInfoBean) {
        GlideUtil.loadHeaderImage(
            item.avatar,
            holder.itemView.findViewById<CircleImageView>(R.id.img_head),
            R.drawable.ic_header,
            R.drawable.ic_header,
            false
        )
        // Passes false as the third getLevel argument, where the TeamBean adapters pass
        // item.is_customer.
        val level =  getLevel(item.level, context, false)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_level, level)
            .setText(R.id.tv_up_name, "${item.id}")
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_zjcy, "${item.user_count}")
            .setText(R.id.tv_team, "${item.team_count}")
    }
}
