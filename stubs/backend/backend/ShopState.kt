// State of the backend replacement (see ShopServer.kt): users, the SMS codes and WeChat login codes it
// issues, login tokens and uploaded files, all in memory, seeded from the data file shop-seed.json.
package backend

import com.google.gson.Gson
import java.util.UUID
import kotlin.random.Random

/** A user as the seed file writes it; [referrer] is the id of the user who invited this one. */
class User(
    var id: String = "",
    var mobile: String = "",
    var pwd: String? = null,
    var tx_pwd: String? = null,
    var nickname: String = "",
    var username: String = "",
    var avatar: String = "",
    var gender: String = "0",
    var province: String = "",
    var city: String = "",
    var wxh: String? = null,
    var weixin_openid: String = "",
    var weixin_unionid: String = "",
    var weixin_mp_openid: String = "",
    var is_vip: Int = 0,
    var level: Int = 0,
    var yqm: String = "",
    var referrer: String? = null,
    var money: String = "0.00",
    var add_time: Long = 0,
    /** the member number of an older account synchronised into this one (tongbu) */
    var synced_id: String? = null,
)

class SmsCode(val code: String, val expiresAt: Long)

/** A product; [spec] holds its specs, each with its own price and stock. Images are paths the replacement serves. */
class Goods(
    var id: Int = 0,
    var title: String = "",
    var images: List<String> = emptyList(),
    var content: String = "",
    var category_id: Int = 0,
    var price: Double = 0.0,
    var original_price: Double = 0.0,
    var sales: Int = 0,
    var is_hot: Int = 0,
    var is_new: Int = 0,
    var spec: List<Sku> = emptyList(),
)

class Sku(var id: Int = 0, var name: String = "", var value: String = "", var price: Double = 0.0,
          var original_price: Double = 0.0, var stock: Int = 0, var images: String = "")

/** A category; [pid] 0 for a top-level one. */
class Category(var id: Int = 0, var name: String = "", var image: String = "", var pid: Int = 0)

/** A delivery address of a user; province, city and county are region codes, the *_name fields their names. */
class Address(
    var id: Int = 0,
    var user_id: String = "",
    var name: String = "",
    var tel: String = "",
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var province_name: String = "",
    var city_name: String = "",
    var county_name: String = "",
    var address: String = "",
    var is_default: Int = 0,
)

/** An address as the app's AddressBean reads it; [address_id] is its id in the address book. */
fun addressBean(a: Address) = linkedMapOf<String, Any?>(
    "id" to a.id, "address_id" to a.id, "name" to a.name, "tel" to a.tel, "province" to a.province,
    "city" to a.city, "county" to a.county, "province_name" to a.province_name, "city_name" to a.city_name,
    "county_name" to a.county_name, "address" to a.address, "is_default" to a.is_default,
)

/** The members below [user] in the referrer chains, each with its depth (1 = invited by [user]). */
fun ShopState.teamOf(user: User): List<Pair<User, Int>> {
    val team = ArrayList<Pair<User, Int>>()
    val seen = hashSetOf(user.id)
    var level = setOf(user.id)
    var depth = 1
    while (level.isNotEmpty()) {
        val next = users.filter { it.referrer in level && seen.add(it.id) }
        next.forEach { team += it to depth }
        level = next.map { it.id }.toSet()
        depth++
    }
    return team
}

/** The paid orders of [userIds] paid in [from, to) (seconds). */
fun ShopState.paidOrders(userIds: Collection<String>, from: Long = 0, to: Long = Long.MAX_VALUE) =
    orders.filter { it.pay_time > 0 && it.user_id in userIds && it.pay_time >= from && it.pay_time < to }

/** A line of a user's cart. */
class CartLine(var id: Int = 0, var user_id: String = "", var goods_id: Int = 0, var spec_id: Int = 0,
               var num: Int = 1, var selected: Int = 1)

/**
 * An order. [status] as the app's order list reads it: 1 unpaid, 2 paid (to ship), 3 shipped, 4 completed,
 * 5 cancelled, 8 deleted, 9 refunding. A paid order has its [pay_time]; amounts are computed when it is made.
 */
