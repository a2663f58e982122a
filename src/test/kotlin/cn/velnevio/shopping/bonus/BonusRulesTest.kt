/*
 * Robolectric tests push the sign-in, bargain, VIP gift-pack and service screens into cases they
 * must refuse, and check both the toast each refusal shows and that ShopServer's state did not
 * move. Each test gets a fresh ShopServer in start and logs a user in through it. It builds the
 * real activity and waits with awaitValue until the list has loaded before clicking anything.
 * Counts of orders or sign days are read before a refused action and compared after it, so a
 * request that went through anyway would show up as an extra record.
 */
package cn.velnevio.shopping.bonus

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.bargain.BargainDetailsActivity
import cn.velnevio.shopping.ui.activity.home.ServiceActivity
import cn.velnevio.shopping.ui.activity.home.SignActivity
import cn.velnevio.shopping.ui.activity.product.ProductGiftActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The rules the bonus jobs rest on: what the screens or the replacement refuse, and the messages shown. */
@RunWith(RobolectricTestRunner::class)
class BonusRulesTest {
    /**
     * Set anew in start before every test and shut down in stop, so orders, sign days and logins
     * never carry over from one test to the next.
     */
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        // A fresh server per test means counts such as orders.size start from its seeded data each
        // time.
        server = ShopServer.startForApp()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a new SignActivity and waits until the adapter holds more than one item, so the gift
     * rows have loaded. It returns the activity together with the adapter's header view, which
     * holds the sign button. Two calls give two separate pages over the same server.
     */
    private fun signPage(): Pair<SignActivity, View> {
        val sign = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val list = sign.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { list.adapter!!.itemCount.takeIf { it > 1 } }
        return sign to (list.adapter as BaseQuickAdapter<*, *>).headerLayout!!
    }

    @Test
    fun signOncePerDayAndGiftRules() {
        server.logIn("10002")
        // two sign-in pages open before signing: the second one's sign-in is refused
        val (first, firstHeader) = signPage()
        // The second page loads before the first one signs, so the refusal below cannot come from
        // state this page loaded.
        val (_, secondHeader) = signPage()
        firstHeader.findViewById<ImageView>(R.id.tv_sign).performClick()
        // Waits until the first page's sign button turns selected, so that sign-in has finished
        // before the second page clicks.
        awaitValue { firstHeader.findViewById<ImageView>(R.id.tv_sign).isSelected.takeIf { it } }
        assertEquals("今天已经签到过了，明天再来吧", toastOf { secondHeader.findViewById<View>(R.id.tv_sign).performClick() })
        // Exactly one record for today shows that the refused click stored nothing.
        assertEquals(1, server.state.signDays.count { it.user_id == "10002" && it.date == LocalDate.now().toString() })

        // a gift needing more days in a row than signed is refused; a gift is redeemed once
        val gifts = first.findViewById<RecyclerView>(R.id.recyclerView)
        // Taken before any gift click: a refused exchange must leave this count unchanged, and a
        // granted one adds exactly one.
        val orders = server.state.orders.size
        // Row 3's gift needs a longer streak than the user has; row() scrolls and lays out the
        // list first, so that row's holder exists before its button is clicked.
        assertEquals("连续签到满15天才能兑换", toastOf { gifts.row(3).findViewById<View>(R.id.btn_exchange).performClick() })
        assertEquals(orders, server.state.orders.size)
        gifts.row(1).findViewById<View>(R.id.btn_exchange).performClick()
        // The first exchange is granted and starts the settlement screen; waiting for that start
        // makes sure the order exists before the repeat click.
        awaitValue { shadowOf(first).nextStartedActivity }
        // Repeating the same gift is refused, so the count ends one above the start, not two.
        assertEquals("您已兑换过该礼品", toastOf { gifts.row(1).findViewById<View>(R.id.btn_exchange).performClick() })
        assertEquals(orders + 1, server.state.orders.size)
    }

