/*
 * Binds TeamBean members to item_team_total_performance rows in a list that can page through
 * LoadMoreModule. After the avatar and the formatted id, level and upline-name lines, it builds
 * two performance lines with SpanUtils. Each line is a gray label followed by a colored amount:
 * yellow for the month figure and red for the team total.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.data.model.bean.vip.TeamBean

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

import de.hdodenhof.circleimageview.CircleImageView

class TeamTotalPerformanceAdapter : BaseQuickAdapter<TeamBean, BaseViewHolder>(
    R.layout.item_team_total_performance
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TeamBean) {
        GlideUtil.loadHeaderImage(
            item.avatar,
            holder.itemView.findViewById<CircleImageView>(R.id.img_head),
            R.drawable.ic_header,
            R.drawable.ic_header,
            false
        )
        // is_customer is passed along with the level, as in TeamPeopleNumAdapter.
        val level =  getLevel(item.level, context, item.is_customer)
        holder.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_id, context.getString(R.string.id, item.id.toString()))
            .setText(R.id.tv_level, context.getString(R.string.level_value, level))
            .setText(R.id.tv_up_level, context.getString(R.string.up_level, item.t_nickname))

        // SpanUtils applies each setForegroundColor to the segment appended just before it. So the
        // label is gray and the amount, formatted with 2 as the precision argument, is yellow.
        // create() writes the result into this TextView.
        holder.itemView.findViewById<TextView>(R.id.tv_month_performance)
            .let {
                SpanUtils.with(it)
                    .append(context.getString(R.string.month_performance_3))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
                    .append(formatString(item.team_month, 2))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.yellow_ff9d00))
                    .create()
            }
        // Same pattern as the monthly line, but with team_total and the red color.
        holder.itemView.findViewById<TextView>(R.id.tv_total_performance)
            .let {
                SpanUtils.with(it)
                    .append(context.getString(R.string.team_performance_2))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
                    .append(formatString(item.team_total, 2))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.red_ff4b3a))
                    .create()
            }
    }
}
