// Backend replacement, trade group: the cart and its recommended goods, orders made from the cart or from one
// product, their settlement (address, coupon, balance, add-on goods, note), the pay requests for the WeChat and
// Alipay SDKs, zero-amount payment, and binding a referrer. Amounts are computed from the order's lines.
// An order is paid only by PayZero (nothing to pay) or by a caller of ShopState.markPaid (the pay provider's
// notice, which the tests give); paycode only builds the request the SDK takes.
package backend

import cn.velnevio.shopping.app.config.Config
import com.google.gson.Gson
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID

/** The shop's trade rules. */
object TradeRules {
    /** goods amount from which delivery is free; below it [SEND_FEE] is added */
    const val SEND_FEE_LIMIT = 99.0
    const val SEND_FEE = 10.0
    /** add-on items one order may take, and the highest price of a spec offered as an add-on */
    const val ADD_ON_LIMIT = 3
    const val ADD_ON_MAX_PRICE = 40.0
    /** minutes an unpaid order waits for its payment */
    const val PAY_MINUTES = 30
    /** the text the app appends when it signs a settlement with a coupon (RequestCreatedOrderViewModel) */
    const val SIGN_SALT = "SIGN_SALT_PLACEHOLDER"
    /** the merchant key the WeChat pay request is signed with */
    const val MCH_KEY = "MCH_KEY_PLACEHOLDER"
    const val OUT_OF_STOCK = 2001
    const val COUPON_NOT_USABLE = 2002
    const val ORDER_STATE = 2003
}

private fun md5(text: String) =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

fun Goods.sku(id: Int) = spec.firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "商品规格不存在")

/** Sets the order's goods amount, delivery fee and total from its lines and its coupon. */
fun Order.reprice() {
    goods_price = money(items.sumOf { it.price * it.num })
    send_price = if (goods_price >= TradeRules.SEND_FEE_LIMIT) 0.0 else TradeRules.SEND_FEE
    total_price = money(maxOf(0.0, goods_price + send_price - coupon_price))
}

/** What is left to pay once the balance deduction is taken. */
fun Order.payPrice() = money(total_price - balance_price)

/** Records [order] as paid (what the pay provider's notice does); a VIP gift pack makes its buyer VIP. */
fun ShopState.markPaid(order: Order) {
    order.status = 2
    order.pay_time = now()
    if (order.big_id != 0) user(order.user_id)?.is_vip = 1
}

/** Gift pack [id] as the goods of its order line: its title, image, price, original price and options. */
private fun ShopState.giftGoods(id: Int): Goods {
    val gift = bigGifts.firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "礼包不存在")
    return Goods(title = gift.title, images = listOf(gift.images), price = gift.price, original_price = gift.original,
        spec = gift.spec.ifEmpty { listOf(Sku(price = gift.price, original_price = gift.original)) })
}

/** A new unpaid order of [user] for [lines], to [address] (a copy of the book entry). */
fun ShopState.newOrder(user: User, lines: List<OrderLine>, address: Address?): Order {
    lines.forEach { line ->
        if (line.num < 1) fail(Codes.BAD_PARAM, "购买数量不正确")
        if (goods(line.goods_id).sku(line.spec_id).stock < line.num) fail(TradeRules.OUT_OF_STOCK, "${line.title}库存不足")
    }
    val id = nextId()
    val order = Order(id = id, order_no = "SO%d%06d".format(now(), id % 1000000), user_id = user.id,
        items = lines.toMutableList(), address = address?.let { Gson().fromJson(Gson().toJson(it), Address::class.java) },
        add_time = now())
    order.reprice()
    orders.add(order)
    return order
}

private fun ShopState.orderLine(goodsId: Int, specId: Int, num: Int): OrderLine {
    val goods = goods(goodsId)
    val sku = goods.sku(specId)
    return OrderLine(goods.id, sku.id, goods.title, sku.value, sku.images.ifEmpty { goods.images.firstOrNull().orEmpty() },
        sku.price, num)
}

