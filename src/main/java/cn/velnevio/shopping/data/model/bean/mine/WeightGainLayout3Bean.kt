/*
 * Holds date, morning and night string lists as one list row of item type 3; WeightGainBean reuses
 * this type for its chart.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

class WeightGainLayout3Bean(
    val date: ArrayList<String>,
    val morning: ArrayList<String>,
    val night: ArrayList<String>
) : MultiItemEntity {
    override val itemType: Int get() {
        return 3
    }
}