class Order(
    var id: Int = 0,
    var order_no: String = "",
    var user_id: String = "",
    var items: MutableList<OrderLine> = mutableListOf(),
    var status: Int = 1,
    var address: Address? = null,
    var goods_price: Double = 0.0,
    var send_price: Double = 0.0,
    var coupon_price: Double = 0.0,
    var balance_price: Double = 0.0,
    var total_price: Double = 0.0,
    var user_coupon_id: Int = 0,
    var remark: String = "",
    var add_time: Long = 0,
    var pay_time: Long = 0,
    var express_number: String = "",
    /** when the buyer settled it (address, coupon, balance fixed; TradeApi jiesuan), 0 before */
    var confirm_time: Long = 0,
    /** how many add-on items were bought with it (TradeApi AddPurchase) */
    var add_purchase_number: Int = 0,
    /** the VIP gift pack the order buys (its line with goods id 0), 0 for an order of goods */
    var big_id: Int = 0,
)

class OrderLine(var goods_id: Int = 0, var spec_id: Int = 0, var title: String = "", var spec_name: String = "",
                var image: String = "", var price: Double = 0.0, var num: Int = 1)

/**
 * A coupon that users can claim: [off] off an order of at least [over], valid [days] days after claiming.
 * [desc], [level], [type] and [time_type] are shown as the app's CouponBean carries them.
 */
class Coupon(var id: Int = 0, var name: String = "", var desc: String = "", var off: Double = 0.0,
             var over: Double = 0.0, var days: Int = 30, var stock: Int = 0, var level: String = "0",
             var type: String = "1", var time_type: String = "1")

/** A coupon a user holds. [state] 0 unused, 1 used, 2 expired; [order_id] the order that used it. */
class UserCoupon(var id: Int = 0, var user_id: String = "", var coupon_id: Int = 0, var state: Int = 0,
                 var add_time: Long = 0, var end_time: Long = 0, var order_id: Int = 0)

/** A product a user marked as a favourite, or viewed (a footprint), at [add_time]. */
class GoodsMark(var user_id: String = "", var goods_id: Int = 0, var add_time: Long = 0)

class Seed(
    val users: List<User> = emptyList(),
    val texts: Map<String, String> = emptyMap(),
    val goods: List<Goods> = emptyList(),
    val categories: List<Category> = emptyList(),
    val addresses: List<Address> = emptyList(),
    val cart: List<CartLine> = emptyList(),
    val orders: List<Order> = emptyList(),
    val coupons: List<Coupon> = emptyList(),
    val user_coupons: List<UserCoupon> = emptyList(),
    val favourites: List<GoodsMark> = emptyList(),
    val footprints: List<GoodsMark> = emptyList(),
    val catalogue: Catalogue = Catalogue(),
    val sign_days: List<SignDay> = emptyList(),
    val sign_gifts: List<SignGift> = emptyList(),
    val bargain_goods: List<BargainGoods> = emptyList(),
    val big_gifts: List<BigGift> = emptyList(),
    val service_answers: List<ServiceAnswer> = emptyList(),
    val regions: List<Region> = emptyList(),
    val shipments: List<Shipment> = emptyList(),
    val re_deliveries: List<ReDelivery> = emptyList(),
    val messages: List<Message> = emptyList(),
    val questions: List<Question> = emptyList(),
    val points: List<PointsEntry> = emptyList(),
    val weight_profiles: List<WeightProfile> = emptyList(),
    val weight_records: List<WeightRecord> = emptyList(),
    val certificates: List<Certificate> = emptyList(),
    val banks: List<Bank> = emptyList(),
    val bank_cards: List<BankCard> = emptyList(),
    val withdrawals: List<Withdrawal> = emptyList(),
    val college_articles: List<CollegeArticle> = emptyList(),
    val college_banners: List<CollegeBanner> = emptyList(),
    val college_ups: List<CollegeMark> = emptyList(),
    val college_favours: List<CollegeMark> = emptyList(),
)

