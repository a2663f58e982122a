/*
 * Plain class of three strings, keeping weight and date as text rather than numbers.
 */
package cn.velnevio.shopping.data.model.param

class SaveDailyWeightParam(
     var type : String,
     var weight : String,
    var date : String
)
