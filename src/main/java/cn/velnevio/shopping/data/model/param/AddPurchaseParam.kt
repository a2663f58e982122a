/*
 * Purchase request: goods and id are required, while deduction and password default to null.
 */
package cn.velnevio.shopping.data.model.param

data class AddPurchaseParam(val goods: List<Good>, val id: String , var balance_deduct: Int?=null, var pay_password: String?=null)
