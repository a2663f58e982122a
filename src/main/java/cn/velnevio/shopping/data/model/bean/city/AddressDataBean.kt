/*
 * Holds one address region node with nested children; toString yields only its label.
 */
package cn.velnevio.shopping.data.model.bean.city

data class AddressDataBean(
    val children: List<AddressDataBean>,
    val far: String,
    val is_far: String,
    val label: String,
    val pid: String,
    val value: String,
) {
    override fun toString(): String {
        return label
    }
}
