/*
 * Wraps one page of withdrawal records with a total amount and paging fields; the helpers read
 * data, offset and over to report empty, first-page and more-available states.
 */
package cn.velnevio.shopping.data.model.bean.vip

import java.io.Serializable
import java.util.ArrayList

class WithdrawRecordPagerBean(
    var total_money: Double,
    var data: ArrayList<WithdrawRecordBean>,
    var curPage: Int? = null,
    var offset: Int? = null,
    var over: Boolean = false,
    var pageCount: Int? = null,
    var size: Int? = null,
    var page_total: Int = 0,
    var total: String = "0"
) : Serializable {
    fun isEmpty(): Boolean {
        return data.size == 0
    }

    /**
     * Only an offset of exactly zero counts; a null offset gives false.
     */
    fun isRefresh(): Boolean {
        return (offset != null && offset == 0)
    }


    fun hasMore(): Boolean {
        return !over
    }

}