private fun ShopServer.specJson(goods: Goods, sku: Sku, stock: Int) = linkedMapOf(
    "id" to sku.id, "images" to url(sku.images.ifEmpty { goods.images.firstOrNull().orEmpty() }),
    "original_price" to sku.original_price, "price" to sku.price, "stock" to stock, "title" to goods.title,
    "name" to sku.name, "type" to "", "value" to sku.value,
)

private fun ShopServer.goodsJson(goods: Goods) = linkedMapOf(
    "id" to goods.id, "images" to url(goods.images.firstOrNull().orEmpty()), "in_price" to 0.0,
    "original_price" to goods.original_price, "price" to goods.price,
    "save_price" to money(goods.original_price - goods.price), "title" to goods.title, "w_title" to goods.title,
)

private fun ShopServer.cartRow(line: CartLine): Map<String, Any?> {
    val goods = state.goods(line.goods_id)
    val sku = goods.sku(line.spec_id)
    return linkedMapOf(
        "id" to line.id, "goods_id" to goods.id, "goods_base_id" to goods.id, "user_id" to line.user_id,
        "title" to goods.title, "w_title" to goods.title, "value" to sku.value,
        "images" to url(sku.images.ifEmpty { goods.images.firstOrNull().orEmpty() }),
        "price" to sku.price, "original_price" to sku.original_price, "save_price" to 0.0,
        "stock" to line.num.toString(), "inventory" to sku.stock.toString(), "buy_min_number" to "1",
        "buy_max_number" to sku.stock.toString(), "spec" to listOf(specJson(goods, sku, sku.stock)),
        "total_price" to money(sku.price * line.num), "is_invalid" to 0, "is_shelves" to 1, "is_error" to 0,
        "error_msg" to "",
    )
}

private fun ApiCall.order(id: String?): Order {
    val order = state.orders.firstOrNull { it.id.toString() == id && it.user_id == user.id && it.status != 8 }
        ?: fail(Codes.BAD_PARAM, "订单不存在")
    return order
}

private fun ApiCall.unpaidOrder(id: String?): Order =
    order(id).takeIf { it.status == 1 && it.pay_time == 0L } ?: fail(TradeRules.ORDER_STATE, "订单已支付或已关闭")

private fun ApiCall.idList(name: String): List<Int> =
    json?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
        ?: param(name).orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }

private fun ShopServer.couponJson(coupon: Coupon, held: UserCoupon?) = linkedMapOf(
    "id" to (held?.id ?: coupon.id), "coupon_id" to coupon.id, "desc" to coupon.desc.ifEmpty { coupon.name },
    "off" to coupon.off, "over" to coupon.over, "level" to coupon.level, "type" to coupon.type,
    "time_type" to coupon.time_type, "number" to null,
    "start_time" to (held?.add_time ?: now()), "end_time" to (held?.end_time ?: (now() + coupon.days * 86400L)),
)

/**
 * An order as the settlement screen reads it (OrderDetailsBean): its address, lines, amounts, the user's
 * balance, the add-on allowance and the coupon it uses.
 */
