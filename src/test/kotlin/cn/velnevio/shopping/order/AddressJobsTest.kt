/*
 * Tests the address book under Robolectric with user 10001 logged in against a fresh ShopServer.
 * It covers listing, adding with the region picker, editing, setting the default, deleting, the
 * form's checks, pasted-address recognition and sharing a request for a friend to fill in an
 * address. The book is started from a bare host activity through startAddressActivity. It is kept
 * as an ActivityController so a test can leave it and come back to force a reload. rows waits for
 * the adapter to hold a given count before laying rows out, and fill sets only the fields it is
 * given, so one form can be filled step by step.
 */
package cn.velnevio.shopping.order

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startAddressActivity
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.clickText
import cn.velnevio.shopping.installWeChat
import cn.velnevio.shopping.launch
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.toastText
import cn.velnevio.shopping.views
import cn.velnevio.shopping.ui.dialog.AddressHelpDialog
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.ui.activity.mine.AddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The address jobs: the address book (list, add with the region picker, edit, delete, default) and a friend's help. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {
    private lateinit var server: ShopServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A plain activity, built on first use, only to catch the intent that startAddressActivity
     * starts.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Filtered again on every read, so it reflects adds, edits and deletes made since.
     */
    private val mine get() = server.state.addresses.filter { it.user_id == "10001" }

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
        server.logIn("10001")
    }

    @After
    fun stop() = server.shutdown()

    /** The address book as the Mine tab opens it (its controller, to leave and come back to it). */
    private fun addressBook(): ActivityController<AddressActivity> {
        startAddressActivity(host)
        // The captured intent is built into a controller for the address book and set up.
        return Robolectric.buildActivity(AddressActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** The rows of the address book, laid out, once it shows [count] of them. */
    private fun rows(book: Activity, count: Int): List<View> {
        val list = book.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // If the wait yields null, the fallback passes the actual size, so the assertion reports
        // the real count.
        assertEquals(count, awaitValue { adapter.data.size.takeIf { it == count } } ?: adapter.data.size)
        // Measuring and laying out at 720×4000 creates view holders for the positions read.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Fills the address form; [region] picks the region picker's first choice (北京市 北京市 朝阳区). */
    private fun Activity.fill(name: String? = null, tel: String? = null, address: String? = null, region: Boolean = false) {
        name?.let { findViewById<EditText>(R.id.edit_name).setText(it) }
        tel?.let { findViewById<EditText>(R.id.edit_tel).setText(it) }
        address?.let { findViewById<EditText>(R.id.edit_address).setText(it) }
        if (region) {
            findViewById<View>(R.id.edit_urban_area).performClick()
            // The wait is for a showing dialog with an "OK" text. Confirming it at once takes the
            // picker's first province, city and district.
            val picker = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.views().any { v -> v is TextView && v.text.toString() == "OK" } } }!!
            picker.window!!.decorView.clickText("OK")
        }
    }

    @Test
    fun manageAddresses() {
        val controller = addressBook()
        val book = controller.get()
        // The seeded address is the only row and is marked as the default.
        val first = rows(book, 1)[0]
        assertEquals("收货人:王芳", first.text(R.id.tv_name))
        assertEquals("广东省深圳市南山区科技园路1号", first.text(R.id.tv_address))
        assertTrue(first.findViewById<View>(R.id.btn_tacitly_approve).isSelected)

        // add one, its region from the picker
        book.findViewById<View>(R.id.tv_add).performClick()
        val add = launch(shadowOf(book).nextStartedActivity)
        add.fill("李雷", "13900000009", "建国路88号", region = true)
        assertEquals("北京市朝阳区", awaitValue { add.findViewById<TextView>(R.id.edit_urban_area).text.toString().takeIf { it.isNotEmpty() } })
        add.findViewById<View>(R.id.tv_save).performClick()
        awaitValue { add.isFinishing.takeIf { it } }
        val added = mine.single { it.name == "李雷" }
        // The saved row holds the first choice's region codes, the district name, the phone and
        // is_default 0.
        assertEquals(listOf("110000", "110100", "110105", "朝阳区", "13900000009", 0),
            listOf(added.province, added.city, added.county, added.county_name, added.tel, added.is_default))
        // Cycling the lifecycle back to resume makes the book reload and list the new address
        // second.
        controller.pause().stop().restart().start().resume() // back to the book: it reloads
        var two = rows(book, 2)
        assertEquals("北京市北京市朝阳区建国路88号", two[1].text(R.id.tv_address))

        // make it the default
        two[1].findViewById<View>(R.id.cb_default).performClick()
        // Each poll lays the rows out again until the new address shows its default mark.
        awaitValue { rows(book, 2)[1].findViewById<View>(R.id.btn_tacitly_approve).isSelected.takeIf { it } }
        two = rows(book, 2)
        assertTrue(two[1].findViewById<View>(R.id.btn_tacitly_approve).isSelected)
        assertEquals(false, two[0].findViewById<View>(R.id.btn_tacitly_approve).isSelected)
        // Only one address stays default: the new one holds 1, and the seeded one (id 1) holds 0.
        assertEquals(1 to 0, added.is_default to mine.first { it.id == 1 }.is_default)

        // edit it: the form comes filled; a new name is saved to the same address
        two[1].findViewById<View>(R.id.btn_edit).performClick()
        val edit = launch(shadowOf(book).nextStartedActivity)
        assertEquals("建国路88号", edit.findViewById<EditText>(R.id.edit_address).text.toString())
        edit.fill(name = "李小雷")
        edit.findViewById<View>(R.id.tv_save).performClick()
        awaitValue { edit.isFinishing.takeIf { it } }
        // Only the name changes. The region code and the default flag stay on the same server row.
        assertEquals(listOf("李小雷", "110105", 1), listOf(added.name, added.county, added.is_default))

        // delete the first
        rows(book, 2)[0].findViewById<View>(R.id.btn_delete).performClick()
        // Deleting the first row leaves one row, and only the added address remains on the server.
        rows(book, 1)
        assertEquals(listOf(added), mine)
    }

    @Test
    fun askAWeChatFriendToFillInAnAddress() {
        val book = addressBook().get()
        rows(book, 1)
        book.findViewById<View>(R.id.tv_instead).performClick()
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val friend = dialog.findViewById<View>(R.id.tv_share_wechat_friend)
        // Without WeChat installed, the share tap only raises the not-installed toast.
        assertEquals(app.getString(R.string.wechat_not_install), toastOf { friend.performClick() })

        // with WeChat present the dialog hands the SDK (WeChat answers as in ShellJobsTest) a web page: the helper
        // page with the token the replacement issued for this user, and the invitation naming the user
        installWeChat()
        // Toasts are reset, so a null toast after the tap shows that this tap raised none.
        ShadowToast.reset()
        friend.performClick()
        assertNull(toastText())
        // Reads the dialog's private url, title and description fields by reflection.
        fun shared(field: String) = ShareDialog::class.java.getDeclaredField(field).also { it.isAccessible = true }.get(dialog)
        // The server holds one help token mapped to this user, and the shared URL must carry that
        // token.
        val token = server.state.addressHelpTokens.entries.single { it.value == "10001" }.key
        assertEquals("https://www.shop.example/dizhid?token=$token", shared("url"))
        assertEquals(app.getString(R.string.fill_out_title), shared("title"))
        // The description is the fill-out text with the user's name put in.
        assertEquals(app.getString(R.string.fill_out, "王芳"), shared("description"))
    }

    @Test
    fun addressFormRules() {
        val book = addressBook().get()
        rows(book, 1)
        book.findViewById<View>(R.id.tv_add).performClick()
        val add = launch(shadowOf(book).nextStartedActivity)
        val save = add.findViewById<View>(R.id.tv_save)
        // the help on smart filling opens, and closes on "got it"
        val help = add.findViewById<TextView>(R.id.tv_help)
        (help.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(help) }
        // Clicking the help text's single clickable span directly opens the help dialog.
        val helpDialog = ShadowDialog.getLatestDialog()
        assertTrue(helpDialog is AddressHelpDialog && helpDialog.isShowing)
        helpDialog.findViewById<View>(R.id.tv_got_it).performClick()
        assertEquals(false, helpDialog.isShowing)
        // empty fields are refused on the screen, before any request
        assertEquals("请填写姓名", toastOf { save.performClick() })
        add.fill(name = "李雷")
        // The checks run in the order name, phone, region, detail. Each blocks the save with its
        // own toast, so no address reaches the server.
        assertEquals("请填写联系电话", toastOf { save.performClick() })
        add.fill(tel = "1390000")
        assertEquals("请选择的地区", toastOf { save.performClick() })
        add.fill(region = true)
        assertEquals("请填写详细地址", toastOf { save.performClick() })
        assertEquals(1, mine.size)
        // a wrong mobile number: the replacement's answer
        add.fill(address = "建国路88号")
        // The seven-digit phone passes the screen's checks, so the server's format check refuses
        // it and the count stays one.
        assertEquals("手机号格式不正确", toastOf { save.performClick() })
        assertEquals(1, mine.size)

        // a pasted address is recognised into the form
        add.findViewById<EditText>(R.id.edit_address_paste).setText("韩梅梅 13900000010 浙江省杭州市西湖区文三路20号")
        // Recognition splits the pasted text into name, phone, region and detail. The saved
        // district gets its region code.
        add.findViewById<View>(R.id.tv_distinguish).performClick()
        awaitValue { add.findViewById<EditText>(R.id.edit_name).text.toString().takeIf { it == "韩梅梅" } }
        assertEquals("浙江省杭州市西湖区", add.findViewById<TextView>(R.id.edit_urban_area).text.toString())
        assertEquals("文三路20号", add.findViewById<EditText>(R.id.edit_address).text.toString())
        save.performClick()
        awaitValue { add.isFinishing.takeIf { it } }
        assertEquals("330106", mine.single { it.name == "韩梅梅" }.county)
        // text with no known place: the replacement's message
        add.findViewById<EditText>(R.id.edit_address_paste).setText("随便写写")
        assertEquals("未能识别地址，请手动填写", toastOf { add.findViewById<View>(R.id.tv_distinguish).performClick() })
    }
}
