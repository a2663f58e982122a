/*
 * Pairs a Bmi value with a list of WeightGainLayout2Bean entries.
 */
package cn.velnevio.shopping.data.model.bean.mine

data class Daily(
    val bmi: Bmi,
    val weight_list: List<WeightGainLayout2Bean>
)
