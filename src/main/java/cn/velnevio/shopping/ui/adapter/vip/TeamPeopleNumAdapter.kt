/*
 * Binds TeamBean members to item_team_people_num rows in a list that can page through
 * LoadMoreModule. It loads the avatar, converts the level with getLevel, and shows the name, id,
 * address, member count and mobile number.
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

class TeamPeopleNumAdapter : BaseQuickAdapter<TeamBean, BaseViewHolder>(
    R.layout.item_team_people_num
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TeamBean) {
        GlideUtil.loadHeaderImage(
            item.avatar,
            holder.itemView.findViewById<CircleImageView>(R.id.img_head),
            R.drawable.ic_header,
            R.drawable.ic_header,
            false
        )
        // The member's is_customer flag goes to getLevel together with the level, so customers can
        // get different level text.
        val level =  getLevel(item.level, context, item.is_customer)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_level, level)
            .setText(R.id.tv_up_name, "${item.id}")
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_zjcy, "${item.user_count}")
            .setText(R.id.tv_phone, item.mobile)
    }
}