class ShopState(seed: Seed) {
    val users = seed.users.toMutableList()
    val texts = seed.texts
    val goods = seed.goods.toMutableList()
    val categories = seed.categories.toMutableList()
    val addresses = seed.addresses.toMutableList()
    val cart = seed.cart.toMutableList()
    val orders = seed.orders.toMutableList()
    val coupons = seed.coupons.toMutableList()
    val userCoupons = seed.user_coupons.toMutableList()
    val favourites = seed.favourites.toMutableList()
    val footprints = seed.footprints.toMutableList()
    val catalogue = seed.catalogue
    val signDays = seed.sign_days.onEach { it.dated() }.toMutableList()
    val signGifts = seed.sign_gifts.toMutableList()
    /** sign-in gifts redeemed: which user took which gift with which order */
    val signRedemptions = mutableListOf<SignRedemption>()
    val bargainGoods = seed.bargain_goods.toMutableList()
    val bargains = mutableListOf<Bargain>()
    val bigGifts = seed.big_gifts.toMutableList()
    val serviceAnswers = seed.service_answers.toMutableList()
    val regions = seed.regions
    val shipments = seed.shipments.toMutableList()
    val reDeliveries = seed.re_deliveries.toMutableList()
    /** address helper token → the user whose friend fills in an address through it */
    val addressHelpTokens = HashMap<String, String>()
    val messages = seed.messages.toMutableList()
    val questions = seed.questions.toMutableList()
    val points = seed.points.toMutableList()
    val weightProfiles = seed.weight_profiles.toMutableList()
    val weightRecords = seed.weight_records.toMutableList()
    val certificates = seed.certificates.toMutableList()
    val banks = seed.banks.toList()
    val bankCards = seed.bank_cards.toMutableList()
    val withdrawals = seed.withdrawals.toMutableList()
    val collegeArticles = seed.college_articles.toMutableList()
    val collegeBanners = seed.college_banners.toMutableList()
    val collegeUps = seed.college_ups.toMutableList()
    val collegeFavours = seed.college_favours.toMutableList()
    private var lastId = 100000
    /** login token → user id */
    val tokens = HashMap<String, String>()
    /** mobile → the last code texted to it; a code is used once */
    val smsCodes = HashMap<String, SmsCode>()
    /** WeChat login code → user id */
    val weChatCodes = HashMap<String, String>()
    /** path → (content type, bytes) of files the app uploaded, served back at that path */
    val files = HashMap<String, Pair<String, ByteArray>>()

    fun user(id: String?) = users.firstOrNull { it.id == id }

    /** A new id, greater than every seeded one. */
    fun nextId() = ++lastId

    fun goods(id: Int) = goods.firstOrNull { it.id == id } ?: fail(Codes.BAD_PARAM, "商品不存在")

    /** The user an account name names: a user id or a mobile number. */
    fun userByAccount(account: String) = users.firstOrNull { it.id == account || it.mobile == account }

    fun userByToken(token: String) = user(tokens[token])

    /** Logs [user] in: a new token and the user's data as LoginBean reads it. */
    fun login(user: User): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        return profile(user, token)
    }

    fun profile(user: User, token: String): Map<String, Any?> {
        val referrer = user(user.referrer)
        var leader = referrer
        while (leader != null && leader.is_vip != 1) leader = user(leader.referrer)
        return linkedMapOf(
            "id" to user.id, "mobile" to user.mobile, "username" to user.username, "nickname" to user.nickname,
            "avatar" to user.avatar, "gender" to user.gender, "province" to user.province, "city" to user.city,
            "pwd" to user.pwd, "tx_pwd" to user.tx_pwd, "wxh" to user.wxh,
            "weixin_openid" to user.weixin_openid, "weixin_unionid" to user.weixin_unionid,
            "weixin_mp_openid" to user.weixin_mp_openid, "is_vip" to user.is_vip, "level" to user.level,
            "yqm" to user.yqm, "money" to user.money, "t_user" to referrer?.nickname, "t_mobile" to referrer?.mobile,
            "t_leader" to (leader?.id ?: ""), "token" to token, "add_time" to user.add_time,
            "timestamp" to System.currentTimeMillis(),
        )
    }

    /** Texts a new six-digit code to [mobile] and returns it. */
    fun sendSms(mobile: String): String {
        if (!mobile.matches(Regex("1\\d{10}"))) fail(Codes.BAD_PARAM, "手机号格式不正确")
        val code = Random.nextInt(100000, 1000000).toString()
        smsCodes[mobile] = SmsCode(code, System.currentTimeMillis() + SMS_CODE_LIFETIME_MS)
        return code
    }

    /** The code last texted to [mobile], as its owner reads it on the phone. */
    fun lastSmsCode(mobile: String): String? = smsCodes[mobile]?.code

    /** Checks [code] against the one texted to [mobile] and uses it up. */
    fun useSmsCode(mobile: String, code: String) {
        val sent = smsCodes[mobile]
        if (sent == null || sent.expiresAt < System.currentTimeMillis()) {
            smsCodes.remove(mobile)
            fail(Codes.EXPIRED_SMS_CODE, "验证码已过期，请重新获取")
        }
        if (sent.code != code) fail(Codes.WRONG_SMS_CODE, "验证码错误")
        smsCodes.remove(mobile)
    }

    /** What WeChat hands the app after the user with [openid] allows the login: a code for AppCodeLogin. */
    fun issueWeChatCode(openid: String): String {
        val user = users.firstOrNull { it.weixin_openid.isNotEmpty() && it.weixin_openid == openid }
            ?: fail(Codes.UNKNOWN_USER, "用户不存在")
        val code = UUID.randomUUID().toString().replace("-", "")
        weChatCodes[code] = user.id
        return code
    }

    companion object {
        const val SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L

        fun fromSeed(json: String) = ShopState(Gson().fromJson(json, Seed::class.java))
    }
}

