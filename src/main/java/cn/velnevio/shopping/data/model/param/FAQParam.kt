/*
 * Plain class pairing m, which defaults to 1, with type; because m comes first, leaving it out
 * needs a named type argument.
 */
package cn.velnevio.shopping.data.model.param

class FAQParam(
    var m : Int = 1,
    var type : Int
)
