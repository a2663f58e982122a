/*
 * Hosts two tabs in a ViewPager: a ReplacementGoodsFragment first, then an OrderFragment built
 * with 10, titled in the same order by the titles list. An optional "page" intent extra picks the
 * starting tab. No code here asks the second tab for data on creation. Instead, a page-change
 * listener tells the OrderFragment to refresh the first time that tab is selected, and isFirst
 * stops later visits from reloading it.
 */
package cn.velnevio.shopping.ui.activity.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityAfterSaleManagementBinding
import cn.velnevio.shopping.ui.adapter.PagerAdapter
import cn.velnevio.shopping.ui.fragment.mine.OrderFragment
import cn.velnevio.shopping.ui.fragment.mine.ReplacementGoodsFragment
import com.google.android.material.tabs.TabLayout
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class AfterSaleManagementActivity :
    BaseActivity<BaseViewModel, ActivityAfterSaleManagementBinding>() {

    private val fragments = ArrayList<Fragment>()
    private lateinit var orderPagerAdapter: FragmentPagerAdapter
    /**
     * Set to false after tab 1 is first selected, so its refresh runs once per activity instance.
     */
    private var isFirst = true
    override fun layoutId(): Int {
        return R.layout.activity_after_sale_management;
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.after_sales_record));

        fragments.add(ReplacementGoodsFragment())
        // Kept in a local so the page listener can call request on this same instance.
        val orderFragment = OrderFragment.newInstance(10)
        fragments.add(orderFragment)

        val titles = ArrayList<String>()
        titles.add(getString(R.string.supply_again_list))
        titles.add(getString(R.string.refund_list))
        orderPagerAdapter = PagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<ViewPager>(R.id.view_pager).adapter = orderPagerAdapter
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

        // Defaults to 0, the first tab, and a value of 1 opens on the second tab.
        val page = intent.getIntExtra("page", 0)
        findViewById<ViewPager>(R.id.view_pager).currentItem = page
        // The listener is added after currentItem is set, so opening straight onto page 1 does not
        // fire onPageSelected and leaves isFirst true. The refresh then runs only when the user
        // leaves that tab and comes back to it.
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The refund list is loaded the first time its tab is selected
                if (position == 1 && isFirst) {
                    isFirst = false

                    orderFragment.request(true)
                }
            }
        })
    }
}
