/*
 * A popup sheet that shows a price breakdown (commodity price, member discount, discount, freight,
 * total) above an anchor view. The layout is inflated once at construction. setValue writes the
 * given display strings into it, and showDialog reveals a shadow view and places the popup so its
 * bottom edge meets the anchor's top.
 */
package cn.velnevio.shopping.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import cn.velnevio.shopping.R
import com.blankj.utilcode.util.ConvertUtils

/**
 * @description: 购物车菜单弹窗
 */
class TrolleyDialog(context: Context) : PopupWindow() {
    private lateinit var view: View
    private val mContext = context

    init {
        init()
    }

    private fun init() {
      view = LayoutInflater.from(mContext).inflate(R.layout.dialog_trolley, null)
        contentView = view
        width=WindowManager.LayoutParams.MATCH_PARENT
        // This is a fixed height in pixels converted from 295dp, and showDialog uses it to place
        // the popup; at 3x density it is 885px.
        height= ConvertUtils.dp2px(295f)
        isOutsideTouchable=true
        isFocusable = true
        animationStyle = R.style.MyPopupWindow_anim_style
    }

    fun setValue(commodityPrice: String, memberDiscount: String, discount: String, freight: String, totalPrice: String){
        view.findViewById<TextView>(R.id.tv_commodity_price).text=commodityPrice
        view.findViewById<TextView>(R.id.tv_member_discount).text=memberDiscount
        view.findViewById<TextView>(R.id.tv_discount).text=discount
        view.findViewById<TextView>(R.id.tv_freight).text=freight
        view.findViewById<TextView>(R.id.tv_total_price).text=totalPrice
    }

    fun showDialog(localView: View, shadowView: View){
        val location = IntArray(2)
        // Nothing in this class hides the shadow view again.
        shadowView.visibility = View.VISIBLE
        localView.getLocationOnScreen(location)
        // The window top is the anchor's screen top minus the popup height. An anchor at y=1500
        // with height 885 gives y=615, so the popup sits directly above the anchor.
        showAtLocation(localView,Gravity.NO_GRAVITY, location[0], location[1]-height)
    }
}
