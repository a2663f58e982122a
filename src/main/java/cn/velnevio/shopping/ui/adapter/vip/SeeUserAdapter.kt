/*
 * Binds SeeUserBean rows into item_see_user. It loads the round avatar, passing ic_header for both
 * drawable arguments, and shows the nickname, gz_time and gz_type as text. LoadMoreModule supports
 * paging.
 */
package cn.velnevio.shopping.ui.adapter.vip

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.vip.SeeUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

class SeeUserAdapter : BaseQuickAdapter<SeeUserBean, BaseViewHolder>(R.layout.item_see_user),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SeeUserBean) {
        GlideUtil.loadHeaderImage(
            item.avatar,
            holder.itemView.findViewById<CircleImageView>(R.id.img_head),
            R.drawable.ic_header,
            R.drawable.ic_header
        )
        // gz_time goes into tv_attention and gz_type into tv_share_qr_code unchanged, with no
        // formatting or mapping.
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_attention, item.gz_time)
            .setText(R.id.tv_share_qr_code, item.gz_type)
    }

}
