// Backend replacement (see ShopServer.kt): the VIP tab's team, college and coupon endpoints — the team
// (members by their referrer chain, levels, performance summed from the paid orders), member cards, fans,
// month and period performance, my coupons and the claimable ones, the business-school courses with their
// likes and favourites.
package backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private val ZONE: ZoneId get() = ZoneId.systemDefault() // the JVM's, as in every group of the replacement

/** Names of the member levels: 0 ordinary user, 1 junior partner, 2 senior partner, 3 shareholder. */
private val LEVEL_NAMES = listOf("普通用户", "次级合作商", "高级合作商", "股东")

private fun masked(mobile: String) = if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile

/** The members [user] invited. */
private fun ShopState.direct(user: User) = users.filter { it.referrer == user.id }

/** Everyone below [user] in the referrer chains, newest member first. */
private fun ShopState.team(user: User): List<User> = teamOf(user).map { it.first }.sortedByDescending { it.add_time }

/** What the users [ids] paid for their orders, paid within [from, to) (seconds) if given. */
private fun ShopState.paid(ids: Collection<String>, from: Long = 0, to: Long = Long.MAX_VALUE) =
    money(paidOrders(ids, from, to).sumOf { it.total_price })

private fun ShopState.own(user: User) = paid(listOf(user.id))

/** What [user]'s team bought (the members below, not the user). */
private fun ShopState.teamPaid(user: User, from: Long = 0, to: Long = Long.MAX_VALUE) =
    paid(team(user).map { it.id }, from, to)

/** The nearest VIP above [user]: the one whose fan [user] is. */
private fun ShopState.leaderOf(user: User): User? {
    var leader = user(user.referrer)
    while (leader != null && leader.is_vip != 1) leader = user(leader.referrer)
    return leader
}

/** [member] of [viewer]'s team as TeamBean reads it. */
private fun ShopServer.teamBean(viewer: User, member: User): Map<String, Any?> {
    val (start, end) = month(now() * 1000)
    return linkedMapOf(
        "avatar" to url(member.avatar), "id" to member.id.toInt(), "is_vip" to member.is_vip.toString(),
        "level" to member.level, "nickname" to member.nickname, "t_leader" to (state.leaderOf(member)?.id ?: ""),
        "t_nickname" to state.user(member.referrer)?.nickname.orEmpty(), "wxh" to member.wxh.orEmpty(),
        "team_total" to money(state.own(member) + state.teamPaid(member)),
        "team_month" to money(state.paid(listOf(member.id), start, end) + state.teamPaid(member, start, end)),
        "address" to member.province + member.city, "mobile" to masked(member.mobile),
        "user_count" to state.direct(member).size, "team_count" to state.team(member).size,
        // a level-0 member someone else of the team invited is a customer of the team, not a direct member
        "is_customer" to (member.level == 0 && member.referrer != viewer.id),
    )
}

/**
 * [member]'s card as UserRecommendInfoBean reads it, with the targets of the member's next level: level 1
 * needs personal and team sales, level 2 also VIP members invited and a team size.
 */
private fun ShopServer.memberCard(member: User): Map<String, Any?> {
    val targets = when (member.level) {
        1 -> listOf(1000.0, 5000.0, 0.0, 0.0)
        2 -> listOf(3000.0, 20000.0, 3.0, 10.0)
        else -> listOf(0.0, 0.0, 0.0, 0.0)
    }
    val team = state.team(member)
    return linkedMapOf(
        "address" to member.province + member.city, "avatar" to url(member.avatar),
        "bMemberFinish" to state.direct(member).count { it.is_vip == 1 }, "bMemberTarget" to targets[2].toInt(),
        "id" to member.id.toInt(), "level" to member.level, "mobile" to masked(member.mobile),
        "nickname" to member.nickname, "personalFinish" to state.own(member), "personalTarget" to targets[0],
        "t_leader" to (state.leaderOf(member)?.id ?: ""), "teamFinish" to state.teamPaid(member),
        "teamMemberFinish" to team.size, "teamMemberTarget" to targets[3].toInt(), "teamTarget" to targets[1],
        "z_time" to member.add_time, "user_count" to state.direct(member).size, "team_count" to team.size,
    )
}

/** The month (seconds, [start, end)) holding the moment [millis]. */
private fun month(millis: Long): Pair<Long, Long> {
    val first = Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().withDayOfMonth(1)
    return first.atStartOfDay(ZONE).toEpochSecond() to first.plusMonths(1).atStartOfDay(ZONE).toEpochSecond()
}

private fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate()

/** Performance figures as TourismPerformanceBean reads them; goods orders only, no gift packs. */
private fun ShopServer.performance(user: User, amount: Double) = linkedMapOf(
    "avatar" to url(user.avatar), "level" to LEVEL_NAMES.getOrElse(user.level) { "" }, "level_id" to user.level,
    "nickname" to user.nickname, "yeji" to amount, "yeji_big" to 0.0, "yeji_goods" to amount,
)

