/*
 * Carries one date with its morning and night weight strings as a list row of item type 2.
 */
package cn.velnevio.shopping.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

class WeightGainLayout2Bean(var date: String, var morning_weight: String, var night_weight: String) : MultiItemEntity {
        override val itemType: Int get() {
            return 2
        }
    }
