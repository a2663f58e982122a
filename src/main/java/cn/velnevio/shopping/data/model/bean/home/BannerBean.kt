package cn.velnevio.shopping.data.model.bean.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 广告类
 */
@Parcelize
data class BannerBean(
    var name: String = "",
    var w_images_url: String = "",
    var images_url: String = "",
    var event_value: String = "",
    var event_type: String = "",
    var bg_color: String = "",
    var images_url_old: String = "",
    var w_images_url_old: String = "",
    var is_video: Int = 0
) : Parcelable
