// Backend replacement (see ShopServer.kt): the catalogue endpoints — the home page (banners, notice, daily
// event, coupon strip and claims, hot goods), categories and product lists, new goods, search, product
// details with favourites and footprints, the share poster's data, marketing material, promotion events,
// adding to the cart.
package backend

import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs

/** Goods per page of the paged lists. */
/** How far (seconds) a coupon claim's operate_time may be from the server's clock. */
private const val SIGN_WINDOW_S = 300

fun ShopServer.catalogueApi() {
    val catalogue = state.catalogue

    /** A product as GoodsBean reads it (home, new goods, search, material). */
    fun goodsBean(g: Goods) = linkedMapOf(
        "id" to g.id, "images" to url(g.images.firstOrNull().orEmpty()), "in_price" to g.price,
        "original_price" to g.original_price, "price" to g.price, "save_price" to g.original_price - g.price,
        "title" to g.title, "w_title" to g.title,
    )

    fun priceContainer(g: Goods): Map<String, String> {
        val prices = g.spec.map { it.price }.ifEmpty { listOf(g.price) }
        val originals = g.spec.map { it.original_price }.ifEmpty { listOf(g.original_price) }
        return linkedMapOf(
            "max_original_price" to moneyText(originals.max()), "max_price" to moneyText(prices.max()),
            "min_original_price" to moneyText(originals.min()), "min_price" to moneyText(prices.min()),
            "original_price" to moneyText(g.original_price), "price" to moneyText(g.price),
        )
    }

    /** The fields ProductListBean and GoodsDetailsBean share. */
    fun goodsFields(g: Goods): MutableMap<String, Any?> {
        val pc = priceContainer(g)
        return linkedMapOf(
            "id" to g.id, "title" to g.title, "w_title" to g.title, "images" to url(g.images.firstOrNull().orEmpty()),
            "images_old" to g.images.firstOrNull().orEmpty(), "price" to g.price, "original_price" to g.original_price,
            "price_container" to pc, "min_price" to pc["min_price"], "max_price" to pc["max_price"],
            "min_original_price" to pc["min_original_price"], "max_original_price" to pc["max_original_price"],
            "sales_count" to g.sales.toString(), "inventory" to g.spec.sumOf { it.stock }.toString(), "inventory_unit" to "件",
            "is_exist_many_spec" to if (g.spec.size > 1) "1" else "0", "buy_min_number" to "1", "buy_max_number" to "0",
            "simple_desc" to "", "content_web" to g.content, "baozhang" to "正品保障 · 七天无理由退货",
            "brand_id" to "0", "brand_name" to "", "place_origin" to "0", "place_origin_name" to "", "model" to "",
            "video" to "", "video_old" to "", "seo_title" to g.title, "seo_keywords" to "", "seo_desc" to "",
            "title_color" to "", "add_time" to "", "upd_time" to "", "access_count" to "0", "photo_count" to g.images.size.toString(),
            "give_integral" to "0", "fictitious_goods_value" to "", "goods_url" to "", "spec_base" to "",
            "home_recommended_images" to "", "home_recommended_images_old" to "", "is_home_recommended" to "0",
            "is_big" to "0", "is_big_pool" to "0", "is_circle" to if (catalogue.materials.any { it.goods_id == g.id }) "1" else "0",
            "is_deduction_inventory" to "1", "is_delete_time" to "0", "is_kill" to "0", "is_shelves" to "1", "is_yeji" to "0",
            "is_zero" to "0", "show_field_price_text" to "销售价", "show_field_original_price_text" to "原价",
        )
    }

    /** A product as ProductListBean reads it (category and named lists). */
    fun productListBean(g: Goods) = goodsFields(g).apply {
        put("save_price", g.original_price - g.price)
        put("send_price", 0.0)
        put("is_sign", "0")
        put("up_time", 0L)
    }

    fun specBean(g: Goods, s: Sku) = linkedMapOf(
        "id" to s.id, "images" to url(s.images.ifEmpty { g.images.firstOrNull().orEmpty() }),
        "original_price" to s.original_price, "price" to s.price, "stock" to s.stock, "title" to g.title,
        "name" to s.name, "type" to s.name, "value" to s.value,
    )

    fun cartCount(user: User) = state.cart.filter { it.user_id == user.id }.sumOf { it.num }

    /** The goods of a named list, or of a category and its sub-categories. */
    fun goodsOf(id: Int): Pair<List<Goods>, Map<String, String?>> {
        catalogue.lists.firstOrNull { it.id == id }?.let { list ->
            val goods = list.goods?.mapNotNull { gid -> state.goods.firstOrNull { it.id == gid } } ?: state.goods
            return goods to mapOf("name" to list.name, "w_name" to list.w_name.ifEmpty { null }, "big_images" to url(list.big_images))
        }
        val category = state.categories.firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "分类不存在")
        val ids = setOf(id) + state.categories.filter { it.pid == id }.map { it.id }
        return state.goods.filter { it.category_id in ids } to
            mapOf("name" to category.name, "w_name" to null, "big_images" to url(category.image))
    }

    handle("getindex") {
        val now = System.currentTimeMillis()
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        linkedMapOf(
            "new_goods_list" to state.goods.filter { it.is_new == 1 }.map { goodsBean(it) },
            "banner_list" to catalogue.banners.map {
                linkedMapOf(
                    "name" to it.name, "images_url" to url(it.images_url), "w_images_url" to url(it.w_images_url),
                    "event_value" to it.event_value, "event_type" to "", "bg_color" to "", "images_url_old" to it.images_url,
                    "w_images_url_old" to it.w_images_url, "is_video" to 0,
                )
            },
            "recommended_list_new" to emptyList<Any>(),
            "notice" to linkedMapOf("is_enable" to catalogue.notice.isNotEmpty(), "notice" to catalogue.notice, "w_notice" to catalogue.w_notice),
            "hot_goods_start_time" to today + catalogue.event_start_hour * 3_600_000L,
            "hot_goods_end_time" to today + catalogue.event_end_hour * 3_600_000L,
            "timestamp" to now,
            "today_event_url" to catalogue.today_event_url,
            "help_enable" to true,
            "coupon_enable" to state.coupons.isNotEmpty(),
            "android_temp_enable" to true,
        )
    }

    handle("LaunchMiniProgram") {
        if (catalogue.mini_program_id.isEmpty()) fail(Codes.BAD_PARAM, "暂无直播")
        linkedMapOf("id" to catalogue.mini_program_id, "path" to catalogue.mini_program_path)
    }

    /** IndexCouponList: "available" the coupons the user holds, "unavailable" those still to claim (the home strip shows these with the claim button). */
    handle("IndexCouponList") { c ->
        val user = state.userByToken(c.request.getHeader("token").orEmpty()) // signed out: every coupon to claim
        val held = state.userCoupons.filter { it.user_id == user?.id }.map { it.coupon_id }.toSet()
        fun bean(t: Coupon) = linkedMapOf(
            "id" to t.id, "coupon_id" to t.id, "desc" to t.desc.ifEmpty { t.name }, "off" to t.off, "over" to t.over,
            "level" to t.level, "type" to t.type, "time_type" to t.time_type, "number" to t.stock,
            "start_time" to 0L, "end_time" to 0L,
        )
        val (available, unavailable) = state.coupons.partition { it.id in held }
        linkedMapOf(
            "available" to available.map { bean(it) }, "unavailable" to unavailable.map { bean(it) },
            "availableIds" to available.map { it.id }, "unavailableIds" to unavailable.map { it.id },
        )
    }

    /** GetCoupon: the sign is md5(user id + operate_time + "<SIGN_SALT>"), as RequestCouponViewModel makes it. */
    handle("GetCoupon") { c ->
        val user = c.user
        val time = c.need("operate_time", "缺少时间").toLongOrNull() ?: fail(Codes.BAD_PARAM, "时间格式不正确")
        val sign = MessageDigest.getInstance("MD5").digest("${user.id}$time<SIGN_SALT>".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        if (c.param("sign") != sign) fail(Codes.BAD_PARAM, "签名错误")
        if (abs(System.currentTimeMillis() / 1000 - time) > SIGN_WINDOW_S) fail(Codes.BAD_PARAM, "请求已过期，请重试")
        val now = System.currentTimeMillis() / 1000
        // a coupon is claimable while it has stock and the user holds no unused copy of it (an expired one doesn't count)
        fun held(coupon: Coupon) = state.userCoupons.any { it.user_id == user.id && it.coupon_id == coupon.id && it.state == 0 && it.end_time >= now }
        // with an id, that coupon; without one (My coupons' claim button), every claimable coupon
        val coupons = c.param("id")?.let { id ->
            val coupon = state.coupons.firstOrNull { it.id.toString() == id } ?: fail(Codes.BAD_PARAM, "优惠券不存在")
            if (held(coupon)) fail(Codes.BAD_PARAM, "您已领取过该优惠券")
            if (coupon.stock <= 0) fail(Codes.BAD_PARAM, "优惠券已领完")
            listOf(coupon)
        } ?: state.coupons.filter { it.stock > 0 && !held(it) }.ifEmpty { fail(Codes.BAD_PARAM, "没有可领取的优惠券") }
        for (coupon in coupons) {
            coupon.stock--
            state.userCoupons.add(UserCoupon(state.nextId(), user.id, coupon.id, 0, now, now + coupon.days * 86_400L))
        }
        Answer("领取成功")
    }

    handle("category") {
        state.categories.filter { it.pid == 0 }.map {
            linkedMapOf(
                "id" to it.id, "name" to it.name, "w_name" to it.name, "pid" to it.pid.toString(), "icon" to url(it.image),
                "big_images" to url(it.image), "big_images_old" to it.image, "bg_color" to "", "describe" to "",
                "is_home_recommended" to "0", "seo_desc" to "", "seo_keywords" to "", "seo_title" to "", "sort" to "0",
                "vice_name" to "",
            )
        }
    }

    handle("goodslist") { c ->
        val id = c.need("category_id", "请选择分类").toIntOrNull() ?: fail(Codes.BAD_PARAM, "分类不存在")
        val (goods, head) = goodsOf(id)
        val page = c.pageOf(goods.map { productListBean(it) })
        linkedMapOf(
            "big_images" to head["big_images"], "name" to head["name"], "w_name" to head["w_name"],
            "page_total" to page["page_total"], "data" to page["data"], "new_time" to System.currentTimeMillis(),
        )
    }

    handle("getHotSearchKeywords") { catalogue.hot_keywords }

    handle("search") { c ->
        val keyword = c.need("keyword", "请输入要搜索的产品").trim()
        c.pageOf(state.goods.filter { it.title.contains(keyword, ignoreCase = true) }.map { goodsBean(it) })
    }

    handle("GetNewGoodsListMore") { c ->
        c.pageOf(state.goods.filter { it.is_new == 1 }.map { goodsBean(it) })
    }

    /** refreshlike ("guess you like"): every product, best sellers first. */
    handle("refreshlike") { c ->
        c.pageOf(state.goods.sortedByDescending { it.sales }.map { goodsBean(it) })
    }

    /** gooddetail: the product as the details screen reads it; viewing it leaves a footprint. */
    handle("gooddetail") { c ->
        val user = c.user
        val g = state.goods(c.need("goods_id", "缺少商品").toIntOrNull() ?: 0)
        val now = System.currentTimeMillis() / 1000
        state.footprints.removeAll { it.user_id == user.id && it.goods_id == g.id }
        state.footprints.add(GoodsMark(user.id, g.id, now))
        val address = state.addresses.filter { it.user_id == user.id }.let { own -> own.firstOrNull { it.is_default == 1 } ?: own.firstOrNull() }
        val goods = goodsFields(g).apply {
            put("photo", g.images.mapIndexed { i, img ->
                linkedMapOf(
                    "id" to "${g.id * 100 + i}", "goods_id" to g.id.toString(), "images" to url(img), "images_old" to img,
                    "is_show" to "1", "sort" to i.toString(), "add_time" to "",
                )
            })
            put("spec", g.spec.map { specBean(g, it) })
            put("is_favor", if (state.favourites.any { it.user_id == user.id && it.goods_id == g.id }) 1 else 0)
            put("default_address", address?.let { addressBean(it) })
            put("save_price", moneyText(g.original_price - g.price))
            put("send_price", "0.00")
            put("comments_count", 0)
            put("effect", g.content.replace(Regex("<[^>]*>"), ""))
            put("w_effect", "")
            putAll(state.bargainDetailFields(g.id))
        }
        linkedMapOf("goods" to goods, "cart_count" to cartCount(user))
    }

    /** favor: marks the product a favourite, or unmarks it when it is one. */
    handle("favor") { c ->
        val user = c.user
        val g = state.goods(c.need("id", "缺少商品").toIntOrNull() ?: 0)
        if (state.favourites.removeAll { it.user_id == user.id && it.goods_id == g.id }) {
            Answer("已取消收藏")
        } else {
            state.favourites.add(GoodsMark(user.id, g.id, System.currentTimeMillis() / 1000))
            Answer("收藏成功")
        }
    }

    /** friend_page: the user's share card (QR code, invitation link), with the product when one is given. */
    handle("friend_page") { c ->
        val user = c.user
        val g = c.param("goods_id")?.toIntOrNull()?.let { state.goods(it) }
        linkedMapOf(
            "id" to user.id, "avatar" to user.avatar, "code" to url("img/qr_${user.id}.png"), "nickname" to user.nickname,
            "yqm" to user.yqm, "wxh" to user.wxh.orEmpty(), "mobile" to user.mobile,
            "url" to (if (g != null) baseUrl + "share/goods?id=${g.id}&yqm=${user.yqm}" else inviteUrl(user)),
            "g_title" to g?.title.orEmpty(), "g_desc" to g?.content?.replace(Regex("<[^>]*>"), "").orEmpty(),
            "g_images" to url(g?.images?.firstOrNull().orEmpty()), "g_price" to (g?.price ?: 0.0),
            "original_price" to (g?.original_price ?: 0.0), "level" to user.level.toString(), "yeji" to 0.0,
        )
    }

    /** circle: a product's marketing posts (every product's with goods_id 0). */
    handle("circle") { c ->
        val gid = c.param("goods_id")?.toIntOrNull() ?: 0
        val posts = catalogue.materials.filter { gid == 0 || it.goods_id == gid }.map { m ->
            val g = state.goods(m.goods_id)
            linkedMapOf(
                "id" to m.id, "gid" to m.goods_id, "content" to m.content, "avatar" to "", "avatar_old" to "", "is_favor" to "0",
                "images" to m.images.map { linkedMapOf("images" to url(it), "images_old" to it) }, "good" to goodsBean(g),
            )
        }
        c.pageOf(posts)
    }

    handle("EventCategoryList") {
        linkedMapOf(
            "title" to "活动专区", "w_title" to "پائالىيەت رايونى",
            "list" to catalogue.events.map {
                linkedMapOf(
                    "id" to it.id.toString(), "name" to it.name, "w_name" to it.w_name, "pid" to "0", "url" to it.url,
                    "is_enable" to it.is_enable, "icon" to url(it.image + ".png"), "big_images" to url(it.image + ".png"),
                    "big_images_old" to it.image + ".png", "enter_w_image" to url(it.image + "_ug.png"), "bg_color" to "",
                    "describe" to "", "is_home_recommended" to "0", "seo_desc" to "", "seo_keywords" to "", "seo_title" to "",
                    "sort" to "0", "vice_name" to "",
                    "enter_image" to linkedMapOf(
                        "zh_enable" to url(it.image + ".png"), "ug_enable" to url(it.image + "_ug.png"),
                        "zh_unable" to url(it.image + "_off.png"), "ug_unable" to url(it.image + "_ug_off.png"),
                    ),
                )
            },
        )
    }

    /** add_cart: adds the spec to the user's cart, or more of it to its line; never beyond the spec's stock. */
    handle("add_cart") { c ->
        val user = c.user
        val g = state.goods(c.need("goods_id", "缺少商品").toIntOrNull() ?: 0)
        val specId = c.json?.getAsJsonArray("spec")?.firstOrNull()?.asJsonObject?.get("id")?.asInt
            ?: fail(Codes.BAD_PARAM, "请先选择产品规格")
        val sku = g.spec.firstOrNull { it.id == specId } ?: fail(Codes.BAD_PARAM, "规格不存在")
        val num = c.need("stock", "请先选择数量").toIntOrNull()?.takeIf { it > 0 } ?: fail(Codes.BAD_PARAM, "请先选择数量")
        val line = state.cart.firstOrNull { it.user_id == user.id && it.goods_id == g.id && it.spec_id == sku.id }
        if ((line?.num ?: 0) + num > sku.stock) fail(Codes.BAD_PARAM, "库存不足")
        if (line != null) line.num += num else state.cart.add(CartLine(state.nextId(), user.id, g.id, sku.id, num))
        Answer("加入购物车成功")
    }

    handle("CartCount") { c -> linkedMapOf("count" to cartCount(c.user)) }
}
