/*
 * Shows coupons in four ViewPager pages, each a MyCouponFragment built with a different status
 * argument, under a tab row of four labels with underline views. Tab clicks and page swipes both
 * go through setCurrentItem, which moves the pager and updates the selected label and visible
 * underline, so the tab row and the pager stay in step. Tab labels come from the coupon_list
 * string array, in order.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityMyCouponBinding
import cn.velnevio.shopping.ui.adapter.PagerAdapter
import cn.velnevio.shopping.ui.fragment.vip.MyCouponFragment
import com.blankj.utilcode.util.StringUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_my_coupon.*

class MyCouponActivity : BaseActivity<BaseViewModel, ActivityMyCouponBinding>() {

    // Page order here must match both the tab index used by setCurrentItem and the label order
    // from coupon_list.
    private val fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var pagerAdapter: FragmentPagerAdapter

    override fun layoutId(): Int {
        return R.layout.activity_my_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setEvent()
    }

    private fun init() {
        title = getString(R.string.my_coupon_2)
        // The arguments -1, 0, 1 and 2 go to the fragments for pages 0 through 3.
        fragments.add(MyCouponFragment(-1))
        fragments.add(MyCouponFragment(0))
        fragments.add(MyCouponFragment(1))
        fragments.add(MyCouponFragment(2))

        val lists = ArrayList<String>()
        // Copied into an ArrayList because PagerAdapter takes a list of titles alongside the
        // fragments.
        val list = StringUtils.getStringArray(R.array.coupon_list)
        list.forEach {
            lists.add(it)
        }
        pagerAdapter = PagerAdapter(supportFragmentManager, fragments, lists)
        view_pager.adapter = pagerAdapter
        // Only indexes 0 to 3 have a label view. Extra entries in the array get no tab, and a
        // shorter array leaves the remaining labels unset.
        lists.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    tv_menu_1.text = s
                }
                1 -> {
                    tv_menu_2.text = s
                }
                2 -> {
                    tv_menu_3.text = s
                }
                3 -> {
                    tv_menu_4.text = s
                }
            }
        }
        // Runs before setEvent adds the page listener, so this first selection sets the tab state
        // directly.
        setCurrentItem(0)
        ll_1.setOnClickListener {
            setCurrentItem(0)
        }
        ll_2.setOnClickListener {
            setCurrentItem(1)
        }
        ll_3.setOnClickListener {
            setCurrentItem(2)
        }
        ll_4.setOnClickListener {
            setCurrentItem(3)
        }
    }

    private fun setEvent() {
        // Swipes also call setCurrentItem. ViewPager does not report a selection again for the
        // page already shown, so tab clicks and swipes don't feed back into each other.
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    // Moves the pager and redraws the tabs. Only the chosen label is selected and only its
    // underline is VISIBLE. The others use INVISIBLE, which keeps their space so the row doesn't
    // shift. A page outside 0 to 3 is still passed to the pager but leaves the tab state as it
    // was.
    private fun setCurrentItem(page: Int) {
        view_pager.currentItem = page
        when (page) {
            0 -> {
                tv_menu_1.isSelected = true
                tv_menu_2.isSelected = false
                tv_menu_3.isSelected = false
                tv_menu_4.isSelected = false
                view_line_1.visibility = View.VISIBLE
                view_line_2.visibility = View.INVISIBLE
                view_line_3.visibility = View.INVISIBLE
                view_line_4.visibility = View.INVISIBLE
            }
            1 -> {
                tv_menu_1.isSelected = false
                tv_menu_2.isSelected = true
                tv_menu_3.isSelected = false
                tv_menu_4.isSelected = false
                view_line_1.visibility = View.INVISIBLE
                view_line_2.visibility = View.VISIBLE
                view_line_3.visibility = View.INVISIBLE
                view_line_4.visibility = View.INVISIBLE
            }
            2 -> {
                tv_menu_1.isSelected = false
                tv_menu_2.isSelected = false
                tv_menu_3.isSelected = true
                tv_menu_4.isSelected = false
                view_line_1.visibility = View.INVISIBLE
                view_line_2.visibility = View.INVISIBLE
                view_line_3.visibility = View.VISIBLE
                view_line_4.visibility = View.INVISIBLE
            }
            3 -> {
                tv_menu_1.isSelected = false
                tv_menu_2.isSelected = false
                tv_menu_3.isSelected = false
                tv_menu_4.isSelected = true
                view_line_1.visibility = View.INVISIBLE
                view_line_2.visibility = View.INVISIBLE
                view_line_3.visibility = View.INVISIBLE
                view_line_4.visibility = View.VISIBLE
            }
        }
    }

}
