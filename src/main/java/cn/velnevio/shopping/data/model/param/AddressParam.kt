/*
 * Mutable delivery address holder where every field, including id, defaults to null, so an
 * instance can be filled in one field at a time.
 */
package cn.velnevio.shopping.data.model.param

data class AddressParam(var address :String ?=null,var city :String ?=null,
                        var county :String ?=null,var is_default :Int ?=null,
                        var name :String ?=null,//收货人
                        var province :String ?=null,
                        var tel :String ?=null,//收货人电话
                        var id:Int?=null
)
