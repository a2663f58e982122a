/*
 * Renders the home service list, where each entry's item type selects one of the registered row
 * layouts and a branch in convert that binds it. Type 4 rows load a QR image. Type 5 rows host a
 * nested list of strings and forward its clicks through the callback stored by setListener. Type 2
 * rows show a title as text, and type 1 rows render the title as HTML in a web view. setListener
 * must be called before any nested row is clicked.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgAuto1Bean
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgAuto2Bean
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgBean
import cn.velnevio.shopping.data.model.bean.home.ServiceUserBean

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.zh.jetpackmvvm.util.GlideUtil

import java.net.URLEncoder

class ServiceAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * Item type ids. Each item's type must match the bean that convert casts it to, or the cast
     * throws ClassCastException.
     */
    companion object {
        const val SERVICE_MPG = 1
        const val SERVICE_USER = 2

        const val SERVICE_TIME = 3
        const val SERVICE_MPG_AUTO_1 = 4
        const val SERVICE_MPG_AUTO_2 = 5
    }


    /**
     * Links each type id to its row layout, which the library inflates by the item's type.
     */
    init {
        addItemType(SERVICE_MPG_AUTO_1, R.layout.item_service_mpg_auto_1)
        addItemType(SERVICE_MPG_AUTO_2, R.layout.item_service_mpg_auto_2)
        addItemType(SERVICE_MPG, R.layout.item_service_mpg)
        addItemType(SERVICE_USER, R.layout.item_service_user)
        addItemType(SERVICE_TIME, R.layout.item_service_time)
    }

    /**
     * Branches on the holder's view type, then casts the item to the bean that type expects.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            SERVICE_MPG_AUTO_1 -> {
                item as ServiceMpgAuto1Bean
                GlideUtil.loadImage(context, item.imgUrl, holder.itemView.findViewById(R.id.img_qr_code))
            }
            SERVICE_MPG_AUTO_2 -> {
                // A new inner adapter is created on every bind, so a recycled row replaces its old
                // inner list and click handler.
                val mAdapter = ServiceItemAdapter()
                item as ServiceMpgAuto2Bean
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerView2).run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter
                    mAdapter.setList(item.values)
                    // Passes the inner adapter and the clicked position outward, so the caller can
                    // read the clicked string from mAdapter's data.
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        listener.invoke(mAdapter, position)
                    }
                }
            }
            SERVICE_USER -> {
                item as ServiceUserBean
                holder.itemView.findViewById<TextView>(R.id.tv_content).run {
                    text = item.title
                }
            }
            SERVICE_MPG -> {
                item as ServiceMpgBean
                // URLEncoder turns spaces into "+", which the web view would show literally, so
                // "+" is rewritten to "%20". For example, "a b" becomes "a%20b".
                holder.itemView.findViewById<QMUIWebView>(R.id.webview).run {
                    // The title is percent-encoded as UTF-8 and then loaded as an HTML document.
                    loadData(URLEncoder.encode(item.title, "utf-8").replace("+", "%20"), "text/html", "utf-8")
                }
            }
        }
    }

    /**
     * This is lateinit, so a nested click before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener : (mAdapter: ServiceItemAdapter, position: Int) -> Unit

    fun setListener(listener : (mAdapter: ServiceItemAdapter, position: Int) -> Unit) {
        this.listener = listener
    }

}
