/*
 * Shows one welcome page by setting its drawable resource id as the background of the banner image
 * view.
 */
package cn.velnevio.shopping.ui.adapter.welcome

import android.view.View
import android.widget.ImageView

import cn.velnevio.shopping.R

import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View) :
    BaseViewHolder<Int>(view) {

    override fun bindData(data: Int?, position: Int, pageSize: Int) {
        // data must not be null here, because the !! throws on a null id.
        findView<ImageView>(R.id.banner_img).setBackgroundResource(data!!)
    }
}
