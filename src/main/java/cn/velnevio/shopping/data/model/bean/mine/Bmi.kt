package cn.velnevio.shopping.data.model.bean.mine

/**
 * 身体数据: BMI、身高、初始体重、当前体重
 */
data class Bmi(
    val bmi: String,
    val height: String,
    val first_weight: String,
    val weight: String
)
