/*
 * Supplies the welcome banner pages: each page is a drawable resource id, inflated from one fixed
 * layout and handed to a WelcomeBannerViewHolder, which paints it.
 */
package cn.velnevio.shopping.ui.adapter.welcome

import android.view.View

import cn.velnevio.shopping.R

import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter : BaseBannerAdapter<Int, WelcomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemwelcome
    }

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView);
    }

    override fun onBind(
        holder: WelcomeBannerViewHolder?,
        data: Int?,
        position: Int,
        pageSize: Int
    ) {
        // The library passes a nullable holder, so binding is skipped when it is null.
        holder?.bindData(data, position, pageSize);
    }

}
