/*
 * Pairs an id with an SMS code; as a data class it compares by value.
 */
package cn.velnevio.shopping.data.model.param

data class SmsLoginParam(
    var id: String,
    var sms_code: String
)
