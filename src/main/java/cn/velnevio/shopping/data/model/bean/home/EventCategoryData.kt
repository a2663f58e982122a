package cn.velnevio.shopping.data.model.bean.home

/**
 * 活动分类详情信息
 */
data class EventCategoryData(
    val bg_color: String,
    val big_images: String,
    val big_images_old: String,
    val describe: String,
    val enter_image: EnterImage,
    val enter_w_image: String,
    val icon: String,
    val id: String,
    val is_home_recommended: String,
    val name: String,
    val pid: String,
    val seo_desc: String,
    val seo_keywords: String,
    val seo_title: String,
    val sort: String,
    val vice_name: String,
    val w_name: String,
    val is_enable: Int,
    val url: String
)
