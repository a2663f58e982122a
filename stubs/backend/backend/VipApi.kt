// Backend replacement (see ShopServer.kt): the VIP tab's dashboard, money and performance — the dashboard
// (vip), invite QR code (friend_page), balance and withdrawals (myMoney, tixian, tixian_rec), bank cards
// (cardlist, cardsave, carddel, carddefault, card_no), earnings (shouyiguanli, shouyiList), performance
// (vipYeji, sjYeji, tdzsyj), sales details (xiaoshouxiangqing) and the rank list (ranking_list).
//
// Every figure is computed from the members and their paid orders (pay_time > 0, total_price), dated by
// pay_time in the JVM's time zone (the app's too); nothing is stored as an answer:
// - A member's team: the users below them in the referrer chains; depth 1 (invited by the member) are the
//   direct members. Team size = the team's count, "consultants" = the direct members' count.
// - Performance (业绩) = the sum of paid orders' total_price: personal = the member's own orders; team = the
//   team's orders; the VIP period (vip_yeji) and the upgrade progress's personal figure = own + direct
//   members' orders; the shareholder figure (gdjy) = the orders of the team's VIP members.
// - Earnings (收益): 10% of each paid order, rounded to the cent — of the member's own orders (self, "z"),
//   of the direct members' orders (share, "f") and, for level 2 and up only, of the deeper team's orders
//   (management, "g"). Earned on the order's pay day (today / month / total figures).
// - Upgrade targets (personal / team): level 0–1 4000 / 6000, level 2 8000 / 8000, level 3 and up none.
// - Rank list: every user with sales in the day / ISO week / month of the date the app sends, by personal +
//   team performance in that period, highest first (ties by member id).
// - Balance = User.money (stored). A withdrawal needs the pay password and enough balance, goes to the
//   default (else the first) bank card, lowers the balance at once and stays pending (status 0); pending
//   and approved ones count as frozen, and all but refused / failed ones as withdrawn.
// - Bank cards: a card number is 16–19 digits passing the Luhn check, and its bank is the seed's bank whose
//   BIN starts it; a user's first card is the default one.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

private val EARNING_RATE = BigDecimal("0.10")
private val LEVEL_NAMES = listOf("普通用户", "次级合作商", "高级合作商", "总代理", "总监")

private val zone: ZoneId get() = ZoneId.systemDefault()

private fun LocalDate.startSecond() = atStartOfDay(zone).toEpochSecond()

private fun formatTime(seconds: Long, pattern: String = "yyyy-MM-dd HH:mm:ss") =
    if (seconds <= 0) "" else DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(seconds).atZone(zone))

private fun BigDecimal.money() = setScale(2, RoundingMode.HALF_UP).toDouble()

private fun List<Order>.sales() = fold(BigDecimal.ZERO) { sum, o -> sum + BigDecimal.valueOf(o.total_price) }

/** What [user] earned on [order]: [type] "z" self, "f" share, "g" management. */
private class Earning(val order: Order, val type: String, val money: BigDecimal)

private fun List<Earning>.total() = fold(BigDecimal.ZERO) { sum, e -> sum + e.money }

/** [user]'s earnings, newest first. */
private fun ShopState.earningsOf(user: User): List<Earning> {
    val depth = teamOf(user).associate { it.first.id to it.second } + (user.id to 0)
    return orders.filter { it.pay_time > 0 }.mapNotNull { order ->
        val type = when (depth[order.user_id]) {
            null -> null
            0 -> "z"
            1 -> "f"
            else -> if (user.level >= 2) "g" else null
        }
        type?.let {
            Earning(order, it, BigDecimal.valueOf(order.total_price).multiply(EARNING_RATE).setScale(2, RoundingMode.HALF_UP))
        }
    }.sortedByDescending { it.order.pay_time }
}

/** The day a request names as "yyyy.MM.dd". */
private fun dayParam(c: ApiCall, name: String): LocalDate = runCatching {
    LocalDate.parse(c.need(name, "请选择日期"), DateTimeFormatter.ofPattern("yyyy.MM.dd"))
}.getOrElse { if (it is ApiFailure) throw it else fail(Codes.BAD_PARAM, "日期格式不正确") }

private fun monthOf(day: LocalDate): Pair<Long, Long> {
    val first = day.withDayOfMonth(1)
    return first.startSecond() to first.plusMonths(1).startSecond()
}

