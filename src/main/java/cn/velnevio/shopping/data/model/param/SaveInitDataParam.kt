/*
 * Carries height, weight and gender, all kept as strings with no defaults.
 */
package cn.velnevio.shopping.data.model.param

class SaveInitDataParam(
    var height: String,
    var weight: String,
    var gender: String
)
