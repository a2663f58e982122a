/*
 * Binds each message to a row showing its title, detail and time, with load-more paging.
 */
package cn.velnevio.shopping.ui.adapter.mine

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.mine.MessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　: 消息 Adapter
 */
class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // add_time_time is shown as given, with no date formatting done here.
        holder.setText(R.id.tv_notice, item.title)
            .setText(R.id.tv_message, item.detail)
            .setText(R.id.tv_time, item.add_time_time)
    }
}
