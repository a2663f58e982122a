/*
 * Backs a ViewPager with a fixed list of fragments and matching tab titles; the page count comes
 * from the fragment list alone.
 */
package cn.velnevio.shopping.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class PagerAdapter(fragmentManager: FragmentManager, private val fragments: ArrayList<Fragment>, private var titles : ArrayList<String>) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles needs at least as many entries as fragments, or this lookup throws for the later
     * pages.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

}
