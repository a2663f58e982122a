/*
 * Article query holder in which m defaults to 1 and every other field starts null.
 */
package cn.velnevio.shopping.data.model.param

data class CollegeArticleParam(var m:Int=1,
                               var category:Int?=null,
                               var is_recommended:Int ?=null,
                               var level:Int?=null)
