/*
 * Pairs m, defaulting to 1, with a String uid; omitting m needs uid passed by name.
 */
package cn.velnevio.shopping.data.model.param

class SaleDetailParam(
    var m: Int = 1,
var uid: String
)