private fun luhn(no: String) = no.reversed().mapIndexed { i, ch ->
    val d = ch - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

/** The bank of card number [no]; an invalid number or an unknown bank is refused. */
private fun ShopState.bankOf(no: String): Bank {
    if (!no.matches(Regex("\\d{16,19}")) || !luhn(no)) fail(Codes.BAD_PARAM, "银行卡号不正确")
    return banks.firstOrNull { no.startsWith(it.bin) } ?: fail(Codes.BAD_PARAM, "未查到该卡所属银行")
}

private fun ShopState.cardsOf(user: User) = bankCards.filter { it.user_id == user.id }

private fun ShopState.cardOf(c: ApiCall): BankCard {
    val id = c.need("id", "请选择银行卡").toIntOrNull()
    return cardsOf(c.user).firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "银行卡不存在")
}

fun ShopServer.vipApi() {
    handle("vip") { c ->
        val user = c.user
        val team = state.teamOf(user)
        val earnings = state.earningsOf(user)
        val today = LocalDate.now(zone)
        val (monthFrom, monthTo) = monthOf(today)
        var leader = state.user(user.referrer)
        while (leader != null && leader.is_vip != 1) leader = state.user(leader.referrer)
        linkedMapOf(
            "avatar" to url(user.avatar), "nickname" to user.nickname, "level" to user.level,
            "money" to user.money.toDouble(), "yqm" to user.yqm, "vip_time" to formatTime(user.add_time, "yyyy年MM月dd日"),
            "ri_shouyi" to earnings.filter { it.order.pay_time >= today.startSecond() }.total().money(),
            "yue_shouyi" to earnings.filter { it.order.pay_time in monthFrom until monthTo }.total().money(),
            "fc_total" to earnings.total().money(),
            "t_count" to team.count { it.second == 1 }, "td_count" to team.size,
            "td_yeji" to state.paidOrders(team.map { it.first.id }).sales().money(),
            "t_leader" to linkedMapOf(
                "mobile" to leader?.mobile.orEmpty(), "nickname" to leader?.nickname.orEmpty(),
                "uid" to leader?.id.orEmpty(), "wxh" to leader?.wxh.orEmpty(),
            ),
        )
    }

    // ---- balance and withdrawals

    fun withdrawn(user: User, statuses: Set<Int>) = state.withdrawals
        .filter { it.user_id == user.id && it.status in statuses }
        .fold(BigDecimal.ZERO) { sum, w -> sum + BigDecimal.valueOf(w.money) }.money()

    handle("myMoney") { c ->
        val user = c.user
        val earnings = state.earningsOf(user)
        val (monthFrom, monthTo) = monthOf(LocalDate.now(zone))
        linkedMapOf(
            "money" to user.money.toDouble(), "fc_total" to earnings.total().money(),
            "ice_money" to withdrawn(user, setOf(0, 1)),
            "yg_money" to earnings.filter { it.order.pay_time in monthFrom until monthTo }.total().money(),
            "tixian" to withdrawn(user, setOf(0, 1, 3)),
        )
    }

    handle("tixian") { c ->
        val user = c.user
        val amount = c.need("money", "请填写提现金额").toBigDecimalOrNull()
            ?.takeIf { it.signum() > 0 && it.stripTrailingZeros().scale() <= 2 } ?: fail(Codes.BAD_PARAM, "提现金额不正确")
        val pwd = c.need("tx_pwd", "请输入提现密码")
        if (user.tx_pwd == null) fail(Codes.BAD_PARAM, "请先设置提现密码")
        if (user.tx_pwd != pwd) fail(Codes.WRONG_PASSWORD, "提现密码错误")
        val balance = user.money.toBigDecimal()
        if (amount > balance) fail(Codes.BAD_PARAM, "余额不足")
        val cards = state.cardsOf(user)
        val card = cards.firstOrNull { it.is_default == 1 } ?: cards.firstOrNull() ?: fail(Codes.BAD_PARAM, "请先绑定银行卡")
        user.money = (balance - amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
        state.withdrawals += Withdrawal(state.nextId(), user.id, card.id, amount.money(), 0, "", System.currentTimeMillis() / 1000)
        Answer("已申请提现", mapOf("qianyue" to 1))
    }

    handle("tixian_rec") { c ->
        val user = c.user
        val statusNames = listOf("未审核", "已审核", "已驳回", "提现成功", "提现失败")
        val records = state.withdrawals.filter { it.user_id == user.id }.sortedByDescending { it.add_time }.map { w ->
            val card = state.bankCards.firstOrNull { it.id == w.card_id }
            linkedMapOf(
                "b_mark" to w.remark.ifEmpty { statusNames.getOrElse(w.status) { "" } }, "b_time" to formatTime(w.end_time),
                "money" to w.money, "name" to card?.name.orEmpty(), "number" to card?.card.orEmpty(),
                "s_time" to formatTime(w.add_time), "f_time" to formatTime(w.add_time), "t_time" to formatTime(w.end_time),
                "status" to w.status, "type" to (card?.bank ?: "银行卡"),
            )
        }
        c.pageOf(records).apply { put("total_money", withdrawn(user, setOf(0, 1, 3))) }
    }

    // ---- bank cards

    handle("cardlist") { c ->
        state.cardsOf(c.user).map { card ->
            linkedMapOf(
                "add_time" to formatTime(card.add_time), "bank" to card.bank, "bank_addr" to card.bank_addr,
                "card" to "**** **** **** " + card.card.takeLast(4), "code" to card.code,
                "icon" to url("img/bank_${card.code}.png"), "id" to card.id, "images" to "", "is_default" to card.is_default,
                "mobile" to card.mobile, "name" to card.name, "upd_time" to formatTime(card.add_time), "user_id" to card.user_id,
            )
        }
    }

    handle("card_no") { c ->
        val no = c.need("no", "请输入银行卡号").replace(" ", "")
        val bank = state.bankOf(no)
        linkedMapOf("bank" to bank.code, "bankname" to bank.name, "cardType" to "DC", "key" to no, "stat" to "ok",
            "validated" to true)
    }

    handle("cardsave") { c ->
        val user = c.user
        val no = c.need("card", "请输入银行卡号").replace(" ", "")
        val bank = state.bankOf(no)
        if (state.bankCards.any { it.card == no }) fail(Codes.BAD_PARAM, "该银行卡已绑定")
        val name = c.need("name", "请填写用户姓名")
        val idNumber = c.need("card_number", "请输入身份证号")
        if (!idNumber.matches(Regex("\\d{17}[\\dXx]"))) fail(Codes.BAD_PARAM, "身份证号格式不正确")
        val branch = c.need("bank_addr", "请输入开户行名称")
        val mobile = c.need("mobile", "请输入银行预留手机号")
        if (!mobile.matches(Regex("1\\d{10}"))) fail(Codes.BAD_PARAM, "手机号格式不正确")
        val cards = state.cardsOf(user)
        val isDefault = if (cards.isEmpty() || c.param("is_default") == "1") 1 else 0
        if (isDefault == 1) cards.forEach { it.is_default = 0 }
        state.bankCards += BankCard(state.nextId(), user.id, no, bank.code, bank.name, branch, name, idNumber, mobile,
            isDefault, System.currentTimeMillis() / 1000)
        Answer("添加成功")
    }

    handle("carddefault") { c ->
        val card = state.cardOf(c)
        state.cardsOf(c.user).forEach { it.is_default = if (it === card) 1 else 0 }
        Answer("设置成功")
    }

    handle("carddel") { c ->
        val card = state.cardOf(c)
        state.bankCards.remove(card)
        val rest = state.cardsOf(c.user)
        if (card.is_default == 1) rest.firstOrNull()?.is_default = 1
        Answer("解绑成功")
    }

    // ---- earnings

    handle("shouyiguanli") { c ->
        val user = c.user
        val day = dayParam(c, "time")
        val (from, to) = monthOf(day)
        val earnings = state.earningsOf(user)
        val month = earnings.filter { it.order.pay_time in from until to }
        fun of(type: String) = month.filter { it.type == type }.total().money()
        linkedMapOf(
            "m_money" to month.total().money(), "z_money" to of("z"), "f_money" to of("f"),
            "g_money" to if (user.level >= 2) "%.2f".format(of("g")) else "false",
            "d_money" to earnings.filter { it.order.pay_time in day.startSecond() until day.plusDays(1).startSecond() }
                .total().money(),
            "money" to earnings.total().money(), "time" to "${day.year}年${day.monthValue}月",
        )
    }

    handle("shouyiList") { c ->
        val user = c.user
        val type = c.need("type", "收益类型不正确").takeIf { it in setOf("z", "f", "g") }
            ?: fail(Codes.BAD_PARAM, "收益类型不正确")
        val earnings = state.earningsOf(user).filter { it.type == type }
        val rows = earnings.map { e ->
            val buyer = state.user(e.order.user_id)
            linkedMapOf(
                "money" to e.money.money(), "nickname" to buyer?.nickname.orEmpty(), "o_price" to e.order.goods_price,
                "oid" to e.order.id.toString(), "order_no" to e.order.order_no, "pay_time" to formatTime(e.order.pay_time),
                "pic" to url(e.order.items.firstOrNull()?.image.orEmpty()),
                "t_level" to LEVEL_NAMES.getOrElse(buyer?.level ?: 0) { "" }, "t_nick_name" to buyer?.nickname.orEmpty(),
                "t_uid" to e.order.user_id, "total_price" to e.order.total_price, "uid" to e.order.user_id, "user_id" to user.id,
            )
        }
        c.pageOf(rows, "%.2f".format(earnings.total().money()))
    }

    // ---- performance

    handle("vipYeji") { c ->
        val user = c.user
        val team = state.teamOf(user)
        val teamIds = team.map { it.first.id }
        val direct = team.filter { it.second == 1 }.map { it.first.id }
        val (monthFrom, monthTo) = monthOf(LocalDate.now(zone))
        val teamSales = state.paidOrders(teamIds).sales().money()
        linkedMapOf(
            "avatar" to url(user.avatar), "nickname" to user.nickname, "level" to user.level,
            "levelName" to LEVEL_NAMES.getOrElse(user.level) { "" },
            "dyyeji" to state.paidOrders(teamIds, monthFrom, monthTo).sales().money(),
            "lyyeji" to state.paidOrders(direct).sales().money(),
            "vip_time" to user.add_time, "vip_yeji" to state.paidOrders(direct + user.id).sales().money(),
            "b_time" to user.add_time, "b_yeji" to teamSales, "z_time" to user.add_time, "z_yeji" to teamSales,
            "total_yeji" to state.paidOrders(teamIds + user.id).sales().money(),
            "gdjy" to state.paidOrders(team.filter { it.first.is_vip == 1 }.map { it.first.id }).sales().money(),
        )
    }

    handle("sjYeji") { c ->
        val user = c.user
        val team = state.teamOf(user)
        val direct = team.filter { it.second == 1 }.map { it.first.id }
        val (personal, teamTarget) = when {
            user.level <= 1 -> 4000.0 to 6000.0
            user.level == 2 -> 8000.0 to 8000.0
            else -> 0.0 to 0.0
        }
        linkedMapOf(
            "level" to user.level, "grztj" to personal, "gryj" to state.paidOrders(direct + user.id).sales().money(),
            "tdzyj" to teamTarget, "tuyj" to state.paidOrders(team.map { it.first.id }).sales().money(),
        )
    }

    handle("tdzsyj") { c ->
        val user = c.user
        val start = c.need("start", "请选择开始时间").toLongOrNull() ?: fail(Codes.BAD_PARAM, "请选择开始时间")
        val end = c.need("end", "请选择结束时间").toLongOrNull() ?: fail(Codes.BAD_PARAM, "请选择结束时间")
        val from = Instant.ofEpochMilli(start).atZone(zone).toLocalDate()
        val to = Instant.ofEpochMilli(end).atZone(zone).toLocalDate()
        if (from.isAfter(to)) fail(Codes.BAD_PARAM, "开始时间不能晚于结束时间")
        val team = state.teamOf(user).map { it.first.id }
        linkedMapOf(
            "id" to user.id, "avatar" to url(user.avatar), "nickname" to user.nickname, "yqm" to user.yqm,
            "level" to user.level.toString(),
            "yeji" to state.paidOrders(team, from.startSecond(), to.plusDays(1).startSecond()).sales().money(),
        )
    }

    handle("xiaoshouxiangqing") { c ->
        val user = c.user
        val members = (state.teamOf(user).map { it.first.id } + user.id).toSet()
        val uid = c.param("uid").orEmpty().trim()
        val orders = state.paidOrders(if (uid.isEmpty()) members else members.filter { it == uid })
            .sortedByDescending { it.pay_time }
        val rows = orders.map { o ->
            linkedMapOf(
                "add_time" to formatTime(o.pay_time), "images" to url(o.items.firstOrNull()?.image.orEmpty()),
                "money" to o.total_price, "nickname" to state.user(o.user_id)?.nickname.orEmpty(), "oid" to o.id.toString(),
                "order_no" to o.order_no, "title" to o.items.joinToString("、") { it.title }, "uid" to o.user_id,
            )
        }
        c.pageOf(rows)
    }

    handle("ranking_list") { c ->
        c.user
        val day = dayParam(c, "time")
        val (from, to) = when (c.need("sort_type", "请选择排行类型")) {
            "d" -> day.startSecond() to day.plusDays(1).startSecond()
            "w" -> day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it.startSecond() to it.plusWeeks(1).startSecond() }
            "m" -> monthOf(day)
            else -> fail(Codes.BAD_PARAM, "排行类型不正确")
        }
        state.users.map { u ->
            u to state.paidOrders(state.teamOf(u).map { it.first.id } + u.id, from, to).sales()
        }.filter { it.second.signum() > 0 }
            .sortedWith(compareByDescending<Pair<User, BigDecimal>> { it.second }.thenBy { it.first.id })
            .mapIndexed { i, (u, sales) ->
                linkedMapOf(
                    "head_pic" to url(u.avatar), "id" to i + 1, "level" to u.level, "nickname" to u.nickname,
                    "rank" to i + 1, "total_money" to sales.money(), "uid" to u.id.toInt(),
                )
            }
    }
}
