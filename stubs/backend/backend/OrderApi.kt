// Backend replacement (see ShopServer.kt): the order endpoints — the order list by status, an order's
// details, cancelling, confirming receipt, deleting, refunds, shipment tracking, after-sales redeliveries —
// and the address book: regions, addresses, the default one, an order's address, recognition of a pasted
// address, and tokens for a friend who fills one in.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

private val STATUS_NAMES = mapOf(1 to "待付款", 2 to "待发货", 3 to "待收货", 4 to "已完成", 5 to "已取消",
    8 to "已删除", 9 to "退款中")

private fun time(seconds: Long): String = if (seconds <= 0) "" else
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(seconds * 1000))

fun ShopServer.orderApi() {
    /** The caller's order [id] (not deleted). */
    fun ApiCall.order(id: String?): Order {
        val orderId = id?.toIntOrNull() ?: fail(Codes.BAD_PARAM, "缺少订单号")
        return state.orders.firstOrNull { it.id == orderId && it.user_id == user.id && it.status != 8 }
            ?: fail(Codes.BAD_PARAM, "订单不存在")
    }

    fun confirmTime(o: Order) = time(o.confirm_time).takeIf { it.isNotEmpty() }

    handle("orderindex") { c ->
        val status = c.param("status")?.toIntOrNull() ?: 200
        val mine = state.orders.filter { it.user_id == c.user.id }.filter {
            when (status) {
                200 -> it.status != 8
                10 -> it.status == 9 || it.status == 10
                else -> it.status == status
            }
        }.sortedByDescending { it.add_time }
        c.pageOf(mine.map { o ->
            linkedMapOf(
                "id" to o.id, "order_no" to o.order_no, "status" to o.status, "status_name" to STATUS_NAMES[o.status],
                "pay_status" to if (o.pay_time > 0) "1" else "0",
                "pay_status_name" to if (o.pay_time > 0) "已支付" else "待支付",
                "buy_number_count" to o.items.sumOf { it.num }.toString(),
                "send_price" to o.send_price, "total_price" to o.total_price, "is_help" to 0,
                "confirm_time" to confirmTime(o),
                "items" to o.items.mapIndexed { i, l ->
                    linkedMapOf("id" to "${o.id}-${i + 1}", "title" to l.title, "images" to url(l.image),
                        "price" to l.price, "spec_text" to l.spec_name, "buy_number" to l.num.toString())
                },
            )
        })
    }

    // the order as the details screen shows it: its settlement (TradeApi.kt) with its state and delivery
    handle("orderdetail") { c ->
        val o = c.order(c.param("id"))
        val shipment = state.shipments.firstOrNull { it.express_number.isNotEmpty() && it.express_number == o.express_number }
        settlementDetail(o) + linkedMapOf(
            "status_name" to STATUS_NAMES[o.status],
            "real_price" to o.total_price.toString(), "add_time_time" to time(o.add_time),
            "confirm_time" to confirmTime(o), "pay_time" to time(o.pay_time),
            "pay_status" to if (o.pay_time > 0) "1" else "0",
            "payment_name" to if (o.pay_time > 0) "在线支付" else "",
            "express_name" to (shipment?.company ?: "快递配送"), "express_number" to o.express_number,
            "delivery_time" to time(shipment?.send_time ?: 0),
        )
    }

    handle("update_order") { c ->
        val o = c.order(c.param("id"))
        when (c.need("status", "缺少订单状态").toIntOrNull()) {
            5 -> {
                if (o.pay_time > 0) fail(Codes.BAD_PARAM, "订单已支付，无法取消，如需退款请申请退款")
                if (o.status != 1) fail(Codes.BAD_PARAM, "当前订单不可取消")
                o.status = 5
                // the coupon the order used goes back to its holder
                state.userCoupons.firstOrNull { it.id == o.user_coupon_id && it.order_id == o.id }
                    ?.let { it.state = 0; it.order_id = 0 }
                Answer("订单已取消")
            }
            4 -> {
                if (o.status != 3) fail(Codes.BAD_PARAM, "订单尚未发货，无法确认收货")
                o.status = 4
                Answer("已确认收货")
            }
            8 -> {
                if (o.status in 1..3) fail(Codes.BAD_PARAM, "进行中的订单不能删除")
                if (o.status == 9) fail(Codes.BAD_PARAM, "退款处理中，暂不能删除")
                o.status = 8
                Answer("订单已删除")
            }
            else -> fail(Codes.BAD_PARAM, "不支持的订单操作")
        }
    }

    handle("refund") { c ->
        val o = c.order(c.param("order_id"))
        if (o.status != 2 || o.pay_time <= 0) fail(Codes.BAD_PARAM, "仅已支付未发货的订单可申请退款")
        o.status = 9
        Answer("退款申请已提交")
    }

    fun tracking(expressNumber: String): Any {
        val s = state.shipments.firstOrNull { it.express_number == expressNumber } ?: fail(Codes.BAD_PARAM, "暂无物流信息")
        return linkedMapOf("express_number" to s.express_number, "expTextName" to s.company, "status" to s.status,
            "data" to s.traces.map { linkedMapOf("time" to it.time, "context" to it.context) })
    }

    handle("send_detail") { c ->
        val o = c.order(c.param("id"))
        if (o.express_number.isEmpty()) fail(Codes.BAD_PARAM, "订单尚未发货")
        tracking(o.express_number)
    }

    handle("ReDeliveryList") { c ->
        val mine = state.reDeliveries.filter { it.user_id == c.user.id }.sortedByDescending { it.delivery_time }
        c.pageOf(mine.map { r ->
            linkedMapOf("id" to r.id.toString(), "order_id" to r.order_id.toString(),
                "order_no" to state.orders.firstOrNull { it.id == r.order_id }?.order_no.orEmpty(),
                "express_number" to r.express_number, "delivery_time" to r.delivery_time)
        })
    }

    handle("ReDeliveryInfo") { c ->
        val id = c.need("id", "缺少补发记录").toIntOrNull()
        val r = state.reDeliveries.firstOrNull { it.id == id && it.user_id == c.user.id } ?: fail(Codes.BAD_PARAM, "补发记录不存在")
        tracking(r.express_number)
    }

    // ---- addresses ----

    fun regionJson(r: Region, pid: String): Map<String, Any> = linkedMapOf("value" to r.value, "label" to r.label,
        "pid" to pid, "far" to "0", "is_far" to "0", "children" to r.children.map { regionJson(it, r.value) })

    handle("region") { state.regions.map { regionJson(it, "0") } }

    /** The province, city and county the codes name, one inside the other; otherwise the failure. */
    fun regionPath(province: String?, city: String?, county: String?): List<Region> {
        val p = state.regions.firstOrNull { it.value == province }
        val ci = p?.children?.firstOrNull { it.value == city }
        val co = ci?.children?.firstOrNull { it.value == county } ?: fail(Codes.BAD_PARAM, "请选择所在地区")
        return listOf(p, ci, co)
    }

    /** Checks the fields an address needs and gives its region path. */
    fun ApiCall.checkAddress(): List<Region> {
        need("name", "请填写收货人姓名")
        if (!need("tel", "请填写联系电话").matches(Regex("1\\d{10}"))) fail(Codes.BAD_PARAM, "手机号格式不正确")
        val path = regionPath(param("province"), param("city"), param("county"))
        need("address", "请填写详细地址")
        return path
    }

    fun Address.fill(c: ApiCall, path: List<Region>) {
        name = c.param("name")!!; tel = c.param("tel")!!; address = c.param("address")!!
        province = path[0].value; city = path[1].value; county = path[2].value
        province_name = path[0].label; city_name = path[1].label; county_name = path[2].label
    }

    fun ApiCall.myAddress(): Address {
        val id = need("id", "缺少地址").toIntOrNull()
        return state.addresses.firstOrNull { it.id == id && it.user_id == user.id } ?: fail(Codes.BAD_PARAM, "地址不存在")
    }

    fun makeDefault(a: Address) = state.addresses.filter { it.user_id == a.user_id }.forEach { it.is_default = if (it === a) 1 else 0 }

    handle("addrindex") { c ->
        state.addresses.filter { it.user_id == c.user.id }.sortedByDescending { it.is_default }.map { addressBean(it) }
    }

    handle("addrsave") { c ->
        val path = c.checkAddress()
        val editing = c.param("id")?.takeIf { it.isNotEmpty() } != null
        val a = if (editing) c.myAddress() else Address(id = state.nextId(), user_id = c.user.id).also { state.addresses.add(it) }
        a.fill(c, path)
        if (c.param("is_default") == "1" || state.addresses.none { it.user_id == c.user.id && it.is_default == 1 }) makeDefault(a)
        Answer(if (editing) "修改成功" else "添加成功")
    }

    handle("addrdelete") { c ->
        val a = c.myAddress()
        state.addresses.remove(a)
        if (a.is_default == 1) state.addresses.firstOrNull { it.user_id == a.user_id }?.let { makeDefault(it) }
        Answer("删除成功")
    }

    handle("setdefault") { c ->
        makeDefault(c.myAddress())
        Answer("设置成功")
    }

    /** The caller's order [id] whose address can still change (not yet shipped). */
    fun ApiCall.editableOrder(id: String?): Order {
        val o = order(id)
        if (o.status != 1 && o.status != 2) fail(Codes.BAD_PARAM, "订单已发货，无法修改收货地址")
        return o
    }

    fun orderAddressOf(o: Order, a: Address?) = linkedMapOf(
        "id" to o.id.toString(), "order_id" to o.id.toString(), "user_id" to o.user_id,
        "address_id" to (a?.id ?: 0).toString(), "alias" to "", "name" to a?.name.orEmpty(), "tel" to a?.tel.orEmpty(),
        "province" to a?.province.orEmpty(), "city" to a?.city.orEmpty(), "county" to a?.county.orEmpty(),
        "province_name" to a?.province_name.orEmpty(), "city_name" to a?.city_name.orEmpty(),
        "county_name" to a?.county_name.orEmpty(), "address" to a?.address.orEmpty(), "lat" to "", "lng" to "",
        "add_time" to o.add_time.toString(), "upd_time" to o.add_time.toString(),
    )

    handle("addressEdit") { c ->
        val o = c.editableOrder(c.param("oid"))
        orderAddressOf(o, o.address)
    }

    handle("updateAddress") { c ->
        val o = c.editableOrder(c.param("order_id"))
        val path = c.checkAddress()
        o.address = Address(id = c.param("address_id")?.toIntOrNull() ?: 0, user_id = o.user_id).apply { fill(c, path) }
        Answer("收货地址已修改")
    }

    handle("UserAddressAutoID") { c ->
        val text = c.need("address", "请粘贴地址")
        val parts = text.split(Regex("[\\s,，;；]+")).filter { it.isNotEmpty() }
        val phone = parts.firstOrNull { it.matches(Regex("1\\d{10}")) }.orEmpty()
        var found: List<Region>? = null
        for (p in state.regions) for (ci in p.children) for (co in ci.children)
            if (found == null && text.contains(co.label) && (text.contains(ci.label) || text.contains(p.label))) found = listOf(p, ci, co)
        val path = found ?: fail(Codes.BAD_PARAM, "未能识别地址，请手动填写")
        val place = parts.firstOrNull { it.contains(path[2].label) }.orEmpty()
        val detail = place.substringAfter(path[2].label)
        val person = parts.firstOrNull { it != phone && it != place }.orEmpty()
        linkedMapOf("person" to person, "phonenum" to phone, "text" to text, "detail" to detail,
            "province" to path[0].label, "province_code" to path[0].value, "city" to path[1].label,
            "city_code" to path[1].value, "county" to path[2].label, "county_code" to path[2].value,
            "town" to "", "town_code" to "", "lat" to 0.0, "lng" to 0.0, "log_id" to System.currentTimeMillis())
    }

    handle("ApplyAddressHelperToken") { c ->
        val token = UUID.randomUUID().toString().replace("-", "")
        state.addressHelpTokens[token] = c.user.id
        token
    }
}
