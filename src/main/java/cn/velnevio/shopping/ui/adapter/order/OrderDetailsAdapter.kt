/*
 * Shows an order's details as a list of rows of four kinds: delivery address, each product, the
 * price breakdown, and order number with payment and delivery info. Each item says which kind it
 * is through itemType. The init block links each kind to a layout. For each row, convert casts the
 * item to the bean class for its kind and fills that row's views. An item's itemType must match
 * its class, or the cast in convert fails.
 */
package cn.velnevio.shopping.ui.adapter.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsAddressBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsProductBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsProductInfoBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zh.jetpackmvvm.util.GlideUtil

class OrderDetailsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * These values are the itemType codes that items must return so that convert and the init
     * block pick the right layout and bean class.
     */
    companion object {
        /**地址*/
        const val ORDER_DETAILS_ADDRESS = 0x01

        /**商品*/
        const val ORDER_DETAILS_PRODUCT = 0x02

        /**详情*/
        const val ORDER_DETAILS_PRODUCT_INFO = 0x03

        /**信息*/
        const val ORDER_DETAILS_INFO = 0x04
    }

    /**
     * Each code is registered with its layout here, when the adapter is built, so rows can be
     * created for every kind before any item is bound.
     */
    init {
        //地址
        addItemType(ORDER_DETAILS_ADDRESS, R.layout.item_order_settlement_address)
        //商品
        addItemType(ORDER_DETAILS_PRODUCT, R.layout.item_order_settlement_product)
        //支付
        addItemType(ORDER_DETAILS_PRODUCT_INFO, R.layout.item_order_details_product_info)
        //配送
        addItemType(ORDER_DETAILS_INFO, R.layout.item_order_details_info)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            ORDER_DETAILS_ADDRESS -> {
                // The address layout also has a right arrow, which this screen always hides.
                holder.itemView.findViewById<ImageView>(R.id.img_right_arrows).visibility =
                    View.GONE
                // Any item with the address code must be an OrderDetailsAddressBean, or this cast
                // throws ClassCastException.
                val addressBean = item as OrderDetailsAddressBean
                // The address line joins province, city, county and street with no separator, so
                // "A"+"B"+"C"+"12 Road" shows as "ABC12 Road".
                holder
                    .setText(R.id.tv_consignee, "收货人：${addressBean.address_data.name}")
                    .setText(R.id.tv_mobile, addressBean.address_data.tel)
                    .setText(
                        R.id.tv_address,
                        addressBean.address_data.province_name + addressBean.address_data.city_name + addressBean.address_data.county_name + addressBean.address_data.address
                    )
            }
            ORDER_DETAILS_PRODUCT -> {
                //订单详情-商品
                val orderDetailsProductBean = item as OrderDetailsProductBean
                val imgUrl = orderDetailsProductBean.orderProductBean.images
                // The product image is loaded from the bean's images field through GlideUtil into
                // the row's image view.
                GlideUtil.loadImage(
                    context,
                    imgUrl,
                    holder.itemView.findViewById<ImageView>(R.id.img_product)
                )
                // The price shown is the product's total_price with two decimals from
                // formatString(2), and the quantity appears as "x" plus buy_number.
                holder
                    .setText(R.id.tv_product, orderDetailsProductBean.orderProductBean.title)
                    .setText(
                        R.id.tv_spec_text,
                        orderDetailsProductBean.orderProductBean.spec_text
                    )
                    .setText(
                        R.id.tv_price,
                        "¥${orderDetailsProductBean.orderProductBean.total_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_num,
                        "x${orderDetailsProductBean.orderProductBean.buy_number}"
                    )
            }
            ORDER_DETAILS_PRODUCT_INFO -> {
                //订单详情-商品信息
                val orderProductInfoBean = item as OrderDetailsProductInfoBean
                // Each amount gets its own sign prefix. Discount, coupon and balance deduction
                // appear as "-¥", the surcharge appears as "+¥", and the rest appear as plain "¥".
                // A preferential_price of 5 shows as "-¥5.00" if formatString(2) gives two
                // decimals.
                holder
                    .setText(
                        R.id.tv_product_info_price,
                        "¥${orderProductInfoBean.price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_product_send,
                        "¥${orderProductInfoBean.send_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_order_discount,
                        "-¥${orderProductInfoBean.preferential_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_preferential_total_price,
                        "¥${orderProductInfoBean.pay_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_coupon_deduction_amount,
                        "-¥${orderProductInfoBean.coupon_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_balance_price,
                        "-¥${orderProductInfoBean.deduct_price.formatString(2)}"
                    )
                    .setText(
                        R.id.tv_add_price,
                        "+¥${orderProductInfoBean.increase_price.formatString(2)}"
                    )
                // The surcharge row is shown only when increase_price is above zero. Both outcomes
                // are set because a recycled row may still be visible from an earlier item.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_add_price).visibility =
                    if (orderProductInfoBean.increase_price > 0) View.VISIBLE else View.GONE
            }
            ORDER_DETAILS_INFO -> {
                //订单详情-单号信息
                val item = item as OrderDetailsInfoBean
                holder
                    .setText(R.id.tv_order_no, item.order_no)
                    .setText(R.id.tv_add_time_time, item.add_time_time)
                    .setText(R.id.tv_payment_name, item.payment_name)
                    .setText(R.id.tv_express_name, item.express_name)
                    .setText(R.id.tv_delivery_time, item.delivery_time)
                    .setText(R.id.tv_user_note, item.user_note)
                // Each bind replaces the click listener, so the button always copies the order
                // number of the item now in this row.
                holder.itemView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                    //获取剪贴板管理器
                    val cm: ClipboardManager = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    // 创建普通字符型ClipData
                    val mClipData = ClipData.newPlainText("Label", item.order_no)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData)
                    // A toast confirms the copy once the order number is on the system clipboard.
                    toast("复制成功")
                }
            }
        }
    }
}
