/*
 * Extension helpers that wire up common views and return the receiver for chaining. They cover
 * ViewPager2 backed by a fragment list, bottom navigation that forwards the selected item id, QMUI
 * top bars with a title, color and back or right button, RecyclerView with a divider, and swipe
 * refresh. loadListData takes one page of ListDataUiState and updates a BaseQuickAdapter,
 * replacing or appending rows and setting its load-more state.
 */
package cn.velnevio.shopping.app.ext

import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.network.stateCallback.ListDataUiState
import cn.velnevio.shopping.app.util.SettingUtil
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qmuiteam.qmui.widget.QMUITopBarLayout

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter returns the caller's fragment instances directly, and its page count follows the
    // list size each time it is asked.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun ViewPager2.initMain(
    fragment: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2 {
    this.isUserInputEnabled = false
    // A limit of 5 keeps all five pages attached, so switching tabs does not recreate them.
    this.offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Every branch for 0 to 4 returns fragments[position]; only an out-of-range position
            // falls back to page 0.
            return when (position) {
                0 -> {
                    fragments[position]
                }
                1 -> {
                    fragments[position]
                }
                2 -> {
                    fragments[position]
                }
                3 -> {
                    fragments[position]
                }
                4 -> {
                    fragments[position]
                }
                else -> {
                    fragments[0]
                }
            }
        }

        override fun getItemCount(): Int {
            // The count is fixed at 5 regardless of the list, so fragments must hold at least five
            // entries or fragments[position] throws.
            return 5
        }
    }
    return this
}

fun BottomNavigationViewEx.init(navigationItemSelectedAction: (menuItemId: Int) -> Unit): BottomNavigationViewEx {
    enableAnimation(true)
    enableShiftingMode(false)
    enableItemShiftingMode(true)
    setTextSize(12f)
    setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(it: MenuItem): Boolean {
            navigationItemSelectedAction.invoke(it.itemId)
            // Returning true lets the tapped item show as selected.
            return true
        }
    })
    return this
}

fun BottomNavigationViewEx.interceptLongClick(vararg ids: Int) {
    // Assumes the first child is the menu view, and the i-th id is looked up inside the i-th item,
    // so ids must be passed in menu order.
    val bnvMenuView = this.getChildAt(0) as ViewGroup
    for (i in ids.indices) {
        val v = bnvMenuView.getChildAt(i).findViewById<View>(ids[i])
        v.setOnLongClickListener { //返回true，拦截事件，不响应长按
            true
        }
    }
}

fun QMUITopBarLayout.init(titleStr: String = "", color: Int = ContextCompat.getColor(context, R.color.colorPrimary)): QMUITopBarLayout {
    setTitle(titleStr)
    setBackgroundColor(color)
    return this
}

fun QMUITopBarLayout.initClose(
    titleStr: String = "",
    color: Int = ContextCompat.getColor(context, R.color.colorPrimary),
    onBack: QMUITopBarLayout.() -> Unit
): QMUITopBarLayout {
    setTitle(titleStr)
    setBackgroundColor(color)
    addLeftBackImageButton().setOnClickListener {
        // The cast makes the receiver this top bar and not the clicked button.
        onBack.invoke(this as QMUITopBarLayout)
    }
    return this
}

fun QMUITopBarLayout.initRightText(
    titleStr: String = "",
    color: Int = ContextCompat.getColor(context, R.color.colorPrimary),
    rightText: String = "删除",
    rightTextColor: Int = Color.WHITE,
    onClick: QMUITopBarLayout.() -> Unit,
    rightButton: ((button: Button) -> Unit)
): QMUITopBarLayout {
    setTitle(titleStr)
    setBackgroundColor(color)
    val button = addRightTextButton(rightText, 0)
    // The callback runs before the text color and size are set below, so a color or size it sets
    // gets overwritten.
    rightButton.invoke(button)
    button.setOnClickListener {
        onClick.invoke(this)
    }
    button.setTextColor(rightTextColor)
    button.textSize = 12f
    return this
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
    dividerSize: Float = 0f,
    dividerColor: Int = R.color.view_line

): RecyclerView {
    layoutManager = layoutManger
    // Fixed size lets RecyclerView skip relayout of itself when only item contents change.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Passing false stops nested scrolling, for lists placed inside another scrolling parent.
    isNestedScrollingEnabled = isScroll
    // A new divider decoration is added on every call, so calling init twice on one view draws
    // doubled dividers; the default size of 0 dp draws none.
    addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this.context)
                    .size(ConvertUtils.dp2px(dividerSize))
                    .color(ContextCompat.getColor(this.context, dividerColor))
                    .showLastDivider()
                    .build()
    )
    return this
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener.invoke()
    }
    // Writes a fixed color into SettingUtil before reading the scheme color from it, so each
    // layout set up here stores that color.
    SettingUtil.setColor(this.context, ContextCompat.getColor(this.context, R.color.blue_8693fa))
    setColorSchemeColors(SettingUtil.getColor(this.context))
}

fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>
) {

    // With more pages, the load-more footer is reset for the next page; otherwise load-more is
    // switched off, since hasMore is false on that branch.
    if (data.hasMore) {
        baseQuickAdapter.loadMoreModule.loadMoreComplete()
    } else {
        //加载更多结束后，根据有是否有更多数据 判断是否还有更多
        baseQuickAdapter.loadMoreModule.isEnableLoadMore = data.hasMore
    }



    // A successful refresh replaces every row, while a later page appends; a failed result leaves
    // the adapter's data unchanged.
    if (data.isSuccess) {
        if (data.isRefresh) {
            baseQuickAdapter.setList(data.listData)
        } else {
            baseQuickAdapter.addData(data.listData)
        }
    } else {
        if (data.isRefresh) {

        }
    }
}
