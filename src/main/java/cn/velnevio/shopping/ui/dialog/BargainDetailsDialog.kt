/*
 * Bottom-anchored bargain dialog where the user picks a spec from a two-column grid, sets a
 * quantity and sees the delivery address, then taps the buy button to hand the entry type, chosen
 * spec and quantity to a caller-supplied callback. The summary line reads "配送至：address，已选：spec",
 * and it is rebuilt whenever the spec or the address changes. Callers fill the dialog through
 * setInitDataTitle, setContent, setType and setAddress. They must register selectedItemListener
 * before a buy tap can pass all checks.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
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

/**
 * 砍价详情面板
 */
class BargainDetailsDialog(context: Context)  : Dialog(context, R.style.Dialog){

    private val mContext: Context = context
    /**
     * Starts at 1. Minus lowers it as far as 0, plus has no upper limit, and buy rejects 0.
     */
    private var valuesNum = 1  //数量
    private lateinit var mAdapter: CommodityDetailsDialogAdapter//规格适配器
    /**
     * Lateinit, so the buy branch that invokes it throws if selectedItemListener was never called.
     */
    private lateinit var selectedItemListener: (type : Int,bean: SpecBean, valuesNum: Int) -> Unit  //购买选项结果回调
    /**
     * Empty means no address is known, and buy is blocked while it stays empty. It is filled by
     * setInitDataTitle when a default address exists, or by setAddress.
     */
    private  var address: String  = "" //地址
    /**
     * Set by setType and passed back unchanged in the callback.
     */
    private var type = 1//入口类型

    /**
     * init must run before setEvent, because setEvent uses mAdapter and views that exist only
     * after setContentView.
     */
    init {
        //初始化Dialog内容
        init()
        //点击事件
        setEvent()
    }

    private fun init() {
        //从布局中渲染获取整个视图
        val mView = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_bargain_details,
            null
        )
        setContentView(mView)
        val window = this.window
        //设置显示位置与动画
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.MyPopupWindow_anim_style)
        val wl = window.attributes
        wl!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wl
        mAdapter = CommodityDetailsDialogAdapter()
        val commodityDetailsRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        commodityDetailsRecyclerView.layoutManager = GridLayoutManager(mContext,2)
        commodityDetailsRecyclerView.adapter = mAdapter
    }

    private fun setEvent() {

        // Stores the tapped position as the selection, rewrites the summary with that spec's
        // value, and refreshes the whole list so the previously selected cell also redraws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectPosition = position
            val tvProductSelected = findViewById<TextView>(R.id.tv_product_selected)
            tvProductSelected.text = "配送至：$address，已选：“${(mAdapter.data[position] as SpecBean).value}”"//修改已选商品状态
            mAdapter.notifyDataSetChanged()//刷新
        }

        val imgCloseDialog = findViewById<ImageView>(R.id.img_close_dialog)
        imgCloseDialog.setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.tv_minus).setOnClickListener {
            if (valuesNum > 0) {
                // Prefix decrement updates the field before display, so from 1 the label shows 0.
                findViewById<TextView>(R.id.tv_value_num).text = "${--valuesNum}"
            }
        }

        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            findViewById<TextView>(R.id.tv_value_num).text = "${++valuesNum}"
        }

        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Checks run in order: spec, quantity, address. Only the first failure shows a toast.
            // For example, with a spec chosen and quantity 0, only the quantity toast appears.
            when {
                mAdapter.selectPosition == -1 -> {
                    toast("请先选择产品规格")
                }
                valuesNum == 0 -> {
                    toast("请先选择数量")
                }
                address.isEmpty() -> {
                    toast("请选择配送地址")
                }else -> {
                    //将详情内容传出
                    selectedItemListener.invoke(type,mAdapter.data[mAdapter.selectPosition],valuesNum)
                }
            }
        }
    }

    /**
     * 初始化 Dialog bean
     */
    fun setInitDataTitle(goodsDetailsBean: GoodsDetailsBean) {


        GlideUtil.loadImage(mContext, goodsDetailsBean.images, findViewById(R.id.img_product))
        findViewById<TextView>(R.id.tv_product_price).text = "¥${formatString(goodsDetailsBean.price,2)}"

        //配送地址
        if (goodsDetailsBean.default_address != null) {
            // The parts are joined with no separator. Province A, city B and county C give "ABC".
            address =
                goodsDetailsBean.default_address.province_name + goodsDetailsBean.default_address.city_name + goodsDetailsBean.default_address.county_name
            goodsDetailsBean.spec[0] as? SpecBean
            // The first spec's value goes in the summary here, but the adapter's selection is left
            // unchanged, so buy still requires a tap on a spec.
            findViewById<TextView>(R.id.tv_product_selected).text = "配送至：$address，已选：“${(goodsDetailsBean.spec[0] as? SpecBean)?.value}”"
        }


    }

    //修改配送地址
    fun setAddress(address: AddressBean) {
         this.address = address.province_name + address.city_name + address.county_name
        // A position of -1 means no spec is selected, so the summary then shows only the address.
        if (mAdapter.selectPosition != -1) {
            val selectPosition = mAdapter.selectPosition
            findViewById<TextView>(R.id.tv_product_selected).text = "配送至：${this.address}，已选：“${(mAdapter.data[selectPosition] as SpecBean).value}”"//修改已选商品状态
        }else{
            findViewById<TextView>(R.id.tv_product_selected).text = "配送至：${this.address}"//修改已选商品状态
        }
    }

    /**
     * 设置规格列表
     */
    fun setContent(data: MutableList<SpecBean>) {
        // Fills the spec-count label with the list size.
        findViewById<TextView>(R.id.tv_num).text = context.getString(R.string.gg,data.size.toString())
        // Replaces the adapter's list. selectPosition keeps its old value.
        mAdapter.data = data

    }

    /**
     * 设置入口类型及按钮样式
     */
    fun setType(type : Int,price : Double? = null) {
        this.type = type
        // Type 1 gives a red button with the initiate text. Type 2 gives a yellow button with the
        // price. Any other value leaves the button as it is but is still stored.
        when(type){
            1 -> {
                findViewById<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_red_db190d_btn_radius_20)
                findViewById<TextView>(R.id.tv_buy).text = context.getString(R.string.initiate)
            }

            2 ->{
                findViewById<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_yellow_ff9d00_btn_radius_20)
                // The price is formatted to two decimals. A null price passes null into the format
                // string.
                findViewById<TextView>(R.id.tv_buy).text = context.getString(R.string.price_buy,if (price != null){formatString(price,2)}else{null})
            }
        }

    }

    /**
     * 设置购买选项结果回调
     * @param selectedItemListener 回调  入口类型  选中的规格  数量
     */
    fun selectedItemListener(selectedItemListener: (type : Int,bean: SpecBean, valuesNum: Int) -> Unit) {
        this.selectedItemListener = selectedItemListener
    }

    /**
     * 展示Dialog
     */
    fun showDialog() {
        // The dialog's views are already built in init, so they can be filled before this call.
        show()
    }


}
