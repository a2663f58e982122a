// Backend replacement (see ShopServer.kt): the bonus endpoints — daily sign-in and its gifts, bargains (砍价),
// VIP gift packs (大礼包) and the customer-service bot. Orders made here go into the shared orders, unpaid.
package backend

import com.google.gson.JsonObject
import java.time.LocalDate

/** Failure codes of the bonus endpoints. */
object BonusCodes {
    const val ALREADY_SIGNED = 2001
    const val TOO_FEW_SIGN_DAYS = 2002
    const val GIFT_REDEEMED = 2003
    const val BARGAIN_STARTED = 2004
    const val BARGAIN_CLOSED = 2005
    const val OUT_OF_STOCK = 2006
}

/** A name as other users see it: the first character and a star. */
private fun masked(user: User?) = (user?.nickname?.take(1) ?: "") + "*"

/** A spec of goods as SpecBean reads it. */
private fun ShopServer.specBean(goods: Goods, sku: Sku) = linkedMapOf(
    "id" to sku.id, "images" to url(sku.images.ifEmpty { goods.images.firstOrNull().orEmpty() }),
    "original_price" to sku.original_price, "price" to sku.price, "stock" to sku.stock, "title" to goods.title,
    "name" to sku.name, "type" to sku.name, "value" to sku.value,
)

/** An unpaid order of [user] for [num] of [sku] at [price] each, to the user's default address; kept in state. */
private fun ShopState.newOrder(user: User, goods: Goods?, title: String, sku: Sku?, image: String, price: Double,
                               num: Int, address: Address? = null): Order {
    val id = nextId()
    val order = Order(
        id = id, order_no = "SO" + LocalDate.now().toString().replace("-", "") + id, user_id = user.id,
        items = mutableListOf(OrderLine(goods?.id ?: 0, sku?.id ?: 0, title, sku?.value.orEmpty(), image, price, num)),
        status = 1, address = address ?: addresses.firstOrNull { it.user_id == user.id && it.is_default == 1 },
        goods_price = price * num, total_price = price * num, add_time = now(),
    )
    orders.add(order)
    return order
}

/** The order as CreatedOrderBean reads it; is_bind 1 when the user was invited (has a referrer). */
private fun created(user: User, order: Order) = linkedMapOf(
    "id" to order.id, "buy_number_count" to order.items.sumOf { it.num }, "is_bind" to if (user.referrer != null) 1 else 0,
)

// ---- sign-in ----

private fun ShopState.signedOn(user: User, date: LocalDate) =
    signDays.any { it.user_id == user.id && it.date == date.toString() }

/** Days signed in a row up to today (or up to yesterday while today is not signed yet). */
fun ShopState.signStreak(user: User): Int {
    var day = LocalDate.now()
    if (!signedOn(user, day)) day = day.minusDays(1)
    var count = 0
    while (signedOn(user, day)) {
        count++
        day = day.minusDays(1)
    }
    return count
}

// ---- bargains ----

/** The goods' bargain terms, or null when the goods are not on bargain. */
fun ShopState.bargainOf(goodsId: Int) = bargainGoods.firstOrNull { it.goods_id == goodsId }

/** What goods details (gooddetail's GoodsDetailsBean) add for goods on bargain. */
fun ShopState.bargainDetailFields(goodsId: Int): Map<String, Any> {
    val terms = bargainOf(goodsId)
    return linkedMapOf("is_help" to (terms != null), "help_num" to (terms?.help_num ?: 0),
        "help_price" to (terms?.help_price ?: 0.0))
}

private fun Bargain.open() = deadline > now()

/**
 * Starts a bargain: what create_order does for a request with is_help 1 (BargainDetailsActivity's "start
 * bargaining"). The order is made at the full price; each friend's cut lowers it ([helpBargain]).
 */
