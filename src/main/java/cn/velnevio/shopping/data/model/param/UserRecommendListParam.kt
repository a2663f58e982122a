/*
 * Takes a required user_id; the second field defaults to 1 when left out.
 */
package cn.velnevio.shopping.data.model.param

class UserRecommendListParam(
    var user_id: Int,
    var m: Int = 1
)
