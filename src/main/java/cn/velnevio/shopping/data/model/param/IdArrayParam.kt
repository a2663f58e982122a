/*
 * Wraps a mutable ArrayList of integer ids in a single data class.
 */
package cn.velnevio.shopping.data.model.param

import java.util.ArrayList

data class IdArrayParam(
    var ids : ArrayList<Int>
)
