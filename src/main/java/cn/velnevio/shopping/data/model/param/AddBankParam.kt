/*
 * Immutable bank card details; every field is required, since none has a default value.
 */
package cn.velnevio.shopping.data.model.param

data class AddBankParam(
   val card:String
   ,val bank:String
   ,val code:String
   ,val is_default:Int
   ,val mobile:String
   ,val bank_addr:String
   ,val name:String
   ,val card_number:String//银行卡号
)