fun ShopServer.settlementDetail(order: Order): Map<String, Any?> {
    val user = state.user(order.user_id)!!
    val coupon = state.userCoupons.firstOrNull { it.id == order.user_coupon_id }
        ?.let { held -> state.coupons.firstOrNull { it.id == held.coupon_id } }
    val address = order.address
    return linkedMapOf(
        "id" to order.id, "order_no" to order.order_no, "user_id" to order.user_id, "status" to order.status,
        "address_data" to (address?.let { addressBean(it) } ?: linkedMapOf<String, Any?>("id" to 0, "address_id" to 0)),
        "items" to order.items.mapIndexed { i, line ->
            val goods = if (line.goods_id == 0) state.giftGoods(order.big_id) else state.goods(line.goods_id)
            linkedMapOf<String, Any?>("id" to "${order.id}-$i", "goods_id" to line.goods_id.toString(), "order_id" to order.id.toString(),
                "title" to line.title, "images" to url(line.image), "price" to line.price,
                "original_price" to goods.sku(line.spec_id).original_price, "buy_number" to line.num.toString(),
                "total_price" to money(line.price * line.num), "spec_text" to line.spec_name,
                "spec" to listOf(specJson(goods, goods.sku(line.spec_id), line.num)))
        },
        "items_count" to order.items.size, "buy_number_count" to order.items.sumOf { it.num }.toString(),
        "price" to order.goods_price, "item_price" to order.goods_price, "except_send_fee_price" to order.goods_price,
        "send_price" to order.send_price, "send_fee_limit" to TradeRules.SEND_FEE_LIMIT,
        "preferential_price" to 0.0, "increase_price" to 0.0, "yeji" to 0.0,
        "coupon_data" to coupon?.let { linkedMapOf("over" to it.over, "off" to it.off) },
        "coupon_price" to order.coupon_price, "deduct_price" to order.balance_price,
        "user_balance" to (user.money.toDoubleOrNull() ?: 0.0),
        "total_price" to "%.2f".format(order.total_price), "pay_price" to order.payPrice(),
        "add_purchase_limit" to TradeRules.ADD_ON_LIMIT, "add_purchase_number" to order.add_purchase_number.toString(),
        "can_add_purchase_number" to maxOf(0, TradeRules.ADD_ON_LIMIT - order.add_purchase_number),
        "user_note" to order.remark, "confirm_time" to order.confirm_time.takeIf { it > 0 }?.toString(),
        "add_time" to order.add_time.toString(),
    )
}