/** [user]'s coupon with its effective state: an unused coupon past its end time has expired. */
private fun couponState(coupon: UserCoupon) = if (coupon.state == 0 && coupon.end_time < now()) 2 else coupon.state

private fun ShopState.coupon(id: Int) = coupons.firstOrNull { it.id == id }

private fun couponBean(id: Int, template: Coupon, start: Long, end: Long, number: Int?) = linkedMapOf(
    "desc" to template.desc.ifEmpty { template.name }, "end_time" to end, "id" to id, "level" to template.level,
    "number" to number, "off" to template.off, "over" to template.over, "start_time" to start,
    "time_type" to template.time_type, "type" to template.type, "coupon_id" to template.id,
)

private fun ShopState.article(c: ApiCall): CollegeArticle {
    val id = c.need("id", "缺少课程编号").toIntOrNull()
    return collegeArticles.firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "课程不存在")
}

/** [article] as CollegeArticleBean reads it, for [user]. */
private fun ShopServer.articleBean(article: CollegeArticle, user: User): Map<String, Any?> {
    val time = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochSecond(article.add_time).atZone(ZONE))
    return linkedMapOf(
        "add_time" to time, "category" to article.category.toString(), "description" to article.description,
        "id" to article.id, "image" to url(article.image), "is_enable" to "1",
        "is_favor" to state.collegeFavours.any { it.user_id == user.id && it.article_id == article.id },
        "is_recommended" to article.is_recommended.toString(), "language" to article.language,
        "lecturer" to article.lecturer, "level" to article.level, "sort" to article.sort.toString(),
        "title" to article.title, "up_count" to state.collegeUps.count { it.article_id == article.id }.toString(),
        "upd_time" to time, "video" to url(article.video), "watch_count" to article.watch_count.toString(),
        "is_up" to state.collegeUps.any { it.user_id == user.id && it.article_id == article.id },
    )
}

