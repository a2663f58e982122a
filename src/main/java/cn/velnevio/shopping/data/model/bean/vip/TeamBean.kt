/*
 * Immutable team member record; only is_customer has a default, false, so every other field must
 * be supplied.
 */
package cn.velnevio.shopping.data.model.bean.vip

data class TeamBean(
    val avatar: String,
    val id: Int,
    val is_vip: String,
    val level: Int,
    val nickname: String,
    val t_leader: String,
    val t_nickname: String,
    val wxh: String,
    val team_total: Double,
    val team_month: Double,
    val address: String,
    val mobile: String,
    val user_count: Int,
    val team_count: Int,
    val is_customer: Boolean = false
)
