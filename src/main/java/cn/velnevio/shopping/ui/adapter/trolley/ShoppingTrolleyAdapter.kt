/*
 * Binds a shopping-trolley list that has three row layouts: product rows, recommendation rows
 * showing one or two goods, and text rows, which get no binding in convert. Product rows show the
 * selection state, title, price, stock and a quantity field. When that field loses focus, the
 * quantity is normalized and passed with the row position to the callback set by setNumListener.
 * The first product bind registers a keyboard listener on the activity; whenever the keyboard
 * hides, it clears focus from any focused quantity field and calls the callback set by
 * setFocusListener. Both callbacks are lateinit, so they must be set before rows are edited or the
 * keyboard hides, or Kotlin throws UninitializedPropertyAccessException.
 */
package cn.velnevio.shopping.ui.adapter.trolley

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyProductBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyRecommendBean

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

/**
 * mActivity is needed for the activity-level keyboard listener and the currentFocus lookup;
 * context comes from the base adapter.
 */
class ShoppingTrolleyAdapter(private val mActivity: Activity) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Called every time the keyboard hides, even when no quantity field had focus.
     */
    private lateinit var focusListener: () -> Unit

    /**
     * Makes sure only one keyboard listener is attached per adapter instance, however many product
     * rows are bound.
     */
    private var keyboardListenerRegistered = false

    /**
     * These itemType values select the layouts registered in init; an item with any other type
     * matches no branch in convert.
     */
    companion object{
        const val TYPE_TROLLEY_PRODUCT = 1
        const val TYPE_TROLLEY_RECOMMEND = 2
        const val TYPE_TROLLEY_TXT = 3
    }

    /**
     * Receives the normalized quantity text and the row's layout position.
     */
    private lateinit var numListener: (String, Int) -> Unit
    init {

        addItemType(TYPE_TROLLEY_PRODUCT,R.layout.item_shopping_trolley_product)
        addItemType(TYPE_TROLLEY_RECOMMEND, R.layout.item_shopping_trolley_recommend)
        addItemType(TYPE_TROLLEY_TXT, R.layout.item_shopping_trolley_txt)
        // These views only report clicks; the handling is done by whoever registers the adapter's
        // child click listener.
        addChildClickViewIds(R.id.checkbox,R.id.tv_reduction,R.id.tv_add,R.id.ll_1,R.id.ll_2)
    }


    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Each holder is non-recyclable, so one-way changes such as hiding view_line stay on this
        // item's own view and do not carry over to another row.
        holder.setIsRecyclable(false)
        when (item.itemType) {
            TYPE_TROLLEY_PRODUCT -> {
                val trolley = item as TrolleyProductBean
                // The !! means a null isSelect throws instead of leaving the box unchecked.
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked=trolley.isSelect!!
                // Only the row at adapter position 0 hides its divider; no branch shows it again.
                if (holder.adapterPosition==0) holder.itemView.findViewById<View>(R.id.view_line).visibility=View.GONE
                GlideUtil.loadImage(context,trolley.trollBean.images,holder.itemView.findViewById(R.id.img))
                holder.setText(
                    R.id.tv_product_title, when (CacheUtil.getLanguageType()) {
                        0 -> trolley.trollBean.title
                        1 -> trolley.trollBean.w_title
                        2 -> trolley.trollBean.title
                        else -> ""
                    }
                )
                    .setText(R.id.tv_product_type, trolley.trollBean.value)
                    .setText(R.id.tv_price, "\u00A5"+ formatString(trolley.trollBean.price,2))
                    .setText(R.id.tv_num_add_subtract, trolley.trollBean.stock)

                // An empty or zero quantity falls back to "1" once the field loses focus
                holder.itemView.findViewById<EditText>(R.id.tv_value_num).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        // The text is read when focus leaves: "" or "0" becomes "1", while "3"
                        // stays "3".
                        val num =
                            if(holder.itemView.findViewById<EditText>(R.id.tv_value_num).text.toString().isNotEmpty() && holder.itemView.findViewById<EditText>(R.id.tv_value_num).text.toString() != "0") {
                                holder.itemView.findViewById<EditText>(R.id.tv_value_num).text.toString()
                            }else "1"
                        holder.itemView.findViewById<EditText>(R.id.tv_value_num).setText(num)
                        // layoutPosition is read when focus is lost, so it reflects the row's
                        // position at that moment rather than at bind time.
                        numListener.invoke(num,holder.layoutPosition)
                    }
                }

                // The first product bind registers one keyboard listener on the activity.
                if (!keyboardListenerRegistered) {
                    keyboardListenerRegistered = true
                    // The listener is tied to the activity, not to a row, so it outlives
                    // individual bindings.
                    QMUIKeyboardHelper.setVisibilityEventListener(mActivity, object :QMUIKeyboardHelper.KeyboardVisibilityEventListener{
                        override fun onVisibilityChanged(keyboardVisible: Boolean, viewInFullscreenVisibleRect: Int): Boolean {
                            if (!keyboardVisible){
                                (mActivity.currentFocus as? EditText)?.takeIf { it.id == R.id.tv_value_num }?.clearFocus()
                                focusListener.invoke()
                            }
                            return false
                        }
                    })
                }

                // VIP requires being logged in and is_vip == 1; the cached user JSON is parsed
                // again on every product bind.
                val isVip = CacheUtil.isLogin() && GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java).is_vip == 1
                var earnings = ""
                // A save_price of 0.0, or a non-VIP user, hides tv_earnings; otherwise the saving
                // is formatted into R.string.save_price.
                if (trolley.trollBean.save_price != 0.0 && isVip) {
                    holder.itemView.findViewById<TextView>(R.id.tv_earnings).visibility = View.VISIBLE
                    earnings = context.getString(R.string.save_price, formatString(trolley.trollBean.save_price, 2))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_earnings).visibility = View.GONE
                }
                // When the view is hidden, the text is reset to "" so no value from an earlier
                // bind remains.
                holder.itemView.findViewById<TextView>(R.id.tv_earnings).text = earnings
            }
            TYPE_TROLLEY_RECOMMEND ->{
                val recommend = item as TrolleyRecommendBean
                // This is the same VIP rule as for product rows, written with a nullable user that
                // stays null when logged out.
                var newUser : LoginBean ? = null
                if(CacheUtil.isLogin()){
                    val currentUserStr = CacheUtil.getUser()
                    newUser = GsonUtils.fromJson(currentUserStr, LoginBean::class.java)
                }
                val isVip = if (newUser!=null)newUser.is_vip ==1 else false
                val recommendBean1 = recommend.goodsBean
                // goodsBean must be non-null; in_price, not save_price, drives the saving label
                // here, and it stays empty for non-VIP users or an in_price of 0.0.
                val savePrice1 = if (recommendBean1!!.in_price !=0.0&&isVip)context.getString(R.string.save_price_2,formatString(recommendBean1.in_price,2))else ""
                val title1 = when (CacheUtil.getLanguageType()) {
                    0 -> recommendBean1.title
                    1 -> recommendBean1.w_title
                    2 -> recommendBean1.title
                    else -> ""
                }

                GlideUtil.loadImage(context,recommendBean1.images,holder.itemView.findViewById(R.id.img_product_1))
                holder.itemView.findViewById<TextView>(R.id.tv_original_price_1).apply {
                    // OR-ing the flag adds strike-through while keeping the TextView's existing
                    // paint flags.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                holder.setText(
                    R.id.tv_original_price_1,
                    "\u00A5"+formatString(recommendBean1.original_price, 2)
                )
                SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_content_1))
                    .append(title1)
                    .create()
                SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price_1))
                    .append("\u00A5" + formatString(recommendBean1.price, 2))
                    .create()
                SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price_z_1))
                    .append(savePrice1)
                    .create()

                // With no second good, ll_2 is hidden and view_replace fills its slot; both
                // visibilities are set in each branch.
                if(recommend.goods2Bean == null){
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_2).visibility = View.GONE
                    holder.itemView.findViewById<View>(R.id.view_replace).visibility = View.VISIBLE
                }else{
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_2).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(R.id.view_replace).visibility = View.GONE

                    val recommendBean2 = recommend.goods2Bean
                    // The second good gets the same VIP and in_price rule as the first.
                    val savePrice2 = if (recommendBean2!!.in_price!=0.0&&isVip)context.getString(R.string.save_price_2,formatString(recommendBean2.in_price,2))else ""
                    val title2 = when (CacheUtil.getLanguageType()) {
                        0 -> recommendBean2.title
                        1 -> recommendBean2.w_title
                        2 -> recommendBean2.title
                        else -> ""
                    }
                    GlideUtil.loadImage(context,recommendBean2.images,holder.itemView.findViewById(R.id.img_product_2))
                    holder.itemView.findViewById<TextView>(R.id.tv_original_price_2).apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    holder.setText(
                        R.id.tv_original_price_2,
                        "\u00A5"+formatString(recommendBean2.original_price, 2)
                    )
                    SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_content_2))
                        .append(title2)
                        .create()
                    // Only the second good's price and saving spans set explicit sizes, 15dp and
                    // 10dp, converted with dp2px.
                    SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price_2))
                        .append("\u00A5" + formatString(recommendBean2.price, 2))
                        .setFontSize(dp2px(context, 15))
                        .create()
                    SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tv_price_z_2))
                        .append(savePrice2)
                        .setFontSize(dp2px(context,10))
                        .create()
                }
            }
        }
    }

    /**
     * Must be called before the keyboard first hides after a product row is bound.
     */
    fun setFocusListener(focusListener: () -> Unit) {
        this.focusListener = focusListener
    }

    /**
     * Must be called before any quantity field loses focus.
     */
    fun setNumListener(numListener: (String, Int) -> Unit) {
        this.numListener = numListener
    }

}
