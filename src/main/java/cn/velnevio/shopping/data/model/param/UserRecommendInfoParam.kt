/*
 * Wraps one integer user_id, which has no default and must always be supplied.
 */
package cn.velnevio.shopping.data.model.param

class UserRecommendInfoParam(
    var user_id: Int
)
