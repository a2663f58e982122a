// Backend replacement for the shop server the app calls (app/network/ApiService.kt), which cannot be had:
// an in-process HTTP server on 127.0.0.1 (OkHttp MockWebServer with a Dispatcher) on a free port. It keeps
// its state in memory (ShopState), seeded from the data file stubs/backend/shop-seed.json, and answers every
// call in the app's envelope {"code":0,"msg":...,"data":...}; a failure has a non-zero code and a message.
// Endpoints are handlers in a map from path name (what follows "index.php?s=/", or the bare path) to code;
// each group of endpoints registers its own handlers (AccountApi.kt).
package backend

import cn.velnevio.shopping.app.network.SERVER_URL_PROPERTY
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Locale
import javax.imageio.ImageIO

/** Failure codes of the replacement (0 is success). */
object Codes {
    const val BAD_PARAM = 1
    const val NOT_LOGGED_IN = 401
    const val NO_ENDPOINT = 404
    const val UNKNOWN_USER = 1001
    const val WRONG_PASSWORD = 1002
    const val WRONG_SMS_CODE = 1003
    const val EXPIRED_SMS_CODE = 1004
    const val PASSWORDS_DIFFER = 1005
    const val MOBILE_TAKEN = 1006
    const val WRONG_WECHAT_CODE = 1007
}

/** Rows a page of a paged list holds. */
private const val PAGE_SIZE = 10

class ApiFailure(val code: Int, message: String) : Exception(message)

fun fail(code: Int, message: String): Nothing = throw ApiFailure(code, message)

/** The time now in seconds, as the app's times are. */
fun now() = System.currentTimeMillis() / 1000

/** An amount rounded to cents. */
fun money(value: Double) = Math.round(value * 100) / 100.0

/** An amount with two decimals, as the app shows prices. */
fun moneyText(value: Double): String = String.format(Locale.US, "%.2f", value)

/** A success answer with its own message; a handler that returns anything else answers with msg "success". */
class Answer(val msg: String, val data: Any = "")

/** One request as a handler sees it: its parameters (query, form field or JSON body field) and its user. */
class ApiCall(val request: RecordedRequest, val server: ShopServer) {
    val state get() = server.state
    private val url: HttpUrl = request.requestUrl!!
    private val body = request.body.readUtf8()
    private val contentType = request.getHeader("Content-Type").orEmpty()
    private val form = if (contentType.contains("form-urlencoded")) "http://form/?$body".toHttpUrl() else null
    val json: JsonObject? = if (contentType.contains("json")) JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject else null

    fun param(name: String): String? = url.queryParameter(name) ?: form?.queryParameter(name)
        ?: json?.get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The page (from 1) a paged list's request asks for: its `m` (a whole number, sent as an integer or a decimal). */
    fun page() = (param("m")?.toDoubleOrNull()?.toInt() ?: 1).coerceAtLeast(1)

    /**
     * The [page] of [all] that the request asks for, in the app's ResultPagerBean shape (the rows in both `data`
     * and `list`); [total] is the count shown, the number of rows unless given.
     */
    fun pageOf(all: List<*>, total: String = all.size.toString()): LinkedHashMap<String, Any?> {
        val m = page()
        val pages = (all.size + PAGE_SIZE - 1) / PAGE_SIZE
        val rows = all.drop((m - 1) * PAGE_SIZE).take(PAGE_SIZE)
        return linkedMapOf(
            "data" to rows, "list" to rows, "curPage" to m, "offset" to (m - 1) * PAGE_SIZE, "over" to (m >= pages),
            "pageCount" to pages, "size" to rows.size, "page_total" to pages, "total" to total,
        )
    }

    /** A parameter that must be present and not empty; otherwise the answer is the given failure message. */
    fun need(name: String, message: String): String =
        param(name)?.takeIf { it.isNotEmpty() } ?: fail(Codes.BAD_PARAM, message)

    /** The user whose login token the `token` header carries; without one, the not-logged-in failure. */
    val user: User by lazy {
        state.userByToken(request.getHeader("token").orEmpty()) ?: fail(Codes.NOT_LOGGED_IN, "请先登录")
    }
}

class ShopServer(val state: ShopState) {
    private val handlers = HashMap<String, (ApiCall) -> Any>()
    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    lateinit var baseUrl: String
        private set

    /** Registers the handler of endpoint [name]. */
    fun handle(name: String, handler: (ApiCall) -> Any) {
        handlers[name] = handler
    }

    /** Serves on 127.0.0.1 on a free port. */
    fun listen(): ShopServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = server.url("/").toString()
        return this
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        state.files[url.encodedPath.removePrefix("/")]?.let { (type, bytes) ->
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        if (url.encodedPath.startsWith("/img/")) {
            // a user's invite QR code (friend_page's "code") carries the user's invitation link
            val inviter = Regex("/img/qr_(.+)\\.png").matchEntire(url.encodedPath)?.let { state.user(it.groupValues[1]) }
            val image = if (inviter != null) qrCode(inviteUrl(inviter)) else placeholder(url.encodedPath)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(image))
        }
        val name = url.queryParameter("s")?.removePrefix("/") ?: url.encodedPath.removePrefix("/")
        val envelope = try {
            val handler = handlers[name] ?: fail(Codes.NO_ENDPOINT, "接口不存在: $name")
            val result = synchronized(state) { handler(ApiCall(request, this)) }
            if (result is Answer) envelope(0, result.msg, result.data) else envelope(0, "success", result)
        } catch (e: ApiFailure) {
            envelope(e.code, e.message!!, null)
        }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(envelope))
    }

    /** The absolute URL of [path] (e.g. a seed image "img/goods_1.png") on this server. */
    fun url(path: String) = if (path.isEmpty() || path.startsWith("http")) path else baseUrl + path

    /** The link that invites others to the shop under [user]'s invitation code. */
    fun inviteUrl(user: User) = baseUrl + "share/invite?yqm=${user.yqm}"

    /** The QR code of [text] as a PNG, black on white. */
    private fun qrCode(text: String): ByteArray {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xffffff)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A plain placeholder image for an image path of the seed: one solid colour, chosen by the path. */
    private fun placeholder(path: String): ByteArray {
        val image = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor((path.hashCode() and 0xff) / 255f, 0.45f, 0.85f)
        g.fillRect(0, 0, 120, 120)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun envelope(code: Int, msg: String, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

    companion object {
        const val SEED_FILE = "shop-seed.json"

        fun seedFromClassPath(): String =
            ShopServer::class.java.classLoader!!.getResource(SEED_FILE)!!.readText()

        /** Starts the replacement with every endpoint group on 127.0.0.1, seeded from [seedJson]. */
        fun start(seedJson: String = seedFromClassPath()): ShopServer =
            ShopServer(ShopState.fromSeed(seedJson)).apply {
                accountApi()
                catalogueApi()
                bonusApi()
                tradeApi()
                orderApi()
                mineApi()
                vipApi()
                teamApi()
                listen()
            }

        /** Starts the replacement ([start]) and points the app's Retrofit base URL setting at it. */
        fun startForApp(seedJson: String = seedFromClassPath()): ShopServer =
            start(seedJson).also { System.setProperty(SERVER_URL_PROPERTY, it.baseUrl) }
    }
}
