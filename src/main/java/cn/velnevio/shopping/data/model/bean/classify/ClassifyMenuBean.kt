/*
 * Holds one classification menu entry: names, icon, images, background colour, recommendation
 * flag, sort value and SEO text.
 */
package cn.velnevio.shopping.data.model.bean.classify

/**
 * Only id is an Int; pid and sort are kept as Strings.
 */
data class ClassifyMenuBean(
    val bg_color: String,
    val big_images: String,
    val big_images_old: String,
    val describe: String,
    val icon: String,
    val id: Int,
    val is_home_recommended: String,
    val name: String,
    val pid: String,
    val seo_desc: String,
    val seo_keywords: String,
    val seo_title: String,
    val sort: String,
    val vice_name: String,
    val w_name: String
)
