/*
 * Plain class holding one Double integral value; without the data modifier, equality is by
 * identity.
 */
package cn.velnevio.shopping.data.model.param

class IntegralExchangeParam(
    var integral : Double
)
