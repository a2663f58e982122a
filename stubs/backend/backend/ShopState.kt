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
