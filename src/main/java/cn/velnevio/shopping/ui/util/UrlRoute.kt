/*
 * Opens a screen chosen from a URL string by testing substrings in a fixed order and calling the
 * matching start function with the given activity. Three of the routes also pass the integer found
 * after the first "=" as an id. A URL that matches no substring opens nothing.
 */
package cn.velnevio.shopping.ui.util

import android.app.Activity
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import cn.velnevio.shopping.app.startProductActivity
import cn.velnevio.shopping.app.startSpecialOfferActivity
import cn.velnevio.shopping.app.startUserRegressActivity

object UrlRoute {

    /**
     * 根据url跳转对应的页面
     */
    fun actionUrl(
            url: String,
            mActivity: Activity
    ) {
        // The first match wins, so a URL containing both "vipg" and "goods" opens only the regress
        // screen. There is no else branch.
        when {
            url.contains("vipg") -> {
                startUserRegressActivity(mActivity)
            }
            url.contains("goods") -> {
                // The id is the text between the first and second "="; for example
                // "...goods?id=12" gives 12. A URL with no "=" fails on the index, and non-numeric
                // text makes toInt throw.
                startCommodityDetailsActivity(mActivity,
                        url.split("=")[1].toInt()
                )
            }
            url.contains("leimu") -> {
                startProductActivity(mActivity, url.split("=")[1].toInt())
            }
            // This route is the only one opened without an id.
            url.contains("huodong") -> startSpecialOfferActivity(mActivity)
            url.contains("miaox")->startMinCollegeVideoActivity(mActivity, url.split("=")[1].toInt())
        }

    }
}