fun ShopServer.teamApi() {
    // TeamPeopleNum: my whole team, by level (-1 all) and nickname; total = how many match
    handle("MyRecommendList") { c ->
        val user = c.user
        val level = c.param("level")?.toIntOrNull() ?: -1
        val keywords = c.param("keywords").orEmpty().trim()
        val members = state.team(user).filter { (level == -1 || it.level == level) && it.nickname.contains(keywords) }
        c.pageOf(members.map { teamBean(user, it) })
    }

    // Advisory (type zt): the members I invited, total = their number; TeamTotalPerformance (type yj): my
    // whole team with each member's team sales, total = what my team bought
    handle("TeamList") { c ->
        val user = c.user
        val nickname = c.param("nickname").orEmpty().trim()
        when (c.param("type")) {
            "zt" -> {
                val members = state.direct(user).sortedByDescending { it.add_time }.filter { it.nickname.contains(nickname) }
                c.pageOf(members.map { teamBean(user, it) })
            }
            "yj" -> {
                val members = state.team(user).filter { it.nickname.contains(nickname) }
                c.pageOf(members.map { teamBean(user, it) }, state.teamPaid(user).toString())
            }
            else -> fail(Codes.BAD_PARAM, "查询类型不正确")
        }
    }

    /** A member of the caller's team (or the caller): someone else's card is not shown. */
    fun member(c: ApiCall): User {
        val user = c.user
        val member = state.user(c.need("user_id", "缺少会员编号")) ?: fail(Codes.UNKNOWN_USER, "用户不存在")
        if (member !== user && member !in state.team(user)) fail(Codes.BAD_PARAM, "该用户不是您的团队成员")
        return member
    }
    handle("UserRecommendInfo") { c -> memberCard(member(c)) }
    handle("UserRecommendList") { c ->
        val member = member(c)
        c.pageOf(state.direct(member).sortedByDescending { it.add_time }.map { memberCard(it) })
    }

    // SeeUser: my fans, the ordinary members whose nearest VIP above is me; new ones (type 1) have not
    // bought yet, loyal ones (type 2) have
    handle("leader_user") { c ->
        val user = c.user
        val type = c.param("type") ?: "1"
        if (type != "1" && type != "2") fail(Codes.BAD_PARAM, "查询类型不正确")
        val keyword = c.param("keyword").orEmpty().trim()
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        val fans = state.team(user).filter { it.is_vip != 1 && state.leaderOf(it) === user }
            .filter { (state.own(it) > 0) == (type == "2") }
            .filter { keyword.isEmpty() || it.nickname.contains(keyword) || it.id == keyword }
        c.pageOf(fans.map {
            linkedMapOf(
                "add_time" to it.add_time, "avatar" to url(it.avatar),
                "gz_time" to format.format(Instant.ofEpochSecond(it.add_time).atZone(ZONE)),
                "mobile" to masked(it.mobile), "nickname" to it.nickname,
                "gz_type" to if (it.referrer == user.id) "扫码关注" else state.user(it.referrer)!!.nickname + "分享关注",
            )
        })
    }

    // MonthPerformance: what my team bought in the month of moment m (milliseconds)
    handle("dyyj") { c ->
        val user = c.user
        val m = c.need("m", "请选择月份").toLongOrNull() ?: fail(Codes.BAD_PARAM, "月份不正确")
        val (start, end) = month(m)
        performance(user, state.teamPaid(user, start, end))
    }

    // DirectlyTeamPerformance: from the start day to the end day (milliseconds), what my direct members
    // bought (type 1) or my whole team (type 2)
    handle("lyyj") { c ->
        val user = c.user
        val from = day(c.need("start", "请选择开始时间").toLongOrNull() ?: fail(Codes.BAD_PARAM, "开始时间不正确"))
        val to = day(c.need("end", "请选择结束时间").toLongOrNull() ?: fail(Codes.BAD_PARAM, "结束时间不正确"))
        if (from.isAfter(to)) fail(Codes.BAD_PARAM, "开始时间不能晚于结束时间")
        val start = from.atStartOfDay(ZONE).toEpochSecond()
        val end = to.plusDays(1).atStartOfDay(ZONE).toEpochSecond()
        val members = if (c.param("type") == "2") state.team(user) else state.direct(user)
        performance(user, state.paid(members.map { it.id }, start, end))
    }

    // MyCoupon: my coupons in state 0 unused, 1 used, 2 expired, newest first
    handle("UserCouponList") { c ->
        val user = c.user
        val status = c.need("status", "缺少优惠券状态").toIntOrNull()
        if (status !in 0..2) fail(Codes.BAD_PARAM, "优惠券状态不正确")
        val mine = state.userCoupons.filter { it.user_id == user.id && couponState(it) == status }
            .sortedByDescending { it.add_time }
        c.pageOf(mine.mapNotNull { uc ->
            state.coupon(uc.coupon_id)?.let { couponBean(uc.id, it, uc.add_time, uc.end_time, null) }
        })
    }

    // MyCoupon's claim tab: coupons in stock that I don't hold unused, valid from now if claimed
    handle("AvailableCouponList") { c ->
        val user = c.user
        val held = state.userCoupons.filter { it.user_id == user.id && couponState(it) == 0 }.map { it.coupon_id }
        val time = now()
        c.pageOf(state.coupons.filter { it.stock > 0 && it.id !in held }
            .map { couponBean(it.id, it, time, time + it.days * 86400L, it.stock) })
    }

    handle("CollegeBanner") {
        state.collegeBanners.map {
            linkedMapOf("name" to it.name, "images_url" to url(it.image), "w_images_url" to url(it.image),
                "event_value" to "miaox?id=" + it.article_id, "event_type" to "1")
        }
    }

    // courses by track (category) and level, recommended ones if asked
    handle("CollegeArticle") { c ->
        val user = c.user
        val category = c.param("category")?.toIntOrNull()
        val level = c.param("level")?.toIntOrNull()
        val recommended = c.param("is_recommended")?.toIntOrNull()
        val articles = state.collegeArticles.filter {
            (category == null || it.category == category) && (level == null || it.level == level) &&
                (recommended == null || it.is_recommended == recommended)
        }.sortedBy { it.sort }
        c.pageOf(articles.map { articleBean(it, user) })
    }

    // opening a course counts a view
    handle("CollegeArticleInfo") { c ->
        val article = state.article(c)
        article.watch_count++
        articleBean(article, c.user)
    }

    handle("CollegeArticleAddUp") { c ->
        val article = state.article(c)
        if (state.collegeUps.any { it.user_id == c.user.id && it.article_id == article.id }) fail(Codes.BAD_PARAM, "您已经点过赞了")
        state.collegeUps += CollegeMark(c.user.id, article.id, now())
        Answer("点赞成功")
    }

    handle("CollegeArticleDelUp") { c ->
        val article = state.article(c)
        if (!state.collegeUps.removeIf { it.user_id == c.user.id && it.article_id == article.id }) fail(Codes.BAD_PARAM, "您还没有点赞")
        Answer("已取消点赞")
    }

    handle("CollegeArticleAddFavor") { c ->
        val article = state.article(c)
        if (state.collegeFavours.any { it.user_id == c.user.id && it.article_id == article.id }) fail(Codes.BAD_PARAM, "您已经收藏过了")
        state.collegeFavours += CollegeMark(c.user.id, article.id, now())
        Answer("收藏成功")
    }

    handle("CollegeArticleDelFavor") { c ->
        val article = state.article(c)
        if (!state.collegeFavours.removeIf { it.user_id == c.user.id && it.article_id == article.id }) fail(Codes.BAD_PARAM, "您还没有收藏")
        Answer("已取消收藏")
    }

    // my favourite courses, the latest first
    handle("CollegeFavor") { c ->
        val user = c.user
        val favours = state.collegeFavours.filter { it.user_id == user.id }.sortedByDescending { it.add_time }
        c.pageOf(favours.mapNotNull { f -> state.collegeArticles.firstOrNull { it.id == f.article_id } }.map { articleBean(it, user) })
    }
}
