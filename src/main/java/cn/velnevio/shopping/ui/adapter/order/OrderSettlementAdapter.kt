/*
 * Renders an order-settlement list made of three row kinds: a delivery address, one row per
 * product, and a summary row with prices, voucher deduction, coupon state and a remark box. The
 * row's item type picks both the layout registered in init and the branch taken in convert. The
 * summary row is drawn from the public mutable fields, so the host must set them before asking the
 * adapter to rebind. Data also flows back out: the remark is captured from text edits into
 * suggest, and taps on address, deduction and coupon views go to the host's child-click listener.
 */
package cn.velnevio.shopping.ui.adapter.order

import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementAddressBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementProductBean

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.kotlin.dimen
import com.zh.jetpackmvvm.ext.view.afterTextChange
import com.zh.jetpackmvvm.util.GlideUtil

import kotlinx.android.synthetic.main.item_order_settlement_info.view.edit_suggest
import kotlinx.android.synthetic.main.item_order_settlement_info.view.img_deduction_price
import kotlinx.android.synthetic.main.item_order_settlement_info.view.ll_add_price
import kotlinx.android.synthetic.main.item_order_settlement_info.view.ll_select_coupon
import kotlinx.android.synthetic.main.item_order_settlement_info.view.ll_select_deduction
import kotlinx.android.synthetic.main.item_order_settlement_info.view.tv_deduction_price
import kotlinx.android.synthetic.main.item_order_settlement_info.view.tv_discount_coupon
import kotlinx.android.synthetic.main.item_order_settlement_info.view.tv_suggest_num
import kotlinx.android.synthetic.main.item_order_settlement_product.view.img_product

class OrderSettlementAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Item type values: each must match the type a row entity reports, or convert takes no branch
     * and the row stays unbound.
     */
    companion object {
        const val SETTLEMENT_ADDRESS = 1//地址
        const val SETTLEMENT_PRODUCT = 2//商品
        const val SETTLEMENT_INFO = 3//底部信息
    }

    //是否选中兑换券抵扣
    var isSelectDeduction = true

    //兑换券抵扣金额
    var deductionPrice = 0.0

    //优惠券抵扣
    var couponPrice = 0.0

    //是否有优惠券
    var isCoupon = false

    //是否可操作（显示选择控件）
    var isOperation = true

    //附加费用
    var addPrice = 0.0

    //备注
    var suggest = ""
        /**
         * Written only by the remark box's text watcher, so the host can read the current remark
         * here but not set it.
         */
        private set

    //支付密码
    var payPwd: String? = CacheUtil.getRememberPwd()
        /**
         * Read once from the cache when the adapter is built; later cache changes are not seen
         * here.
         */
        private set

    init {
        addItemType(SETTLEMENT_ADDRESS, R.layout.item_order_settlement_address)
        addItemType(SETTLEMENT_PRODUCT, R.layout.item_order_settlement_product)
        addItemType(SETTLEMENT_INFO, R.layout.item_order_settlement_info)
        // Clicks on these views are not handled here but passed to the host's child-click
        // listener.
        addChildClickViewIds(R.id.btn_address, R.id.img_deduction_price, R.id.ll_select_coupon)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            SETTLEMENT_ADDRESS -> {
                (item as OrderSettlementAddressBean).run {
                    // The address parts are joined with no separators between them.
                    holder
                            .setText(R.id.tv_consignee, "收货人：" + address_data.name)
                            .setText(R.id.tv_phone, address_data.tel)
                            .setText(
                                    R.id.tv_address,
                                    address_data.province_name + address_data.city_name + address_data.county_name + address_data.address
                            )
                }

            }
            SETTLEMENT_PRODUCT -> {
                (item as OrderSettlementProductBean).run {
                    //加载图片和标题
                    GlideUtil.loadImage(context, orderProductBean.images, holder.itemView.img_product)
                    // The price shown is the line total, not the unit price, and the count is
                    // prefixed with "x".
                    holder
                            .setText(R.id.tv_product, orderProductBean.title)
                            .setText(R.id.tv_product_spec, orderProductBean.spec_text)
                            .setText(R.id.tv_product_price, "¥" + formatString(orderProductBean.total_price, 2))
                            .setText(R.id.tv_product_number, "x" + orderProductBean.buy_number)


                }
            }
            SETTLEMENT_INFO -> {
                (item as OrderSettlementInfoBean).run {
                    //判断兑换券是否被选中
                    isSelectDeduction = isSelectDeduction && deductionPrice>0

                    holder.itemView.img_deduction_price!!.isSelected = isSelectDeduction
                    // With no deduction amount the row cannot be toggled.
                    holder.itemView.ll_select_deduction.isEnabled = deductionPrice > 0
                    // In read-only mode the toggle image is hidden, but its selected state is
                    // still set above.
                    holder.itemView.img_deduction_price.visibility = if (isOperation) View.VISIBLE else View.GONE
                    //兑换券抵扣金额
                    SpanUtils.with(holder.itemView.tv_deduction_price)
                            .append(context.getString(R.string.this_deduction))
                            .setFontSize(context.dimen(R.dimen.language_china_sp_14))
                            .setForegroundColor(ContextCompat.getColor(context, R.color.black_333333))
                            .append("¥" + formatString(deductionPrice, 2))
                            .setFontSize(context.dimen(R.dimen.sp_18))
                            .setForegroundColor(ContextCompat.getColor(context, R.color.red_ff4b3a))
                            .setTypeface(Typeface.DEFAULT_BOLD)
                            .create()

                    //优惠券抵扣金额
                    holder.itemView.tv_discount_coupon.text = if (couponPrice != 0.0) {
                        // A nonzero coupon amount shows the coupon row even when isOperation is
                        // false, unlike the branch below.
                        holder.itemView.ll_select_coupon.visibility = View.VISIBLE
                        holder.itemView.tv_discount_coupon.setTextColor(ContextCompat.getColor(context, R.color.red_ff4b3a))
                        context.getString(R.string.coupons_price,formatString(couponPrice, 2))
                    } else {
                        // With no coupon applied, the row is shown only if coupons exist and the
                        // user may act; otherwise a grey "no coupons" text is set and the row is
                        // hidden.
                        if (isCoupon){
                            holder.itemView.ll_select_coupon.visibility = if (isOperation) View.VISIBLE else View.GONE
                            holder.itemView.tv_discount_coupon.setTextColor(ContextCompat.getColor(context, R.color.red_ff4b3a))
                            context.getString(R.string.select_coupons)
                        }else{
                            holder.itemView.ll_select_coupon.visibility = View.GONE
                            holder.itemView.tv_discount_coupon.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
                            context.getString(R.string.no_coupons)
                        }
                    }
                    // Only a selected deduction is subtracted in the summary: with deductionPrice
                    // 12.5 and the flag false, tv_yedkje shows zero while the line above still
                    // shows 12.5.
                    val deduction = if (isSelectDeduction) deductionPrice else 0.0
                    holder
                            .setText(R.id.tv_product_info_price, "¥" + formatString(price, 2))
                            .setText(R.id.tv_product_send, "¥" + formatString(send_price, 2))
                            .setText(R.id.tv_order_discount, "-¥" + formatString(preferential_price, 2))
                            .setText(R.id.tv_coupons_available, "¥" + formatString(yeji, 2))
                            .setText(R.id.tv_yedkje, "-¥" + formatString(deduction, 2))
                            .setText(R.id.tv_add_price, "+¥" + formatString(addPrice, 2))
                            .setText(R.id.tv_coupon_deduction_amount, "-¥" + formatString(couponPrice, 2))

                    // The extra-charge text is always set, but its row is shown only for a
                    // positive amount.
                    holder.itemView.ll_add_price.visibility = if (addPrice>0) View.VISIBLE else View.GONE
                    // The tag marks this EditText as already wired, so a recycled view does not
                    // gain a second watcher on each rebind; the watcher keeps the holder from its
                    // first bind.
                    if (holder.itemView.edit_suggest.getTag(R.id.edit_suggest) == null) {
                        holder.itemView.edit_suggest.setTag(R.id.edit_suggest, true)
                        holder.itemView.edit_suggest.afterTextChange {
                            val length = it.length
                            holder.itemView.tv_suggest_num.text = "$length/50"
                            suggest = it
                        }
                    }
                }
            }
        }
    }
}
