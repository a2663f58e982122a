/*
 * Holds one page of results with paging metadata; the checks read data as a list, offset 0 as a
 * refresh and over as the end.
 */
package cn.velnevio.shopping.data.model.bean.common

import java.io.Serializable

/**
 * 分页数据
 */
data class ResultPagerBean<T>(var data: T, var list: T? = null,
                              var curPage: Int? = null,
                              var offset: Int? = null,
                              var over: Boolean = false,
                              var pageCount: Int? = null,
                              var size: Int? = null,
                              var page_total: Int = 0,
                              var total: String = "0"
) :
    Serializable {
    
    fun isEmpty(): Boolean {
        // Throws ClassCastException unless data is a List; an empty list counts as empty.
        return (data as List<*>).size == 0
    }
    
    fun isRefresh(): Boolean {
        return offset != null && offset == 0
    }
    
    fun hasMore(): Boolean {
        return !over
    }
}
