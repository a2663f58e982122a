/*
 * Binds CollegeArticleBean rows into item_min_college. Each row shows a cover image, a title,
 * lecturer and language lines filled into string resources, a level label, view and like counts,
 * and the favourite icon's state. Taps on img_collect are reported as child clicks, and
 * LoadMoreModule supports paging.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.widget.ImageView
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatBigNum
import cn.velnevio.shopping.data.model.bean.vip.CollegeArticleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class MinCollegeAdapter : BaseQuickAdapter<CollegeArticleBean, BaseViewHolder>(R.layout.item_min_college),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.img_collect)
    }
    override fun convert(holder: BaseViewHolder, item: CollegeArticleBean) {
        GlideUtil.loadImage(
            context,
            item.image,
            holder.itemView.findViewById<ImageView>(R.id.img_video_cover)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_lecturer).text = context.getString(R.string.lecturer,item.lecturer)
        holder.itemView.findViewById<TextView>(R.id.tv_language).text = context.getString(R.string.language,item.language)
        // Levels 1, 2 and 3 map to primary, intermediate and senior. Any other value, such as 0,
        // falls back to primary.
        holder.itemView.findViewById<TextView>(R.id.tv_level).text = when(item.level){
            1 -> {context.getString(R.string.primary)}
            2 -> {context.getString(R.string.intermediate)}
            3 -> {context.getString(R.string.senior)}
            else ->{context.getString(R.string.primary)}
        }
        // watch_count and up_count both go through formatBigNum instead of being shown raw.
        holder.itemView.findViewById<TextView>(R.id.tv_see_num).text =
            formatBigNum(item.watch_count)
        holder.itemView.findViewById<TextView>(R.id.tv_like_num).text =
            formatBigNum(item.up_count)
        // isSelected mirrors is_favor. It is set on every bind, so a recycled row never keeps an
        // earlier article's favourite state.
        holder.itemView.findViewById<ImageView>(R.id.img_collect).isSelected = item.is_favor
    }
}
