/*
 * Groups a weight response: chart lists typed as the layout-3 row, a success flag, and daily and
 * table parts.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class WeightGainBean(val chart: WeightGainLayout3Bean, val daily: Daily, val success: Boolean, val table: Table)