fun ShopServer.tradeApi() {
    // —— cart ——
    handle("cartlist") { c ->
        val rows = state.cart.filter { it.user_id == c.user.id }.map { cartRow(it) }
        linkedMapOf("total_price" to money(rows.sumOf { it["total_price"] as Double }), "data" to rows)
    }
    handle("update_cart") { c ->
        val specId = c.json?.getAsJsonArray("spec")?.firstOrNull()?.asJsonObject?.get("id")?.asInt
        val goodsId = c.need("goods_id", "商品不存在").toInt()
        val line = state.cart.firstOrNull {
            it.user_id == c.user.id && it.goods_id == goodsId && (specId == null || it.spec_id == specId)
        } ?: fail(Codes.BAD_PARAM, "购物车中没有该商品")
        val num = c.need("stock", "请输入数量").toInt()
        if (num < 1) fail(Codes.BAD_PARAM, "数量不能小于1")
        if (num > state.goods(goodsId).sku(line.spec_id).stock) fail(TradeRules.OUT_OF_STOCK, "库存不足")
        line.num = num
        ""
    }
    handle("cart_del") { c ->
        val ids = c.idList("id").toSet()
        if (ids.isEmpty()) fail(Codes.BAD_PARAM, "请选择要删除的商品")
        state.cart.removeAll { it.user_id == c.user.id && it.id in ids }
        Answer("删除成功")
    }
    handle("GetCartPrice") { c ->
        val ids = c.idList("ids").toSet()
        val lines = state.cart.filter { it.user_id == c.user.id && it.id in ids }
        var original = 0.0
        var goods = 0.0
        lines.forEach {
            val sku = state.goods(it.goods_id).sku(it.spec_id)
            original += sku.original_price * it.num
            goods += sku.price * it.num
        }
        val send = if (lines.isEmpty() || goods >= TradeRules.SEND_FEE_LIMIT) 0.0 else TradeRules.SEND_FEE
        linkedMapOf(
            "notice" to emptyList<Any>(), "original_total_price" to money(original), "off_total" to money(original - goods),
            "off_fc" to 0.0, "off_yeji" to 0.0, "off_yj_item_number" to 0.0, "total_send" to send,
            "total_price" to money(goods + send),
        )
    }

    // —— orders ——
    handle("create_order") { c ->
        if (c.param("is_help") == "1") return@handle startBargain(c) // a bargain's order (BonusApi.kt)
        val user = c.user
        val lines = when (c.param("buy_type")) {
            "cart" -> {
                val ids = c.idList("ids").toSet()
                val cart = state.cart.filter { it.user_id == user.id && it.id in ids }
                if (cart.isEmpty()) fail(Codes.BAD_PARAM, "请选择要结算的商品")
                cart.map { state.orderLine(it.goods_id, it.spec_id, it.num) }
            }
            "goods" -> {
                val specId = c.json?.getAsJsonArray("spec")?.firstOrNull()?.asJsonObject?.get("id")?.asInt
                    ?: fail(Codes.BAD_PARAM, "请选择商品规格")
                listOf(state.orderLine(c.need("goods_id", "商品不存在").toInt(), specId, c.param("stock")?.toInt() ?: 1))
            }
            else -> fail(Codes.BAD_PARAM, "下单方式不正确")
        }
        val addressId = c.param("address_id")?.toIntOrNull()
        val book = state.addresses.filter { it.user_id == user.id }
        val address = book.firstOrNull { it.id == addressId } ?: book.firstOrNull { it.is_default == 1 } ?: book.firstOrNull()
        if (user.referrer == null) return@handle linkedMapOf("id" to 0, "buy_number_count" to 0, "is_bind" to 0)
        val order = state.newOrder(user, lines, address)
        if (c.param("buy_type") == "cart") {
            val ids = c.idList("ids").toSet()
            state.cart.removeAll { it.user_id == user.id && it.id in ids }
        }
        linkedMapOf("id" to order.id, "buy_number_count" to lines.sumOf { it.num },
            "is_bind" to 1)
    }
    handle("GetAddGoods") { _ ->
        state.goods.filter { g -> g.spec.any { it.price <= TradeRules.ADD_ON_MAX_PRICE && it.stock > 0 } }.map { g ->
            val skus = g.spec.filter { it.price <= TradeRules.ADD_ON_MAX_PRICE && it.stock > 0 }
            linkedMapOf(
                "id" to g.id.toString(), "title" to g.title, "w_title" to g.title, "simple_desc" to g.title,
                "images" to url(g.images.firstOrNull().orEmpty()), "w_images" to url(g.images.firstOrNull().orEmpty()),
                "price" to skus.first().price, "original_price" to "%.2f".format(skus.first().original_price),
                "save_price" to "%.2f".format(skus.first().original_price - skus.first().price),
                // the screen counts the chosen quantities in the stock fields
                "stock" to 0, "spec" to skus.map { specJson(g, it, 0) },
            )
        }
    }
    handle("AddPurchase") { c ->
        val body = c.json ?: fail(Codes.BAD_PARAM, "参数错误")
        val order = c.unpaidOrder(c.param("id"))
        if (order.confirm_time > 0) fail(TradeRules.ORDER_STATE, "订单已结算，不能追加")
        val added = body.getAsJsonArray("goods")?.flatMap { good ->
            val goods = state.goods(good.asJsonObject.get("id").asString.toInt())
            good.asJsonObject.getAsJsonArray("spec").map { it.asJsonObject }.filter { it.get("stock").asInt > 0 }.map {
                val sku = goods.sku(it.get("id").asInt)
                if (sku.price > TradeRules.ADD_ON_MAX_PRICE) fail(Codes.BAD_PARAM, "${goods.title}不是加购商品")
                state.orderLine(goods.id, sku.id, it.get("stock").asInt)
            }
        }.orEmpty()
        val count = added.sumOf { it.num }
        if (count == 0) fail(Codes.BAD_PARAM, "请选择加购商品")
        if (order.add_purchase_number + count > TradeRules.ADD_ON_LIMIT) {
            fail(Codes.BAD_PARAM, "最多可追加${TradeRules.ADD_ON_LIMIT}件")
        }
        added.forEach { if (state.goods(it.goods_id).sku(it.spec_id).stock < it.num) fail(TradeRules.OUT_OF_STOCK, "${it.title}库存不足") }
        order.items.addAll(added)
        order.add_purchase_number += count
        order.reprice()
        linkedMapOf("add_purchase_number" to order.add_purchase_number, "total_price" to order.total_price)
    }
    handle("jiesuan") { c ->
        val user = c.user
        val order = c.unpaidOrder(c.param("order_id"))
        if (order.confirm_time > 0) fail(TradeRules.ORDER_STATE, "订单已结算")
        val address = state.addresses.firstOrNull { it.user_id == user.id && it.id.toString() == c.param("address_id") }
            ?: fail(Codes.BAD_PARAM, "请选择收货地址")
        val couponId = c.param("coupon_id")?.toIntOrNull()
        val held = couponId?.let { id ->
            val time = c.param("operate_time")?.toLongOrNull() ?: fail(Codes.BAD_PARAM, "签名错误")
            if (!md5("${user.id}$time${TradeRules.SIGN_SALT}").equals(c.param("sign"), ignoreCase = true) ||
                Math.abs(now() - time) > 300) fail(Codes.BAD_PARAM, "签名错误")
            val held = state.userCoupons.firstOrNull { it.id == id && it.user_id == user.id && it.state == 0 && it.end_time > now() }
                ?: fail(TradeRules.COUPON_NOT_USABLE, "优惠券不可用")
            val coupon = state.coupons.first { it.id == held.coupon_id }
            if (order.goods_price < coupon.over) fail(TradeRules.COUPON_NOT_USABLE, "订单未满${"%.2f".format(coupon.over)}元，不能使用该优惠券")
            held
        }
        val deduct = c.param("balance_deduct") == "1"
        val password = c.param("pay_password")
        if (deduct && password != null && password != user.tx_pwd) fail(Codes.WRONG_PASSWORD, "支付密码错误")
        order.address = Gson().fromJson(Gson().toJson(address), Address::class.java)
        order.remark = c.param("user_note").orEmpty()
        if (held != null) {
            order.coupon_price = state.coupons.first { it.id == held.coupon_id }.off
            order.user_coupon_id = held.id
            held.state = 1
            held.order_id = order.id
        }
        order.reprice()
        if (deduct) {
            val balance = user.money.toDoubleOrNull() ?: 0.0
            order.balance_price = money(minOf(balance, order.total_price))
            user.money = "%.2f".format(balance - order.balance_price)
        }
        order.confirm_time = now()
        Answer("结算成功")
    }
    handle("get_order") { c ->
        val order = c.unpaidOrder(c.param("id"))
        linkedMapOf(
            "id" to order.id.toString(), "order_no" to order.order_no, "is_big" to "0",
            "total_price" to order.total_price, "pay_price" to order.payPrice(), "confirm_time" to order.confirm_time,
            "collect_time" to (order.add_time + TradeRules.PAY_MINUTES * 60) * 1000,
        )
    }
    handle("paycode") { c ->
        val order = c.unpaidOrder(c.param("id"))
        val amount = order.payPrice()
        if (amount <= 0.0) fail(TradeRules.ORDER_STATE, "订单无需支付")
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val time = now().toString()
        when (c.param("payment_id")) {
            "2" -> {
                // The prepay id here is put together from the order number and the current time,
                // and the partner id is a fixed value. With WeChat Pay's app payment, the prepay
                // id is issued by WeChat's unified-order call, and the partner id is the
                // merchant's own number. The sign over these sorted fields follows WeChat's MD5
                // form: the sorted fields, then the merchant key, then upper case.
                val pay = sortedMapOf(
                    "appid" to Config.WX_APP_ID, "partnerid" to "1900000109", "prepayid" to "wx${order.order_no}$time",
                    "package" to "Sign=WXPay", "noncestr" to nonce, "timestamp" to time,
                )
                pay["sign"] = md5(pay.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=${TradeRules.MCH_KEY}").uppercase()
                pay
            }
            "1" -> {
                val biz = """{"out_trade_no":"${order.order_no}","total_amount":"${"%.2f".format(amount)}","subject":"订单${order.order_no}","product_code":"QUICK_MSECURITY_PAY"}"""
                val fields = sortedMapOf("app_id" to "2021000000000000", "biz_content" to biz, "charset" to "utf-8",
                    "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to time, "version" to "1.0")
                // The sign here is an MD5 digest of the sorted fields with the merchant key
                // appended, even though sign_type declares RSA2. With Alipay, RSA2 means that same
                // sorted string is signed with SHA256withRSA under the merchant's private RSA key,
                // and the result is base64-encoded.
                fields["sign"] = md5(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + TradeRules.MCH_KEY)
                fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "utf-8")}" }
            }
            else -> fail(Codes.BAD_PARAM, "请选择支付方式")
        }
    }
    handle("PayZero") { c ->
        val order = c.unpaidOrder(c.param("id"))
        if (order.payPrice() > 0.0) fail(TradeRules.ORDER_STATE, "订单需要支付¥${"%.2f".format(order.payPrice())}")
        state.markPaid(order)
        Answer("支付成功")
    }

    // —— coupons for an order, and those to claim ——
    handle("OrderAvailableCoupon") { c ->
        val order = c.order(c.param("order_id"))
        val held = state.userCoupons.filter { it.user_id == c.user.id && it.state == 0 && it.end_time > now() }
        val (usable, unusable) = held.partition { h -> order.goods_price >= state.coupons.first { it.id == h.coupon_id }.over }
        fun list(l: List<UserCoupon>) = l.map { h -> couponJson(state.coupons.first { it.id == h.coupon_id }, h) }
        linkedMapOf("available" to list(usable), "unavailable" to list(unusable),
            "availableIds" to usable.map { it.id }, "unavailableIds" to unusable.map { it.id })
    }

    // —— referrer ——
    handle("get_tuijian") { c ->
        val referrer = state.user(c.user.referrer) ?: fail(Codes.UNKNOWN_USER, "暂无推荐人")
        state.profile(referrer, "")
    }
    handle("is_tuijian") { c ->
        val referrer = c.referrer(c.need("yqm", "请输入邀请码"))
        linkedMapOf("id" to referrer.id, "avatar" to referrer.avatar, "nickname" to referrer.nickname,
            "yqm" to referrer.yqm, "wxh" to referrer.wxh.orEmpty(), "mobile" to referrer.mobile,
            "level" to referrer.level.toString())
    }
    handle("bind_tuijian") { c ->
        val user = c.user
        val mobile = c.need("mobile", "请输入您的手机号")
        val referrer = c.referrer(c.need("yqm", "请输入邀请码"))
        if (user.referrer != null && user.referrer != referrer.id) fail(Codes.BAD_PARAM, "您已绑定推荐人，不能更换")
        if (user.mobile.isEmpty() && state.users.any { it.mobile == mobile }) fail(Codes.MOBILE_TAKEN, "该手机号已被使用")
        state.useSmsCode(mobile, c.need("yzm", "请输入验证码"))
        user.referrer = referrer.id
        user.username = c.param("username").orEmpty().ifEmpty { user.username }
        user.wxh = c.param("wxh") ?: user.wxh
        if (user.mobile.isEmpty()) user.mobile = mobile
        Answer("绑定成功")
    }
}

/** The user whose invitation code (or id) is [code], who may refer the caller. */
private fun ApiCall.referrer(code: String): User {
    val referrer = state.users.firstOrNull { it.yqm == code || it.id == code } ?: fail(Codes.UNKNOWN_USER, "邀请码不存在")
    if (referrer.id == user.id) fail(Codes.BAD_PARAM, "不能填写自己的邀请码")
    return referrer
}