fun ShopServer.startBargain(c: ApiCall): Any {
    val user = c.user
    val body = c.json ?: JsonObject()
    val goods = state.goods(body.get("goods_id")?.asInt ?: 0)
    val terms = state.bargainOf(goods.id) ?: fail(Codes.BAD_PARAM, "该商品不在砍价活动中")
    val specId = body.getAsJsonArray("spec")?.firstOrNull()?.asJsonObject?.get("id")?.asInt
        ?: fail(Codes.BAD_PARAM, "请先选择产品规格")
    val sku = goods.spec.firstOrNull { it.id == specId } ?: fail(Codes.BAD_PARAM, "规格不存在")
    val num = body.get("stock")?.asInt ?: 1
    if (num < 1) fail(Codes.BAD_PARAM, "请先选择数量")
    if (sku.stock < num) fail(BonusCodes.OUT_OF_STOCK, "该规格库存不足")
    val address = state.addresses.firstOrNull { it.user_id == user.id && it.id == body.get("address_id")?.asInt }
        ?: fail(Codes.BAD_PARAM, "请选择配送地址")
    if (user.referrer == null) return Answer("您没有被邀请过", linkedMapOf("id" to 0, "buy_number_count" to 0, "is_bind" to 0))
    val running = state.bargains.firstOrNull { b ->
        b.user_id == user.id && b.goods_id == goods.id && b.open() && state.orders.any { it.id == b.order_id && it.status == 1 }
    }
    if (running != null) fail(BonusCodes.BARGAIN_STARTED, "您已发起过该商品的砍价，请勿重复发起")
    val order = state.newOrder(user, goods, goods.title, sku, url(goods.images.firstOrNull().orEmpty()), sku.price, num, address)
    state.bargains.add(Bargain(state.nextId(), user.id, goods.id, order.id, terms.help_num, terms.help_price,
        now(), now() + terms.hours * 3600L))
    return Answer("砍价已发起", created(user, order))
}

/**
 * A friend ([helperId]) cuts the bargain of order [orderId], as the shared bargain page (a web page, not part of
 * the app) does: once per friend, not the starter, while the bargain is open and the order unpaid.
 */
fun ShopState.helpBargain(orderId: Int, helperId: String): BargainHelp {
    val bargain = bargains.firstOrNull { it.order_id == orderId } ?: fail(Codes.BAD_PARAM, "砍价不存在")
    val order = orders.first { it.id == orderId }
    if (!bargain.open() || order.status != 1) fail(BonusCodes.BARGAIN_CLOSED, "砍价已结束")
    if (bargain.helpers.size >= bargain.num) fail(BonusCodes.BARGAIN_CLOSED, "已砍到底价")
    if (helperId == bargain.user_id) fail(Codes.BAD_PARAM, "不能给自己砍价")
    if (bargain.helpers.any { it.user_id == helperId }) fail(Codes.BAD_PARAM, "您已经帮砍过了")
    val help = BargainHelp(helperId, bargain.help_price, now())
    bargain.helpers.add(help)
    order.goods_price -= help.price
    order.total_price -= help.price
    order.items.first().let { it.price = order.goods_price / it.num }
    return help
}

/** A bargain as MyOrderHelpBean reads it; status 1 running, 2 cut to the floor, 3 ended. */
private fun ShopServer.bargainBean(b: Bargain): Map<String, Any?> {
    val goods = state.goods(b.goods_id)
    val left = (b.deadline - now()).coerceAtLeast(0)
    val full = state.orders.first { it.id == b.order_id }.items.first().let { line -> line.num * (line.price) } +
        b.helpers.sumOf { it.price }
    val status = when {
        b.helpers.size >= b.num -> 2
        left > 0 -> 1
        else -> 3
    }
    return linkedMapOf(
        "add_time" to b.add_time.toString(), "deadline" to b.deadline.toString(), "deadline_second" to left,
        "help_price" to moneyText(b.num * b.help_price), "help_times" to b.helpers.size, "id" to b.id,
        "images" to url(goods.images.firstOrNull().orEmpty()), "min_price" to moneyText(full - b.num * b.help_price),
        "num" to b.num, "order_id" to b.order_id, "status" to status,
        "upd_time" to (b.helpers.lastOrNull()?.add_time ?: b.add_time).toString(), "user_id" to b.user_id,
    )
}

