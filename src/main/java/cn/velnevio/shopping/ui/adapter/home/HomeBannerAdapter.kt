/*
 * Supplies the home banner pages and forwards banner taps. Each page is a HomeBannerViewHolder on
 * banner_itemhome. onBind binds the data and hands the holder a lambda that calls this adapter's
 * listener.
 */
package cn.velnevio.shopping.ui.adapter.home

import android.view.View
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 首页轮播图adapter
 */
class HomeBannerAdapter : BaseBannerAdapter<BannerBean, HomeBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: HomeBannerViewHolder?, data: BannerBean?, position: Int, pageSize: Int
    ) {
        holder?.bindData(data, position, pageSize)
        holder?.setListener {
            listener(it)
        }
    }

    /**
     * Assigned through setListener. It must be set before any banner is tapped, because the
     * holder's lambda reads it at tap time.
     */
    private lateinit var listener: (it: BannerBean) -> Unit

    fun setListener(listener: (it: BannerBean) -> Unit) {
        this.listener = listener
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome
    }

}
