/*
 * Shows the user's study list as three swipeable pages under a hand-built three-tab header, titled
 * by the status passed in the intent. initView reads the status, then init creates one
 * MinCollegeStudyFragment per tab, all sharing that status, fills the tab labels from a string
 * array and attaches click and page-change listeners. setCurrentItem is the one path that moves
 * the pager and restyles the tabs, so tab taps and swipes both end there and the header stays in
 * step with the visible page.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityMinCollegeStudyBinding
import cn.velnevio.shopping.ui.adapter.PagerAdapter
import cn.velnevio.shopping.ui.fragment.mine.MinCollegeStudyFragment
import com.blankj.utilcode.util.StringUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_min_college_study.*

/**
 * 我的学习
 */
class MinCollegeStudyActivity : BaseActivity<BaseViewModel, ActivityMinCollegeStudyBinding>() {

    // Status from the intent, 1 when absent; it picks the screen title and is passed to every page
    // fragment.
    private var status = 1
    private val fragments = ArrayList<Fragment>()
    private lateinit var collegeStudyPagerAdapter: FragmentPagerAdapter;

    override fun layoutId(): Int = R.layout.activity_min_college_study

    override fun initView(savedInstanceState: Bundle?) {
        status = intent.getIntExtra("status", 1)
        init()
    }

    private fun init(){
        // The second argument numbers the pages 1 to 3, matching tab indices 0 to 2.
        fragments.add(MinCollegeStudyFragment(status, 1))
        fragments.add(MinCollegeStudyFragment(status, 2))
        fragments.add(MinCollegeStudyFragment(status,3))
        val tabTitles: ArrayList<String> = ArrayList()
        // Statuses 1, 2 and 3 each map to their own title string; any other value leaves the title
        // empty.
        when(status){
            1 ->  setTitle(getString(R.string.zr))
            2 ->  setTitle(getString(R.string.yr))
            3 ->  setTitle(getString(R.string.lr))
            else -> setTitle("")
        }
        //添加Tab标题
        tabTitles.addAll(
            StringUtils.getStringArray(R.array.college_study_list)
        );

        //设置ViewPage
        collegeStudyPagerAdapter = PagerAdapter(supportFragmentManager, fragments, tabTitles);
        view_pager.adapter = collegeStudyPagerAdapter;



        // Only the first three titles have a label to fill; extra titles in the array are skipped,
        // and a shorter array leaves the remaining labels as the layout sets them.
        for (i in tabTitles.indices) {
            when (i) {
                0 -> {
                    tv_menu_1.text = tabTitles[i]
                }
                1 -> {
                    tv_menu_2.text = tabTitles[i]
                }
                2 -> {
                    tv_menu_3.text = tabTitles[i]
                }
            }

        }
        // Tab交互
        setCurrentItem(0);
        // The header starts on the first tab; each tab row then jumps the pager to its own page.
        ll_1.setOnClickListener {
            setCurrentItem(0)
        }

        ll_2.setOnClickListener {
            setCurrentItem(1)
        }

        ll_3.setOnClickListener {
            setCurrentItem(2)
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes land here so the highlight follows the pager; the call sets currentItem to
            // the page already shown.
            override fun onPageSelected(position: Int) {
                setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setCurrentItem(page: Int){
        view_pager.currentItem = page;
        // For example, page 1 selects only the second label and shows only the second underline; a
        // page outside 0 to 2 still sets currentItem but leaves the tab styles unchanged.
        when (page) {
            0 -> {
                tv_menu_1.isSelected = true
                tv_menu_2.isSelected = false
                tv_menu_3.isSelected = false
                view_line_1.visibility = View.VISIBLE
                view_line_2.visibility = View.INVISIBLE
                view_line_3.visibility = View.INVISIBLE
            }
            1 -> {
                tv_menu_1.isSelected = false
                tv_menu_2.isSelected = true
                tv_menu_3.isSelected = false
                view_line_1.visibility = View.INVISIBLE
                view_line_2.visibility = View.VISIBLE
                view_line_3.visibility = View.INVISIBLE
            }
            2 -> {
                tv_menu_1.isSelected = false
                tv_menu_2.isSelected = false
                tv_menu_3.isSelected = true
                view_line_1.visibility = View.INVISIBLE
                view_line_2.visibility = View.INVISIBLE
                view_line_3.visibility = View.VISIBLE
            }
        }

    }

}