/**
 * What the catalogue screens show beside the goods: the home page's banners, notice, daily event (from
 * [event_start_hour] to [event_end_hour] local time, opening [today_event_url]) and mini program, the hot
 * search words, the named product lists the home shortcuts open, the promotion events and the marketing
 * material of goods.
 */
class Catalogue(
    var banners: List<Banner> = emptyList(),
    var notice: String = "",
    var w_notice: String = "",
    var event_start_hour: Int = 10,
    var event_end_hour: Int = 22,
    var today_event_url: String = "",
    var mini_program_id: String = "",
    var mini_program_path: String = "",
    var hot_keywords: List<String> = emptyList(),
    var lists: List<GoodsList> = emptyList(),
    var events: List<ShopEvent> = emptyList(),
    var materials: List<Material> = emptyList(),
)

/** A home banner; [event_value] is the app's route ("goods?id=1", "leimu?id=3", "huodong"). */
class Banner(var name: String = "", var images_url: String = "", var w_images_url: String = "", var event_value: String = "")

/** A named product list (a home shortcut's id): the given [goods] in order, or every product when null. */
class GoodsList(var id: Int = 0, var name: String = "", var w_name: String = "", var big_images: String = "",
                var goods: List<Int>? = null)

/** A promotion event of the events page; a disabled one ([is_enable] 0) shows its greyed image and opens nothing. */
class ShopEvent(var id: Int = 0, var name: String = "", var w_name: String = "", var image: String = "",
                var url: String = "", var is_enable: Int = 1)

/** A marketing post for a product: text to copy and images to save. */
class Material(var id: Int = 0, var goods_id: Int = 0, var content: String = "", var images: List<String> = emptyList())

/** A day [user_id] signed in (checked in) on, [date] "yyyy-MM-dd"; the seed gives it as [days_ago] instead. */
class SignDay(var user_id: String = "", var date: String = "", var days_ago: Int = 0) {
    fun dated() = apply { if (date.isEmpty()) date = java.time.LocalDate.now().minusDays(days_ago.toLong()).toString() }
}

/** A sign-in gift: goods [goods_id] (spec [spec_id]) for [price], redeemable after [sign_days] days in a row. */
class SignGift(var goods_id: Int = 0, var spec_id: Int = 0, var sign_days: Int = 0, var price: Double = 0.0,
               var sort: Int = 0)

class SignRedemption(var user_id: String = "", var goods_id: Int = 0, var order_id: Int = 0, var add_time: Long = 0)

/** Goods on bargain: [help_num] friends each cut [help_price] off its price within [hours] hours. */
class BargainGoods(var goods_id: Int = 0, var help_num: Int = 0, var help_price: Double = 0.0, var hours: Int = 24)

/**
 * A bargain [user_id] started on goods [goods_id] for the unpaid order [order_id]: up to [num] friends (helpers)
 * each cut [help_price] off the order until [deadline] (seconds).
 */
class Bargain(var id: Int = 0, var user_id: String = "", var goods_id: Int = 0, var order_id: Int = 0,
              var num: Int = 0, var help_price: Double = 0.0, var add_time: Long = 0, var deadline: Long = 0,
              val helpers: MutableList<BargainHelp> = mutableListOf())

class BargainHelp(var user_id: String = "", var price: Double = 0.0, var add_time: Long = 0)

/** A VIP gift pack (大礼包) of [type]; [spec] its options, each with its own price and stock. */
class BigGift(var id: Int = 0, var type: Int = 1, var title: String = "", var w_title: String = "",
              var content: String = "", var w_content: String = "", var images: String = "", var price: Double = 0.0,
              var original: Double = 0.0, var spec: List<Sku> = emptyList())

/** An answer of the customer-service bot to [keywords]; the [is_default] ones are offered as chips. */
class ServiceAnswer(var id: Int = 0, var keywords: String = "", var content: String = "", var sort: Int = 0,
                    var is_default: Int = 0)

