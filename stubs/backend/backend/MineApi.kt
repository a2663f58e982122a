// Backend replacement (see ShopServer.kt): the Mine tab's endpoints — messages, favourites and footprints,
// common questions, points (balance, details, exchange), the weight tracker and the authorization certificate.
package backend

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/** Rows per page of the Mine tab's lists. */
/** A time in seconds as the app shows it. */
private fun mineTime(seconds: Long, pattern: String = "yyyy-MM-dd HH:mm"): String =
    if (seconds <= 0) "" else SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

/** A weight in jin as a number, or a failure with [message]. */
private fun weightOf(text: String, message: String): Double =
    text.toDoubleOrNull()?.takeIf { it in 20.0..600.0 } ?: fail(Codes.BAD_PARAM, message)

fun ShopServer.mineApi() {
    handle("UserMessage") { c ->
        val user = c.user
        val mine = state.messages.filter { it.user_id == user.id }.sortedByDescending { it.add_time }
        val page = c.pageOf(mine.map {
            linkedMapOf(
                "id" to it.id.toString(), "user_id" to it.user_id, "title" to it.title, "detail" to it.detail,
                "type" to it.type.toString(), "type_name" to listOf("", "订单消息", "积分消息", "系统消息").getOrElse(it.type) { "" },
                "business_id" to "", "business_type" to "", "business_type_name" to "",
                "add_time" to it.add_time, "add_time_date" to mineTime(it.add_time, "yyyy-MM-dd"),
                "add_time_time" to mineTime(it.add_time), "is_read" to it.is_read.toString(),
                "is_read_name" to if (it.is_read == 1) "已读" else "未读",
                "is_delete_time" to "0", "user_is_delete_time" to "0",
            )
        })
        // the messages this page shows are read from now on
        val shown = (page["data"] as List<*>).map { (it as Map<*, *>)["id"] }
        mine.filter { it.id.toString() in shown }.forEach { it.is_read = 1 }
        page
    }

    /** A product as the favourites and footprints rows read it. */
    fun goodsRow(mark: GoodsMark, id: Int): LinkedHashMap<String, Any?> {
        val goods = state.goods(mark.goods_id)
        return linkedMapOf(
            "id" to id, "goods_id" to goods.id, "user_id" to mark.user_id, "title" to goods.title,
            "w_title" to goods.title, "images" to url(goods.images.firstOrNull().orEmpty()),
            "images_old" to goods.images.firstOrNull().orEmpty(), "goods_url" to "goods?id=${goods.id}",
            "price" to goods.price, "original_price" to goods.original_price,
            "save_price" to moneyText(goods.original_price - goods.price), "min_price" to moneyText(goods.price),
            "add_time" to mineTime(mark.add_time),
        )
    }

    handle("collectlist") { c ->
        val user = c.user
        c.pageOf(state.favourites.filter { it.user_id == user.id }.sortedByDescending { it.add_time }
            .map { goodsRow(it, it.goods_id) })
    }

    // a footprint is one product a user viewed (its id is the product's id); the rows are grouped by day
    handle("goodsbrowse") { c ->
        val user = c.user
        val marks = state.footprints.filter { it.user_id == user.id }.sortedByDescending { it.add_time }
        val page = c.pageOf(marks)
        @Suppress("UNCHECKED_CAST")
        val days = (page["data"] as List<GoodsMark>).groupBy { mineTime(it.add_time, "yyyy-MM-dd") }.map { (day, rows) ->
            linkedMapOf(
                "date" to day, "total" to rows.size.toString(),
                "data" to rows.map { mark ->
                    val goods = state.goods(mark.goods_id)
                    goodsRow(mark, mark.goods_id).apply {
                        put("original_price", moneyText(goods.original_price))
                        put("date", day)
                        put("simple_desc", goods.content.replace(Regex("<[^>]*>"), ""))
                        put("upd_time", mineTime(mark.add_time))
                        put("w_images", url(goods.images.firstOrNull().orEmpty()))
                    }
                },
            )
        }
        page + mapOf("data" to days, "list" to days, "size" to days.size)
    }

    handle("goodsbrowsedel") { c ->
        val user = c.user
        val id = c.need("id", "请选择要删除的足迹").toIntOrNull() ?: fail(Codes.BAD_PARAM, "足迹不存在")
        if (!state.footprints.removeAll { it.user_id == user.id && it.goods_id == id }) fail(Codes.BAD_PARAM, "足迹不存在")
        Answer("删除成功")
    }

    handle("GetCommonQuestion") { c ->
        val type = c.need("type", "缺少问题类型").toDoubleOrNull()?.toInt() ?: fail(Codes.BAD_PARAM, "问题类型不正确")
        c.pageOf(state.questions.filter { it.type == type }.sortedBy { it.id }.map {
            linkedMapOf(
                "title" to it.title, "content" to it.content, "w_title" to it.w_title, "w_content" to it.w_content,
                "type" to it.type.toString(), "add_time" to mineTime(it.add_time), "upd_time" to mineTime(it.add_time),
            )
        })
    }

    /** Points credited less points exchanged, and the points not yet credited. */
    fun pointsOf(user: User): Pair<Double, Double> {
        val mine = state.points.filter { it.user_id == user.id }
        val earned = mine.filter { it.type == 1 && it.is_acc == 1 }.sumOf { it.integral }
        val spent = mine.filter { it.type == 2 }.sumOf { it.integral }
        return (earned - spent) to mine.filter { it.type == 1 && it.is_acc == 0 }.sumOf { it.integral }
    }

    handle("jifen_detail") { c ->
        val (integral, locking) = pointsOf(c.user)
        mapOf("integral" to integral, "locking_integral" to locking)
    }

    handle("jifen_log") { c ->
        val user = c.user
        val type = c.param("type")?.toDoubleOrNull()?.toInt() ?: 1
        if (type != 1 && type != 2) fail(Codes.BAD_PARAM, "明细类型不正确")
        c.pageOf(state.points.filter { it.user_id == user.id && it.type == type }.sortedByDescending { it.add_time }.map {
            val order = state.orders.firstOrNull { o -> o.id == it.order_id }
            val amount = if (type == 1) it.integral else it.money
            linkedMapOf(
                "addtime" to mineTime(it.add_time), "add_time" to mineTime(it.add_time), "is_acc" to it.is_acc,
                "integral" to moneyText(it.integral), "money" to moneyText(amount),
                "o_pic" to url(order?.items?.firstOrNull()?.image.orEmpty()), "o_price" to moneyText(order?.total_price ?: 0.0),
                "o_username" to state.user(order?.user_id)?.nickname.orEmpty(), "oid" to (order?.id ?: 0).toString(),
                "order_no" to order?.order_no.orEmpty(), "order_uid" to order?.user_id.orEmpty(),
                "pay_time" to mineTime(order?.pay_time ?: 0),
            )
        })
    }

    // one point is exchanged for one yuan of balance
    handle("integral_exchange") { c ->
        val user = c.user
        val integral = c.need("integral", "请输入兑换积分").toDoubleOrNull() ?: fail(Codes.BAD_PARAM, "请输入正确的积分")
        if (integral <= 0) fail(Codes.BAD_PARAM, "请输入正确的积分")
        if (integral > pointsOf(user).first + 1e-9) fail(Codes.BAD_PARAM, "您当前积分不足")
        state.points += PointsEntry(state.nextId(), user.id, 2, 0, integral, integral, 1, System.currentTimeMillis() / 1000)
        user.money = moneyText((user.money.toDoubleOrNull() ?: 0.0) + integral)
        Answer("兑换成功", mapOf("money" to integral))
    }

    handle("SaveInitData") { c ->
        val user = c.user
        val height = c.need("height", "请填写身高")
        if ((height.toDoubleOrNull() ?: 0.0) !in 50.0..250.0) fail(Codes.BAD_PARAM, "请填写正确的身高")
        val weight = c.need("weight", "请填写体重")
        weightOf(weight, "请填写正确的体重")
        val gender = c.param("gender") ?: "0"
        val profile = state.weightProfiles.firstOrNull { it.user_id == user.id }
            ?: WeightProfile(user.id).also { state.weightProfiles += it }
        profile.height = height
        profile.weight = weight
        profile.gender = gender
        Answer("保存成功")
    }

    handle("SaveDailyWeight") { c ->
        val user = c.user
        if (state.weightProfiles.none { it.user_id == user.id }) fail(Codes.BAD_PARAM, "请先填写身高体重")
        val date = runCatching { LocalDate.parse(c.need("date", "请选择日期"), DAY) }.getOrNull()
            ?: fail(Codes.BAD_PARAM, "日期格式不正确")
        if (date.isAfter(LocalDate.now())) fail(Codes.BAD_PARAM, "不能记录未来的体重")
        val weight = c.param("weight").orEmpty()
        if (weight.isNotEmpty()) weightOf(weight, "请输入正确的体重")
        val day = date.format(DAY)
        val record = state.weightRecords.firstOrNull { it.user_id == user.id && it.date == day }
            ?: WeightRecord(user.id, day).also { state.weightRecords += it }
        when (c.param("type")) {
            "morning_weight" -> record.morning = weight
            "night_weight" -> record.night = weight
            else -> fail(Codes.BAD_PARAM, "体重类型不正确")
        }
        Answer("保存成功")
    }

    // the period start..end (a week up to today unless given); its days newest first, BMI from the latest weight
    handle("WeightChartData") { c ->
        val user = c.user
        val profile = state.weightProfiles.firstOrNull { it.user_id == user.id } ?: return@handle mapOf("success" to false)
        fun day(name: String) = c.param(name)?.takeIf { it.isNotEmpty() }?.let {
            runCatching { LocalDate.parse(it, DAY) }.getOrNull() ?: fail(Codes.BAD_PARAM, "日期格式不正确")
        }
        val end = day("end") ?: LocalDate.now()
        val start = day("start") ?: end.minusDays(6)
        if (start.isAfter(end)) fail(Codes.BAD_PARAM, "开始日期不能晚于结束日期")
        val days = (0..ChronoUnit.DAYS.between(start, end)).map { start.plusDays(it).format(DAY) }
        val records = state.weightRecords.filter { it.user_id == user.id }
        fun of(day: String) = records.firstOrNull { it.date == day }
        fun weightOn(day: String) = of(day)?.let { it.morning.ifEmpty { it.night } }.orEmpty()
        val weighed = days.filter { weightOn(it).isNotEmpty() }
        val latest = records.filter { it.morning.isNotEmpty() || it.night.isNotEmpty() }.maxByOrNull { it.date }
        val current = latest?.let { it.night.ifEmpty { it.morning } } ?: profile.weight
        val metres = profile.height.toDouble() / 100
        val bmi = current.toDouble() / 2 / (metres * metres)
        fun short(day: String) = day.substring(5).replace('-', '.')
        mapOf(
            "success" to true,
            "daily" to mapOf(
                "bmi" to mapOf("bmi" to String.format(Locale.US, "%.1f", bmi), "height" to profile.height,
                    "first_weight" to profile.weight, "weight" to current),
                "weight_list" to days.reversed().map {
                    mapOf("date" to it, "morning_weight" to of(it)?.morning.orEmpty().ifEmpty { "-" },
                        "night_weight" to of(it)?.night.orEmpty().ifEmpty { "-" })
                },
            ),
            "table" to mapOf(
                "count" to days.size, "start_date" to days.first(), "end_date" to days.last(),
                "start_date_short" to short(days.first()), "end_date_short" to short(days.last()),
                "start_time" to start.toEpochDay() * 86400, "end_time" to end.toEpochDay() * 86400,
                "first" to mapOf("date" to (weighed.firstOrNull() ?: "-"), "weight" to (weighed.firstOrNull()?.let(::weightOn) ?: "-")),
                "last" to mapOf("date" to (weighed.lastOrNull() ?: "-"), "weight" to (weighed.lastOrNull()?.let(::weightOn) ?: "-")),
            ),
            "chart" to mapOf(
                "date" to days.map(::short),
                "morning" to days.map { of(it)?.morning.orEmpty() },
                "night" to days.map { of(it)?.night.orEmpty() },
            ),
        )
    }

    fun certificateOf(user: User): Certificate {
        if (user.is_vip != 1) fail(Codes.BAD_PARAM, "您还不是会员，暂无授权证书")
        return state.certificates.firstOrNull { it.user_id == user.id }
            ?: Certificate(user.id, "", LocalDate.now().format(DAY)).also { state.certificates += it }
    }

    handle("CertificateInfo") { c ->
        val user = c.user
        val certificate = certificateOf(user)
        mapOf("id" to user.id, "certificate_name" to certificate.name, "level" to user.level, "time" to certificate.time)
    }

    handle("UpdateCertificateName") { c ->
        certificateOf(c.user).name = c.need("certificate_name", "请输入姓名").trim().ifEmpty { fail(Codes.BAD_PARAM, "请输入姓名") }
        Answer("保存成功")
    }
}
