/*
 * Holds a shipment's express number, name text, status and its list of Data entries.
 */
package cn.velnevio.shopping.data.model.bean.order

data class LogisticsInfoBean(val data: List<Data>, val expTextName: String, val express_number: String, val status: String)