/** A region of the three-level picker (province, city, county): [value] its code, [label] its name. */
class Region(var value: String = "", var label: String = "", var children: List<Region> = emptyList())

/** A parcel's tracking: the courier [company], its [status] and [traces], newest first. */
class Shipment(var express_number: String = "", var company: String = "", var status: String = "",
               var send_time: Long = 0, var traces: List<Trace> = emptyList())

/** One step of a parcel's way: [time] as the courier writes it and what happened ([context]). */
class Trace(var time: String = "", var context: String = "")

/** An after-sales redelivery: goods sent again for order [order_id] under [express_number] at [delivery_time]. */
class ReDelivery(var id: Int = 0, var user_id: String = "", var order_id: Int = 0, var express_number: String = "",
                 var delivery_time: Long = 0)

/** A notice to a user (UserMessage); [is_read] 1 once the user's message list has shown it. */
class Message(var id: Int = 0, var user_id: String = "", var title: String = "", var detail: String = "",
              var type: Int = 1, var add_time: Long = 0, var is_read: Int = 0)

/**
 * A common question (GetCommonQuestion) of a kind [type]: 0 general, 1 logistics (help centre), 2 VIP, 3 weight
 * management; [w_title]/[w_content] are the Uyghur texts.
 */
class Question(var id: Int = 0, var type: Int = 0, var title: String = "", var content: String = "",
               var w_title: String = "", var w_content: String = "", var add_time: Long = 0)

/**
 * A line of a user's points account. [type] 1: points earned from the order [order_id] of someone the user
 * invited, [is_acc] 0 not yet credited (locked), 1 credited, 2 refunded; type 2: [integral] points exchanged
 * for [money] yuan of balance.
 */
class PointsEntry(var id: Int = 0, var user_id: String = "", var type: Int = 1, var order_id: Int = 0,
                  var integral: Double = 0.0, var money: Double = 0.0, var is_acc: Int = 0, var add_time: Long = 0)

/** The weight tracker's set-up of a user: height (cm), first weight (jin, 500 g), gender "0" male / "1" female. */
class WeightProfile(var user_id: String = "", var height: String = "", var weight: String = "", var gender: String = "0")

/** A user's weights (jin) of one day "yyyy-MM-dd"; an empty weight was not recorded. */
class WeightRecord(var user_id: String = "", var date: String = "", var morning: String = "", var night: String = "")

/** The authorization certificate of a VIP user: the holder's [name] (empty until given) and the date it was issued. */
class Certificate(var user_id: String = "", var name: String = "", var time: String = "")

/** A bank as the card lookup (card_no) knows it: the card numbers starting with [bin] are its cards. */
class Bank(var bin: String = "", var code: String = "", var name: String = "")

/**
 * A bank card a user bound: [card] its number, [code] and [bank] its bank, [name] the holder, [card_number]
 * the holder's ID number, [mobile] the phone number the bank has, [bank_addr] the branch.
 */
class BankCard(var id: Int = 0, var user_id: String = "", var card: String = "", var code: String = "",
               var bank: String = "", var bank_addr: String = "", var name: String = "", var card_number: String = "",
               var mobile: String = "", var is_default: Int = 0, var add_time: Long = 0)

/**
 * A withdrawal of [money] from a user's balance to the bank card [card_id]. [status] as the app's record
 * list reads it: 0 pending, 1 approved, 2 refused, 3 paid out, 4 failed; [end_time] when it was settled.
 */
class Withdrawal(var id: Int = 0, var user_id: String = "", var card_id: Int = 0, var money: Double = 0.0,
                 var status: Int = 0, var remark: String = "", var add_time: Long = 0, var end_time: Long = 0)

/**
 * A business-school course: an article with its video. [category] is the study track (1, 2 or 3, as the
 * college's three entries ask for it), [level] 1 primary, 2 intermediate, 3 senior; [watch_count] counts views.
 */
class CollegeArticle(var id: Int = 0, var title: String = "", var description: String = "", var image: String = "",
                     var video: String = "", var category: Int = 1, var level: Int = 1, var lecturer: String = "",
                     var language: String = "", var is_recommended: Int = 0, var sort: Int = 0,
                     var watch_count: Int = 0, var add_time: Long = 0)

/** A banner of the business school; a tap opens course [article_id]. */
class CollegeBanner(var name: String = "", var image: String = "", var article_id: Int = 0)

/** A course a user liked or marked as a favourite, at [add_time]. */
class CollegeMark(var user_id: String = "", var article_id: Int = 0, var add_time: Long = 0)
