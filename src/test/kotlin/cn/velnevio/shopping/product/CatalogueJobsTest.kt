/*
 * Exercises the catalogue screens under Robolectric, with ShopServer started and user 10002 logged
 * in. It covers the main screen's category tab, a product list opened by type, the new-arrivals
 * grid and search with its hot words and history. Expected ids come from the server's own state,
 * and awaitValue waits for the adapters to fill. Taps are checked through the intent they record
 * rather than by launching the product screen. Search history is read through CacheUtil, so later
 * steps of the search test depend on what earlier ones stored.
 */
package cn.velnevio.shopping.product

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ShopServer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.awaitValue
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.bean.product.ProductListBean
import cn.velnevio.shopping.logIn
import cn.velnevio.shopping.rowAt
import cn.velnevio.shopping.startApp
import cn.velnevio.shopping.toastOf
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.activity.product.NewProductActivity
import cn.velnevio.shopping.ui.activity.product.ProductActivity
import cn.velnevio.shopping.ui.activity.product.SearchActivity
import cn.velnevio.shopping.ui.fragment.classify.ClassifyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Finding goods: categories, product lists, new arrivals, search. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        startApp()
        server = ShopServer.startForApp()
        server.logIn("10002")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * The cast throws for any adapter that is not a BaseQuickAdapter.
     */
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).data

    /** The ids of the goods in categories [ids] (a category and its sub-categories). */
    private fun goodsIn(vararg ids: Int) = server.state.goods.filter { g ->
        server.state.categories.any { it.id == g.category_id && (it.id in ids || it.pid in ids) }
    }.map { it.id }

    /**
     * Collects texts depth-first in child order; QMUIQQFaceView is matched on its own, and any
     * other view that is not a group adds nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is QMUIQQFaceView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun browseByCategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_2).performClick()
        // Waits until the category fragment is resumed after the tab tap, since its lists are
        // looked up right after.
        awaitValue { main.supportFragmentManager.fragments.firstOrNull { it is ClassifyFragment && it.isResumed } }
        val classify = main.supportFragmentManager.fragments.first { it is ClassifyFragment }.requireView()
        val menu = classify.findViewById<RecyclerView>(R.id.rv_key)
        val content = classify.findViewById<RecyclerView>(R.id.rv_content)
        // the top categories; the first one's goods (its sub-categories') show
        awaitValue { content.items().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("食品", "日用"), menu.items().map { (it as cn.velnevio.shopping.data.model.bean.classify.ClassifyMenuBean).name })
        // Before any tap only the first category's goods are expected, so the first menu entry is
        // the one shown at start.
        assertEquals(goodsIn(1), content.items().map { (it as ProductListBean).id })

        // another category
        menu.rowAt(1).findViewById<View>(R.id.tv_menu).performClick()
        // Waits until the content switches to category 2's goods, then checks that the tapped
        // entry is marked selected.
        awaitValue { content.items().map { (it as ProductListBean).id }.takeIf { it == goodsIn(2) } }
        assertTrue(menu.rowAt(1).findViewById<View>(R.id.tv_menu).isSelected)

        // a product opens its details (the list's first row is the category picture)
        content.rowAt(1).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(CommodityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(goodsIn(2)[0], details.getIntExtra("goods_id", 0))
    }

    @Test
    fun productListAndNewArrivals() {
        val app = RuntimeEnvironment.getApplication()
        // the home shortcut "hot today" (list 3)
        val list = Robolectric.buildActivity(ProductActivity::class.java, Intent(app, ProductActivity::class.java).putExtra("type", 3)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        val hot = server.state.catalogue.lists.first { it.id == 3 }
        awaitValue { rows.items().takeIf { it.isNotEmpty() } }
        assertEquals(hot.goods, rows.items().map { (it as ProductListBean).id })
        // texts walks the whole top bar, so the title is found whichever of its text views holds
        // it.
        assertTrue(hot.name in texts(list.findViewById<QMUITopBarLayout>(R.id.toolbar)))
        // Row 2's buy button is expected to open hot.goods[1], so the list has one row ahead of
        // its products.
        rows.rowAt(2).findViewById<View>(R.id.tv_pay).performClick()
        assertEquals(hot.goods!![1], shadowOf(list).nextStartedActivity.getIntExtra("goods_id", 0))

        // new arrivals
        val news = Robolectric.buildActivity(NewProductActivity::class.java).setup().get()
        val grid = news.findViewById<RecyclerView>(R.id.recyclerView)
        awaitValue { grid.items().takeIf { it.isNotEmpty() } }
        // New arrivals are the goods flagged is_new == 1, in server order.
        val fresh = server.state.goods.filter { it.is_new == 1 }.map { it.id }
        assertEquals(fresh, grid.items().map { (it as GoodsBean).id })
        grid.rowAt(0).performClick()
        val details = shadowOf(news).nextStartedActivity
        assertEquals(CommodityDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(fresh[0], details.getIntExtra("goods_id", 0))
    }

    @Test
    fun searchWithHotWordsAndHistory() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        val hotWords = search.findViewById<RecyclerView>(R.id.rv_empty)
        awaitValue { hotWords.items().takeIf { it.isNotEmpty() } }
        assertEquals(server.state.catalogue.hot_keywords, hotWords.items())

        // an empty word is refused before asking
        val edit = search.findViewById<EditText>(R.id.et_search)
        // An empty box gives the toast, and the results stay empty.
        assertEquals("请输入要搜索的产品！！", toastOf { edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH) })
        assertTrue(results.items().isEmpty())

        // a hot word (the list's first row is the history) searches and goes into the history
        hotWords.rowAt(2).performClick()
        awaitValue { results.items().takeIf { it.isNotEmpty() } }
        // The hot word at row 2 finds good 2 alone.
        assertEquals(listOf(2), results.items().map { (it as GoodsBean).id })
        // a typed word
        edit.setText("坚果")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitValue { results.items().map { (it as GoodsBean).id }.takeIf { it == listOf(1) } }
        // History is newest first: the typed word sits ahead of the hot word searched before it.
        assertEquals(listOf("坚果", "牛肉干"), CacheUtil.getSearchRecords().data)
        // nothing found
        edit.setText("手机")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search that finds nothing empties the results, yet its word still enters the history,
        // as the next screen shows.
        awaitValue { results.items().takeIf { it.isEmpty() } }
        // a result opens its product
        edit.setText("坚果")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitValue { results.items().takeIf { it.isNotEmpty() } }
        results.rowAt(0).performClick()
        assertEquals(1, shadowOf(search).nextStartedActivity.getIntExtra("goods_id", 0))

        // the history is kept for the next search, and cleared there
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val history = again.findViewById<View>(R.id.afl_cotent)
        // After the second 坚果 search there is still one 坚果, after 手机, so a word already held is
        // neither added again nor moved forward.
        assertEquals(listOf("手机", "坚果", "牛肉干"), texts(history))
        again.findViewById<View>(R.id.img_delete).performClick()
        assertTrue(CacheUtil.getSearchRecords().data.isEmpty())
    }
}