fun ShopServer.bonusApi() {
    // ---- sign-in ----

    handle("sign_page") { c ->
        val user = c.user
        val year = c.param("year")?.toIntOrNull() ?: LocalDate.now().year
        val month = c.param("month")?.toIntOrNull() ?: LocalDate.now().monthValue
        val days = state.signDays.filter { it.user_id == user.id }.map { LocalDate.parse(it.date) }
            .filter { it.year == year && it.monthValue == month }.map { it.dayOfMonth }.sorted()
        val gifts = state.signGifts.sortedBy { it.sort }.map { gift ->
            val goods = state.goods(gift.goods_id)
            val sku = goods.spec.first { it.id == gift.spec_id }
            linkedMapOf(
                "id" to goods.id, "images" to url(goods.images.firstOrNull().orEmpty()),
                "original_price" to sku.price, "price" to gift.price, "sign_days" to gift.sign_days,
                "sort" to gift.sort.toString(), "spec" to listOf(specBean(goods, sku)), "title" to goods.title,
                "w_images" to url(goods.images.firstOrNull().orEmpty()), "w_title" to goods.title,
            )
        }
        val log = state.signRedemptions.sortedByDescending { it.add_time }.take(20).map {
            "${masked(state.user(it.user_id))} 兑换了 ${state.goods(it.goods_id).title}"
        }
        linkedMapOf(
            "count" to state.signStreak(user), "data" to days, "list" to gifts,
            "today" to if (state.signedOn(user, LocalDate.now())) 1 else 0,
            "gift_log" to linkedMapOf("ug" to log, "zh" to log),
        )
    }

    handle("sign") { c ->
        val user = c.user
        if (state.signedOn(user, LocalDate.now())) fail(BonusCodes.ALREADY_SIGNED, "今天已经签到过了，明天再来吧")
        state.signDays.add(SignDay(user.id, LocalDate.now().toString()))
        Answer("签到成功，已连续签到${state.signStreak(user)}天")
    }

    handle("CreateSignOrder") { c ->
        val user = c.user
        val body = c.json ?: JsonObject()
        val goodsId = body.get("goods_id")?.asInt ?: fail(Codes.BAD_PARAM, "请选择礼品")
        val gift = state.signGifts.firstOrNull { it.goods_id == goodsId } ?: fail(Codes.BAD_PARAM, "该商品不是签到礼品")
        val specId = body.getAsJsonArray("spec")?.firstOrNull()?.asJsonObject?.get("id")?.asInt ?: gift.spec_id
        if (specId != gift.spec_id) fail(Codes.BAD_PARAM, "规格不存在")
        if (state.signStreak(user) < gift.sign_days) fail(BonusCodes.TOO_FEW_SIGN_DAYS, "连续签到满${gift.sign_days}天才能兑换")
        val taken = state.signRedemptions.any { r ->
            r.user_id == user.id && r.goods_id == goodsId && state.orders.any { it.id == r.order_id && it.status != 5 }
        }
        if (taken) fail(BonusCodes.GIFT_REDEEMED, "您已兑换过该礼品")
        val goods = state.goods(goodsId)
        val sku = goods.spec.first { it.id == specId }
        if (sku.stock < 1) fail(BonusCodes.OUT_OF_STOCK, "礼品已兑完")
        val order = state.newOrder(user, goods, goods.title, sku, url(goods.images.firstOrNull().orEmpty()), gift.price, 1)
        state.signRedemptions.add(SignRedemption(user.id, goodsId, order.id, now()))
        Answer("兑换成功", created(user, order))
    }

    // ---- bargains ----

    handle("HelpGoodsList") { c ->
        val rows = state.bargainGoods.map { terms ->
            val goods = state.goods(terms.goods_id)
            val floor = goods.price - terms.help_num * terms.help_price
            linkedMapOf(
                "id" to goods.id, "title" to goods.title, "w_title" to "", "images" to url(goods.images.firstOrNull().orEmpty()),
                "price" to goods.price, "original_price" to goods.original_price, "help_num" to terms.help_num,
                "help_price" to terms.help_price, "is_help" to "1", "min_price" to moneyText(floor),
                "sales_count" to goods.sales.toString(),
            )
        }
        c.pageOf(rows)
    }

    handle("MyOrderHelpList") { c ->
        val user = c.user
        c.pageOf(state.bargains.filter { it.user_id == user.id }.sortedByDescending { it.add_time }.map { bargainBean(it) })
    }

    handle("OrderHelpDetail") { c ->
        val user = c.user
        val id = c.need("id", "缺少砍价编号").toIntOrNull() ?: fail(Codes.BAD_PARAM, "砍价不存在")
        val bargain = state.bargains.firstOrNull { it.order_id == id && it.user_id == user.id }
            ?: fail(Codes.BAD_PARAM, "砍价不存在")
        val log = state.bargains.flatMap { it.helpers }.sortedByDescending { it.add_time }.take(20)
            .map { linkedMapOf("nickname" to masked(state.user(it.user_id)), "price" to it.price) }
        val helpers = bargain.helpers.map { h ->
            val helper = state.user(h.user_id)
            linkedMapOf("avatar" to url(helper?.avatar.orEmpty()), "nickname" to helper?.nickname.orEmpty(), "help_price" to h.price)
        }
        linkedMapOf("info" to bargainBean(bargain), "log" to log, "list" to helpers)
    }

    // ---- VIP gift packs ----

    handle("big") { c ->
        val type = c.param("type")?.toIntOrNull() ?: 1
        val rows = state.bigGifts.filter { it.type == type }.map { gift ->
            linkedMapOf(
                "big_spec" to gift.spec.map { sku ->
                    linkedMapOf("id" to sku.id, "images" to url(sku.images.ifEmpty { gift.images }),
                        "original_price" to sku.original_price, "price" to sku.price, "stock" to sku.stock,
                        "title" to gift.title, "name" to sku.name, "type" to sku.name, "value" to sku.value)
                },
                "content" to gift.content, "id" to gift.id, "images" to url(gift.images), "images_old" to gift.images,
                "original" to gift.original, "price" to gift.price, "save_price" to gift.original - gift.price,
                "title" to gift.title, "w_content" to gift.w_content, "w_title" to gift.w_title,
            )
        }
        c.pageOf(rows)
    }

    handle("create_big") { c ->
        val user = c.user
        // the app reads every answer of create_big as an order: a refusal is is_bind 2 with its message
        fun refuse(msg: String) = Answer(msg, linkedMapOf("id" to 0, "buy_number_count" to 0, "is_bind" to 2))
        val gift = state.bigGifts.firstOrNull { it.id == c.param("big")?.toIntOrNull() } ?: return@handle refuse("礼包不存在")
        val specId = c.param("big_spec_id")?.toIntOrNull()
        val sku = gift.spec.firstOrNull { it.id == specId }
        if (gift.spec.isNotEmpty() && sku == null) return@handle refuse("请选择礼包规格")
        if (sku != null && sku.stock < 1) return@handle refuse("该规格库存不足")
        if (user.is_vip == 1) return@handle refuse("您已是VIP会员，无需重复购买礼包")
        val order = state.newOrder(user, null, gift.title, sku, url(sku?.images?.ifEmpty { null } ?: gift.images),
            sku?.price ?: gift.price, 1).apply { big_id = gift.id }
        Answer("下单成功", created(user, order))
    }

    // ---- customer service ----

    handle("ShopServiceInfo") { linkedMapOf("qrcode_url" to url("img/service_qr.png")) }

    handle("ServiceMessage") { c ->
        val answers = if (c.param("is_default") == "1") {
            state.serviceAnswers.filter { it.is_default == 1 }
        } else {
            val words = c.need("keywords", "请输入内容").trim()
            state.serviceAnswers.filter { words.contains(it.keywords) || it.keywords.contains(words) }
                .ifEmpty {
                    listOf(ServiceAnswer(0, words, "<p>抱歉，暂时没有找到“$words”的答案，请扫描上方二维码联系人工客服。</p>"))
                }
        }
        answers.sortedBy { it.sort }.map {
            linkedMapOf("content" to it.content, "id" to it.id.toString(), "keywords" to it.keywords, "sort" to it.sort.toString())
        }
    }
}
