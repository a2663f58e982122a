/*
 * Runs Robolectric tests of the product page against a ShopServer that is started anew for each
 * test. Each test opens CommodityDetailsActivity through details, which waits until the page's
 * WebView has been given its HTML. The test then clicks through the page and checks both the views
 * and server.state. start must run first: it starts the app, brings the server up and logs user
 * 10002 in, and stop shuts the server down after each test. specDialog is the shared way into the
 * spec dialog, and awaitValue bridges the gap between a click and the server's answer showing on
 * screen.
 */
package cn.velnevio.shopping.product

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.rowAt
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.toastText
import cn.velnevio.shopping.ui.activity.order.OrderSettlementActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.activity.product.MaterialActivity
import cn.velnevio.shopping.ui.activity.product.ShareProductActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A product's page: details, favourite, spec and quantity, cart, buy now, share, marketing material. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    /**
     * Assigned in start for each test and shut down in stop, so no test sees another's server or
     * state.
     */
    private lateinit var server: ShopServer
    /**
     * A getter, so the application is looked up on each use rather than held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The id that start logs in, and that the checks match against the user_id of footprints,
     * favourites, cart lines and orders.
     */
    private val user = "10002"

    @Before
    fun start() {
        // The order matters: the app is started first, then the server, and logIn is a call on
        // that server, so it can only run once server is assigned.
        startApp()
        server = ShopServer.startForApp()
        server.logIn(user)
        CacheUtil.setUpVisible(true) // the home page's answer shows share and material
    }

    @After
    fun stop() = server.shutdown()

    /** The product page of [goodsId] once its details have loaded. */
    private fun details(goodsId: Int): Activity {
        // The product id travels as the "goods_id" extra.
        val intent = Intent(app, CommodityDetailsActivity::class.java).putExtra("goods_id", goodsId)
        // setup() drives the activity through create, start and resume, so the page is on screen
        // before the wait below.
        val page = Robolectric.buildActivity(CommodityDetailsActivity::class.java, intent).setup().get()
        // awaitValue is given lambdas that yield null until a condition holds. Here it waits until
        // a loadDataWithBaseURL call has been recorded on the WebView, which is taken as the
        // details having loaded.
        awaitValue { shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL }
        return page
    }

    /** The spec dialog, opened by [button] of the page, with spec [spec] picked. */
    private fun specDialog(page: Activity, button: Int, spec: Int): Dialog {
        page.findViewById<View>(button).performClick()
        // getLatestDialog returns the most recently shown dialog, which is why the click has to
        // happen before this call.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // spec is a row position in the dialog's list, not a spec id: row 0 ends up as spec 101 in
        // addToCart, and row 1 as spec 102 in buyNow.
        dialog.findViewById<RecyclerView>(R.id.recyclerView).rowAt(spec).performClick()
        return dialog
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun viewProductAndFavourite() {
        val goods = server.state.goods(1)
        val page = details(1)
        // contains rather than equals, so the label may carry more than the bare number.
        assertTrue(page.findViewById<TextView>(R.id.tv_price).text.contains("99.00"))
        assertEquals(goods.content, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data)
        // Assumes the banner's first child is its ViewPager2; a different layout makes the casts
        // throw.
        val photos = page.findViewById<View>(R.id.banner_view).let { (it as android.view.ViewGroup).getChildAt(0) as androidx.viewpager2.widget.ViewPager2 }
        assertEquals(goods.images.size, photos.adapter!!.itemCount)
        // viewing leaves a footprint
        assertTrue(server.state.footprints.any { it.user_id == user && it.goods_id == 1 })

        // favourite on, then off
        val collect = page.findViewById<TextView>(R.id.tv_collect)
        assertFalse(collect.isSelected)
        collect.performClick()
        // takeIf { it } turns false into null, so this waits for the selected state; the negated
        // form below waits for it to clear.
        awaitValue { collect.isSelected.takeIf { it } }
        assertTrue(server.state.favourites.any { it.user_id == user && it.goods_id == 1 })
        collect.performClick()
        awaitValue { (!collect.isSelected).takeIf { it } }
        assertFalse(server.state.favourites.any { it.user_id == user && it.goods_id == 1 })

        // spec and quantity: the delivery address is the user's default
        val dialog = specDialog(page, R.id.tv_add_cart, 1)
        assertEquals(app.getString(R.string.gg, "2"), dialog.text(R.id.tv_gg))
        assertEquals("配送至：浙江省杭州市西湖区，已选：“1500g”", dialog.text(R.id.tv_product_selected))
        dialog.findViewById<View>(R.id.tv_add).performClick()
        dialog.findViewById<View>(R.id.tv_add).performClick()
        dialog.findViewById<View>(R.id.tv_minus).performClick()
        // The count starts at 1 once a spec is picked: 1 + 1 + 1 − 1 = 2.
        assertEquals("2", dialog.text(R.id.tv_value_num))
    }

    @Test
    fun addToCart() {
        val page = details(1)
        val badge = page.findViewById<TextView>(R.id.tv_trolley_num)
        // The badge stays hidden while the user has nothing in the cart.
        assertEquals(View.GONE, badge.visibility)
        var dialog = specDialog(page, R.id.tv_add_cart, 0)
        dialog.findViewById<View>(R.id.tv_add_cart).performClick()
        awaitValue { badge.text.toString().takeIf { it == "1" } }
        assertEquals(View.VISIBLE, badge.visibility)
        assertFalse(dialog.isShowing)
        val hint = ShadowDialog.getLatestDialog()
        assertEquals("Added to cart", hint.text(R.id.tv_hint))
        // Advances the main looper's clock by 1.3 s, long enough for the hint dialog to close by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        assertFalse(hint.isShowing)

        // two more of the same spec: one cart line
        dialog = specDialog(page, R.id.tv_buy, 0)
        dialog.findViewById<View>(R.id.tv_add).performClick()
        dialog.findViewById<View>(R.id.tv_add_cart).performClick()
        // 1 from before plus 2 now, since the quantity starts at 1 and one add makes it 2.
        awaitValue { badge.text.toString().takeIf { it == "3" } }
        // single() throws if a second line exists, so the same goods and spec must be merged into
        // the existing line.
        val line = server.state.cart.single { it.user_id == user }
        assertEquals(listOf(1, 101, 3), listOf(line.goods_id, line.spec_id, line.num))
    }

    @Test
    fun specRulesBeforeAndAtTheServer() {
        // Goods 2 is used here, so that its spec row 1 can be the one without stock.
        val page = details(2)
        // a quantity of 0 is refused before any request
        var dialog = specDialog(page, R.id.tv_add_cart, 0)
        // Takes the starting quantity of 1 down to 0.
        dialog.findViewById<View>(R.id.tv_minus).performClick()
        assertEquals("请先选择数量", toastOf { dialog.findViewById<View>(R.id.tv_add_cart).performClick() })
        // Back to 1, so the next refusal comes from the server and not from the quantity check.
        dialog.findViewById<View>(R.id.tv_add).performClick()
        // a spec without stock: the server's answer shows, the cart stays as it was
        dialog.findViewById<RecyclerView>(R.id.recyclerView).rowAt(1).performClick()
        assertEquals("库存不足", toastOf { dialog.findViewById<View>(R.id.tv_add_cart).performClick() })
        assertTrue(dialog.isShowing)
        assertTrue(server.state.cart.none { it.user_id == user })
    }

    @Test
    fun buyNow() {
        val page = details(1)
        val dialog = specDialog(page, R.id.tv_buy, 1)
        dialog.findViewById<View>(R.id.tv_add).performClick()
        dialog.findViewById<View>(R.id.tv_buy).performClick()
        // nextStartedActivity hands over the recorded intent and removes it, so a second call
        // would not see it again.
        val checkout = awaitValue { shadowOf(page).nextStartedActivity }!!
        assertEquals(OrderSettlementActivity::class.java.name, checkout.component!!.className)
        assertFalse(checkout.getBooleanExtra("isAddOrder", true))
        assertTrue(checkout.getBooleanExtra("isOperation", false))
        // An "id" extra missing or matching no order makes single() throw.
        val order = server.state.orders.single { it.id == checkout.getIntExtra("id", 0) }
        assertEquals(user, order.user_id)
        val line = order.items.single()
        // Row 1 gives spec 102, and one add on top of the starting 1 gives 2.
        assertEquals(listOf(1, 102, 2), listOf(line.goods_id, line.spec_id, line.num))
    }

    @Test
    fun shareProduct() {
        val page = details(1)
        page.findViewById<View>(R.id.tv_share).performClick()
        // The recorded intent is handed to launch, and the result is then checked to be a
        // ShareProductActivity.
        val share = launch(awaitValue { shadowOf(page).nextStartedActivity }!!)
        assertTrue(share is ShareProductActivity)
        assertEquals(server.state.goods(1).title, share.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("¥99.00", share.findViewById<TextView>(R.id.tv_product_price).text.toString())
        assertEquals(server.state.user(user)!!.nickname, share.findViewById<TextView>(R.id.tv_name).text.toString())
        // as a link (with the product's picture as its thumbnail)
        share.findViewById<View>(R.id.tv_share_url).performClick()
        // Only a showing dialog that contains the share-to-friend view counts, so an earlier
        // dialog does not satisfy the wait.
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_share_wechat_friend) != null } }
        // The last toast becomes the failure message, so a failed share shows why.
        assertTrue(toastText(), dialog != null)
    }

    @Test
    fun productMaterial() {
        val page = details(1)
        page.findViewById<View>(R.id.tv_material).performClick()
        // There is no wait here, so the click must start the material screen at once.
        val material = launch(shadowOf(page).nextStartedActivity)
        assertTrue(material is MaterialActivity)
        val posts = material.findViewById<RecyclerView>(R.id.recyclerView)
        val expected = server.state.catalogue.materials.filter { it.goods_id == 1 }
        // Waits until the list has exactly as many rows as the server holds materials for goods 1.
        awaitValue { posts.adapter!!.itemCount.takeIf { it == expected.size } }
        assertEquals(expected[0].content, posts.rowAt(0).findViewById<TextView>(R.id.tv_content).text.toString())

        // download (storage allowed): the text is copied, then the images are saved to the album. utilcodex
        // 1.31.1's save2Album inserts them as MIME "image/*", which the media store of API 35 refuses: the
        // screen shows that failure, and the share sheet that follows a save does not open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permissions are granted first, so the click reaches the save step and its failure
        // toast.
        assertEquals("Unsupported MIME type image/*", toastOf { posts.rowAt(0).findViewById<View>(R.id.btn_down).performClick() })
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is still on the clipboard, because copying happens before the save that fails.
        assertEquals(expected[0].content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_share) != null })
    }
}
