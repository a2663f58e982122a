/*
 * Holds one user message: title, detail, read flag, deletion times and linked business record;
 * add_time is kept both as a Long and as date and time strings, and the read flag and both type
 * codes each carry a matching name field.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class MessageBean(
    val add_time: Long,
    val add_time_date: String,
    val add_time_time: String,
    val business_id: String,
    val business_type: String,
    val business_type_name: String,
    val detail: String,
    val id: String,
    val is_delete_time: String,
    val is_read: String,
    val is_read_name: String,
    val title: String,
    val type: String,
    val type_name: String,
    val user_id: String,
    val user_is_delete_time: String
)
