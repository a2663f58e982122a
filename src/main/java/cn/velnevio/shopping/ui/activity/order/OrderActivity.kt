/*
 * Shows a user's orders on five ViewPager pages, each an OrderFragment built with its own number
 * argument, under a row of five clickable tabs. init builds the fragments and tab titles, hands
 * them to PagerAdapter, then routes all selection through setCurrentItem, which moves the pager
 * and highlights the matching tab text and underline. Swipes reach onPageSelected, which
 * re-applies the highlight and calls request(true) on that page's fragment. onRestart makes the
 * same call for the page already showing, so the fragment fields must be set by init before either
 * callback runs.
 */
package cn.velnevio.shopping.ui.activity.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityOrderBinding
import cn.velnevio.shopping.ui.adapter.PagerAdapter
import cn.velnevio.shopping.ui.fragment.mine.OrderFragment
import com.blankj.utilcode.util.StringUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Uses the plain BaseViewModel, since loading is done by each page's fragment.
 */
class OrderActivity : BaseActivity<BaseViewModel, ActivityOrderBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_order
    }

    /**
     * Holds the pages in pager order; index 0 to 4 here must match the title order and the tab
     * indices used in setCurrentItem.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var orderPagerAdapter: FragmentPagerAdapter
    /**
     * Kept apart from the list so callbacks can reach a page's request method directly; being
     * lateinit, reading them before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment1: OrderFragment
    private lateinit var fragment2: OrderFragment
    private lateinit var fragment3: OrderFragment
    private lateinit var fragment4: OrderFragment
    private lateinit var fragment5: OrderFragment

    /**
     * All setup is delegated to init.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        setTitle(getString(R.string.my_order))
        // The first page gets 200 and the next four get 1 to 4, so pager position p (p > 0) holds
        // the fragment made with p.
        fragment1 = OrderFragment.newInstance(200)
        fragment2 = OrderFragment.newInstance(1)
        fragment3 = OrderFragment.newInstance(2)
        fragment4 = OrderFragment.newInstance(3)
        fragment5 = OrderFragment.newInstance(4)
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        fragments.add(fragment4)
        fragments.add(fragment5)
        val titles = ArrayList<String>()
        // Tab titles come from the order_list array resource in the same order as the fragments.
        for (str in StringUtils.getStringArray(R.array.order_list)) {
            titles.add(str)
        }

        // The same titles list feeds the adapter and the tab TextViews below, so both show
        // identical labels.
        orderPagerAdapter = PagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        // The adapter is attached before any setCurrentItem call, so the pager has pages to move
        // to.
        findViewById<ViewPager>(R.id.view_pager).adapter = orderPagerAdapter

        // Only indices 0 to 4 have a tab; extra titles are ignored, and a shorter array leaves the
        // remaining tabs' text as set in the layout.
        titles.forEachIndexed { index, string ->
            when (index) {
                0 -> findViewById<TextView>(R.id.tv_all_order).text = string
                1 -> findViewById<TextView>(R.id.tv_wait_payment_order).text = string
                2 -> findViewById<TextView>(R.id.tv_wait_sending_order).text = string
                3 -> findViewById<TextView>(R.id.tv_wait_delivery_order).text = string
                4 -> findViewById<TextView>(R.id.tv_success_order).text = string
            }
        }

        // Opens on the page passed in the "page" extra, default 0; page 2, for example, opens the
        // third tab. The listener is added only after this call, so this first selection triggers
        // no request. A value outside 0 to 4 matches no branch in setCurrentItem, so no tab is
        // highlighted.
        setCurrentItem(intent.getIntExtra("page", 0))

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires after a swipe or after setCurrentItem moves to a different page. Setting the
            // pager to the position it already shows only re-applies the tab highlight; the when
            // then reloads the fragment now shown.
            override fun onPageSelected(position: Int) {
                setCurrentItem(position)
                when (position) {
                    0 -> {
                        fragment1.request(true)
                    }
                    1 -> {
                        fragment2.request(true)
                    }
                    2 -> {
                        fragment3.request(true)
                    }
                    3 -> {
                        fragment4.request(true)
                    }
                    4 -> {
                        fragment5.request(true)
                    }
                }
            }
        })

        // Each tab only calls setCurrentItem; any reload comes through onPageSelected when the
        // page actually changes, so clicking the tab already shown reloads nothing.
        findViewById<LinearLayout>(R.id.ll_1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setCurrentItem(0)
            }
        })
        findViewById<LinearLayout>(R.id.ll_2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setCurrentItem(1)
            }
        })
        findViewById<LinearLayout>(R.id.ll_3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setCurrentItem(2)
            }
        })
        findViewById<LinearLayout>(R.id.ll_4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setCurrentItem(3)
            }
        })
        findViewById<LinearLayout>(R.id.ll_5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setCurrentItem(4)
            }
        })
    }

    /**
     * Runs when the activity comes back after being stopped, for example on returning from another
     * screen, and reloads only the visible page so it reflects any change made there.
     */
    override fun onRestart() {
        super.onRestart()
        when (findViewById<ViewPager>(R.id.view_pager).currentItem) {
            0 -> {
                fragment1.request(true)
            }
            1 -> {
                fragment2.request(true)
            }
            2 -> {
                fragment3.request(true)
            }
            3 -> {
                fragment4.request(true)
            }
            4 -> {
                fragment5.request(true)
            }
        }

    }

    /**
     * Moves the pager, then marks exactly one tab TextView selected and shows exactly one
     * underline. INVISIBLE rather than GONE keeps each underline's space, so the tabs do not
     * shift. For page 3, tv_wait_delivery_order is selected and view_line_4 is visible.
     */
    private fun setCurrentItem(page:Int) {
        findViewById<ViewPager>(R.id.view_pager).currentItem = page
        when (page) {
            // Each branch sets all five tabs and all five lines, so no highlight from an earlier
            // page is left behind.
            0 -> {
                findViewById<TextView>(R.id.tv_all_order).isSelected = true
                findViewById<TextView>(R.id.tv_wait_payment_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_sending_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_delivery_order).isSelected = false
                findViewById<TextView>(R.id.tv_success_order).isSelected = false
                findViewById<View>(R.id.view_line_1).visibility = View.VISIBLE
                findViewById<View>(R.id.view_line_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_5).visibility = View.INVISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.tv_all_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_payment_order).isSelected = true
                findViewById<TextView>(R.id.tv_wait_sending_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_delivery_order).isSelected = false
                findViewById<TextView>(R.id.tv_success_order).isSelected = false
                findViewById<View>(R.id.view_line_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_2).visibility = View.VISIBLE
                findViewById<View>(R.id.view_line_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_5).visibility = View.INVISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.tv_all_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_payment_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_sending_order).isSelected = true
                findViewById<TextView>(R.id.tv_wait_delivery_order).isSelected = false
                findViewById<TextView>(R.id.tv_success_order).isSelected = false
                findViewById<View>(R.id.view_line_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_3).visibility = View.VISIBLE
                findViewById<View>(R.id.view_line_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_5).visibility = View.INVISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.tv_all_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_payment_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_sending_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_delivery_order).isSelected = true
                findViewById<TextView>(R.id.tv_success_order).isSelected = false
                findViewById<View>(R.id.view_line_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_4).visibility = View.VISIBLE
                findViewById<View>(R.id.view_line_5).visibility = View.INVISIBLE
            }
            // The last page; any other value falls through, and the highlight stays as it was.
            4 -> {
                findViewById<TextView>(R.id.tv_all_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_payment_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_sending_order).isSelected = false
                findViewById<TextView>(R.id.tv_wait_delivery_order).isSelected = false
                findViewById<TextView>(R.id.tv_success_order).isSelected = true
                findViewById<View>(R.id.view_line_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_line_5).visibility = View.VISIBLE
            }
        }
    }
}
