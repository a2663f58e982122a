/*
 * Binds RankListBean rows into item_rank_list, showing a head picture, a zero-padded rank index,
 * the nickname, and a fixed Chinese overall-rank sentence built from the rank.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.vip.RankListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

class RankListAdapter :
    BaseQuickAdapter<RankListBean, BaseViewHolder>(
        R.layout.item_rank_list
    ) {
    override fun convert(helper: BaseViewHolder, item: RankListBean) {
        GlideUtil.loadHeaderImage(item.head_pic,helper.itemView.findViewById<CircleImageView>(R.id.img_product), R.drawable.ic_header, R.drawable.ic_header)
        var index = ""
        // Ranks below 10 get a leading zero, so 7 shows as "07", 0 as "00", and 12 stays "12".
        if (item.rank < 10){
            index = "0${item.rank}"
        }
        else{
            index = "${item.rank}"
        }
        helper.itemView.findViewById<TextView>(R.id.tv_index).text = index
        // tv_rank uses the unpadded rank, so rank 7 reads 第7名 here.
        helper.setText(R.id.tv_name,item.nickname)
            .setText(R.id.tv_rank,"全网总榜：第${item.rank}名")
    }

}
