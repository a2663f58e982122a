/*
 * Only type must be given; status and m fall back to fixed defaults.
 */
package cn.velnevio.shopping.data.model.param

data class BigGiftParam(var type: Int,
                        var status:Int=399,
                        var m:Int=1)