    @Test
    fun bargainRules() {
        // Opens the details for bargain id 1 straight from an intent and waits until the purchase
        // price containing 99 has loaded. It then clicks the bargain button and returns the page
        // with the dialog that click showed, taken as the latest dialog.
        fun detailsDialog(): Pair<BargainDetailsActivity, android.app.Dialog> {
            val details = launch(Intent(RuntimeEnvironment.getApplication(), BargainDetailsActivity::class.java).putExtra("id", 1))
                as BargainDetailsActivity
            awaitValue { details.findViewById<TextView>(R.id.tv_purchase).text.toString().takeIf { it.contains("99") } }
            details.findViewById<View>(R.id.tv_bargain).performClick()
            return details to ShadowDialog.getLatestDialog()
        }
        server.logIn("10002")
        val (details, dialog) = detailsDialog()
        // Kept so the same button can be clicked again after the quantity and spec change.
        val buy = dialog.findViewById<View>(R.id.tv_buy)
        // quantity 0: refused before any request
        val orders = server.state.orders.size
        dialog.findViewById<View>(R.id.tv_minus).performClick()
        assertEquals("请先选择数量", toastOf { buy.performClick() })
        // An unchanged order count shows the refused click created nothing on the server.
        assertEquals(orders, server.state.orders.size)
        // With the quantity raised again and the first spec picked, this buy starts a real
        // bargain; waiting for the next screen lets its order land before the repeat.
        dialog.findViewById<View>(R.id.tv_add).performClick()
        dialog.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        buy.performClick()
        awaitValue { shadowOf(details).nextStartedActivity }
        // a bargain on these goods is already running
        assertEquals("您已发起过该商品的砍价，请勿重复发起", toastOf { buy.performClick() })
        // Only the first buy created an order; the duplicate added none.
        assertEquals(orders + 1, server.state.orders.size)

        // a user nobody invited cannot start one
        server.logIn("10001")
        // A fresh details page and dialog under user 10001, so the refusal is checked against that
        // user's invitations.
        val (uninvited, dialog2) = detailsDialog()
        dialog2.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        assertEquals("您没有被邀请过！", toastOf { dialog2.findViewById<View>(R.id.tv_buy).performClick() })
        // No started screen means the refused user stays on the details page.
        assertNull(shadowOf(uninvited).nextStartedActivity)
        // Still one above the starting count: the uninvited user created no order.
        assertEquals(orders + 1, server.state.orders.size)
    }

    @Test
    fun giftPackRules() {
        server.logIn("10002")
        val gifts = Robolectric.buildActivity(ProductGiftActivity::class.java).setup().get()
        val list = gifts.findViewById<RecyclerView>(R.id.recyclerView)
        // At least three items must be present before rows 1 and 2 are touched.
        awaitValue { list.adapter!!.itemCount.takeIf { it >= 3 } }
        list.row(1).findViewById<View>(R.id.tv_select_product).performClick()
        // The dialog's spec list; its row 1 is the spec refused for lack of stock.
        val specs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Counted once the dialog is open and compared only at the end, after both the stock
        // refusal and the VIP refusal.
        val orders = server.state.orders.size
        assertEquals("该规格库存不足", toastOf { specs.row(1).findViewById<View>(R.id.tv_product_buy).performClick() })
        assertNull(shadowOf(gifts).nextStartedActivity)

        // a VIP member gets the replacement's message and stays on the list
        server.logIn("10001")
        // A new gift page for 10001, loaded again under the new login, so it sees that user's VIP
        // status.
        val vip = Robolectric.buildActivity(ProductGiftActivity::class.java).setup().get()
        val vipList = vip.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { vipList.adapter!!.itemCount.takeIf { it >= 3 } }
        assertEquals("您已是VIP会员，无需重复购买礼包",
            toastOf { vipList.row(2).findViewById<View>(R.id.tv_select_product).performClick() })
        assertNull(shadowOf(vip).nextStartedActivity)
        // Neither refusal created an order on the server.
        assertEquals(orders, server.state.orders.size)
    }

    @Test
    fun serviceRefusesEmptyQuestion() {
        server.logIn("10002")
        val service = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val list = service.findViewById<RecyclerView>(R.id.recyclerView)
        // Two items before anything is asked; a sent question would add rows.
        awaitValue { list.adapter!!.itemCount.takeIf { it == 2 } }
        val edit = service.findViewById<EditText>(R.id.edit)
        // Sending with the edit field still empty is refused with this toast.
        assertEquals("请输入内容！！", toastOf { edit.onEditorAction(EditorInfo.IME_ACTION_SEND) })
        // Still two items: no question or answer row was added.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
