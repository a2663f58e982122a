/*
 * A bottom sheet for choosing a product spec, a quantity and a delivery address before buying or
 * adding to the cart. The caller fills it with setInitDataTitle, setContent and setAddress, then
 * calls showDialog. The grid adapter's selectPosition, the valuesNum counter and the address
 * string are the shared state that the click handlers read. selectedItemListener must be
 * registered before either action button is tapped, because the callback is a lateinit that both
 * buttons invoke once their checks pass.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.bean.product.GoodsDetailsBean
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.ui.adapter.product.CommodityDetailsDialogAdapter

import com.zh.jetpackmvvm.util.GlideUtil

class CommodityDetailsDialog @JvmOverloads constructor(private val mContext: Context) :
    Dialog(mContext, R.style.Dialog) {
    /**
     * This block runs before the valuesNum and address initializers below. That works only because
     * setEvent merely registers lambdas that read those fields later.
     */
    init {
        init()
        setEvent()
    }

    private lateinit var mAdapter: CommodityDetailsDialogAdapter
    /**
     * Starts at 1 and is never below 0, because minus stops at 0. There is no upper limit, so
     * tv_add keeps incrementing.
     */
    private var valuesNum = 1
    /**
     * An empty value means no delivery address is known yet, and the buy and cart buttons refuse
     * to proceed.
     */
    private var address = ""

    private fun init() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_commodity_details, null))
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.MyPopupWindow_anim_style) //添加动画
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // The adapter must be created here, before setEvent runs, because setEvent attaches its
        // item click listener to this lateinit field.
        mAdapter = CommodityDetailsDialogAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = mAdapter
        }

    }

    private fun setEvent() {
        // Tapping a spec stores its index as the selection and rewrites the summary label with the
        // current address and that spec's value.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectPosition = position
            (findViewById<TextView>(R.id.tv_product_selected)).text =
                "配送至：${address}，已选：“${(adapter.data[position] as SpecBean).value}”"
            // Redraws every cell so the adapter can show the new selection and clear the old one.
            mAdapter.notifyDataSetChanged()
        }

        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_minus).setOnClickListener {
            if (valuesNum > 0) {
                (findViewById<TextView>(R.id.tv_value_num)).text = "${--valuesNum}"
            }
        }
        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            (findViewById<TextView>(R.id.tv_value_num)).text = "${++valuesNum}"
        }

        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Both action buttons run the same checks in order: spec, then quantity, then address.
            // Only the first failing check shows a toast.
            if (mAdapter.selectPosition == -1) {
                toast("请先选择产品规格")
                return@setOnClickListener
            }
            if (valuesNum == 0) {
                toast("请先选择数量")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                toast("请选择配送地址")
                return@setOnClickListener
            }
            // Passes 2 for buy, while the cart button passes 1, so the callback can tell the two
            // actions apart.
            selectedItemListener.invoke(2, mAdapter.data[mAdapter.selectPosition], valuesNum)
        }
        findViewById<TextView>(R.id.tv_add_cart).setOnClickListener {
            if (mAdapter.selectPosition == -1) {
                toast("请先选择产品规格")
                return@setOnClickListener
            }
            if (valuesNum == 0) {
                toast("请先选择数量")
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                toast("请选择配送地址")
                return@setOnClickListener
            }
            selectedItemListener.invoke(1, mAdapter.data[mAdapter.selectPosition], valuesNum)
        }
    }

    fun setInitDataTitle(goodsDetailsBean: GoodsDetailsBean) {
        GlideUtil.loadImage(mContext, goodsDetailsBean.images, findViewById(R.id.img_product))
        (findViewById<TextView>(R.id.tv_product_price)).text = "¥" + formatString(goodsDetailsBean.price, 2)
        // The label is set only when a default address exists. In that case it reads spec[0], so
        // the spec list must not be empty.
        if (goodsDetailsBean.default_address != null) {
            address =
                goodsDetailsBean.default_address!!.province_name + goodsDetailsBean.default_address!!.city_name + goodsDetailsBean.default_address!!.county_name
            (findViewById<TextView>(R.id.tv_product_selected)).text =
                "配送至：${address}，已选：“${goodsDetailsBean.spec[0].value}”"
        }
    }

    /**
     * Joins province, city and county into one string. If no spec is selected yet (selectPosition
     * is -1), the label shows only the address.
     */
    fun setAddress(address: AddressBean) {
        this.address = address.province_name + address.city_name + address.county_name

        if (mAdapter.selectPosition != -1) {
            val position = mAdapter.selectPosition
            (findViewById<TextView>(R.id.tv_product_selected)).text =
                "配送至：${this.address}，已选：“${(mAdapter.data[position] as SpecBean).value}”"
        } else {
            (findViewById<TextView>(R.id.tv_product_selected)).text = "配送至：${this.address}"
        }
    }

    fun setContent(data: MutableList<SpecBean>) {
        // Shows the spec count through the gg string resource. For example, 3 specs pass "3" as
        // its argument.
        findViewById<TextView>(R.id.tv_gg).text = context.getString(R.string.gg, data.size.toString())
        mAdapter.data = data
    }

    fun showDialog() {
        this.show()
    }

    /**
     * Invoked with the action index, the selected spec and the quantity. It must be set through
     * selectedItemListener before a button is tapped.
     */
    private lateinit var selectedItemListener: (index: Int, product: SpecBean, num: Int) -> Unit

    fun selectedItemListener(selectedItemListener: (index: Int, product: SpecBean, num: Int) -> Unit) {
        this.selectedItemListener = selectedItemListener
    }

}
