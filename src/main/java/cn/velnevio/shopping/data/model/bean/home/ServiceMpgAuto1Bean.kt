/*
 * Wraps one image URL as an item for a multi-type list adapter.
 */
package cn.velnevio.shopping.data.model.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ServiceMpgAuto1Bean (
        var imgUrl: String
) : MultiItemEntity{

    override val itemType: Int get() {
        // Every instance reports type 4, so all of them share one layout.
        return 4
    }
}
