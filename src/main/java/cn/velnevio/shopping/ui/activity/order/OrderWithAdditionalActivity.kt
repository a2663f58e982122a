/*
 * Screen where the user picks quantities of add-on goods for an order and hands the choice back to
 * the screen that opened it. The item list comes from the "addPriceList" intent extra as JSON;
 * when that list is empty, it is loaded through requestCreatedOrderViewModel and arrives via
 * addGoodsData. pricesArrayList keeps one subtotal per row, in adapter order. Plus and minus taps
 * pass the tapped position to the dialog, and the dialog's listener writes back the subtotal and
 * count and recomputes the total. Submit turns every spec with positive stock into a settlement
 * bean and returns it with the raw list and the total through setResult. init must run first,
 * because mDialog and mAdapter are lateinit and are used by setData and setEvent.
 */
package cn.velnevio.shopping.ui.activity.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.order.OrderProductBean
import cn.velnevio.shopping.data.model.bean.order.OrderSettlementProductBean
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.databinding.ActivityOrderWithAdditionalBinding
import cn.velnevio.shopping.ui.adapter.order.OrderWithAdditionalAdapter
import cn.velnevio.shopping.ui.dialog.OrderWithAdditionalDialog
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.util.toJson

class OrderWithAdditionalActivity : BaseActivity<BaseViewModel, ActivityOrderWithAdditionalBinding>() {

    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()
    private lateinit var mAdapter: OrderWithAdditionalAdapter
    /**
     * Stays -1 until a plus or minus tap sets it; the dialog listener indexes pricesArrayList and
     * the adapter data with it.
     */
    private var selectPosition: Int = -1
    private var price = 0.0
    /**
     * maxNum and canNum both start from the "canNum" extra, or 0 when it is absent; maxNum is the
     * fixed limit given to the dialog on every tap.
     */
    private var maxNum = 0
    private var canNum = 0
    /**
     * Subtotals appended in the same order as the rows, so index i matches adapter position i.
     */
    private val pricesArrayList: MutableList<Double> = arrayListOf()
    private lateinit var mDialog: OrderWithAdditionalDialog;

    /**
     * Passed to the dialog on each tap and serialized back as "addPriceList" on submit.
     */
    private var datas = arrayListOf<OrderWithAdditionalBean>()

    override fun layoutId(): Int = R.layout.activity_order_with_additional

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCreatedOrderViewModel)
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.dialog_add_price))
        canNum = intent.getIntExtra("canNum", 0)
        maxNum = canNum
        mDialog = OrderWithAdditionalDialog(this)
        mDialog.setCanNum(maxNum, canNum)
        mAdapter = OrderWithAdditionalAdapter()
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(ConvertUtils.dp2px(0.5f)).color(Color.TRANSPARENT)
                .margin(ConvertUtils.dp2px(10f))
                .showLastDivider().build())
        recyclerView.adapter = mAdapter
        val swipeRefresh: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
        swipeRefresh.isEnabled = false
    }

    private fun setData() {
        // Falls back to the current value 0.0 when the extra is missing.
        price = intent?.getDoubleExtra("price", price)!!
        val tvPrice: TextView = findViewById(R.id.tv_price)
        tvPrice.text = "¥${price.formatString(2)}"
        val data = intent?.getStringExtra("addPriceList") ?: "[]"
        // The "[]" fallback parses to an empty list, which sends control to request() instead of
        // the local list.
        val list: ArrayList<OrderWithAdditionalBean> = GsonUtils.fromJson(data, object : TypeToken<ArrayList<OrderWithAdditionalBean>>() {}.type)
        if (list.size > 0) {
            mAdapter.setList(list)
            for(i in list.indices) {
                pricesArrayList.add(
                    if(list[i].stock > 0){
                        // Example: price 12.5 with stock 2 gives 25.0; stock 0 or below
                        // contributes 0.0.
                        list[i].price * list[i].stock.toDouble()
                    }else{
                        0.0
                    })
            }
            datas = list
        } else {
            request()
        }
        // The observer is registered on both paths and is the only way rows arrive after
        // request().
        requestCreatedOrderViewModel.addGoodsData.observe(this, Observer {
            mAdapter.setList(it)
            for(i in it.indices) {
                pricesArrayList.add(
                    if(it[i].stock > 0){
                        it[i].price * it[i].stock.toDouble()
                    }else{
                        0.0
                    })
            }
            datas = it
        })
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add -> {
                    selectPosition = position
                    mDialog.setData(datas, position)
                    // Current total of selected units across all rows, for example stocks 1 and 2
                    // give 3, so the dialog can compare it with maxNum.
                    var num = 0
                    mAdapter.data.forEach {
                        num+=it.stock
                    }
                    mDialog.setCanNum(maxNum, num)
                    mDialog.add()
                }
                R.id.iv_reduce -> {
                    selectPosition = position
                    mDialog.setData(datas, position)
                    var num = 0
                    mAdapter.data.forEach {
                        num+=it.stock
                    }
                    mDialog.setCanNum(maxNum, num)
                    mDialog.minus()
                }
            }
        }
        // The subtotal at selectPosition is replaced and all subtotals are summed again; for
        // example [25.0, 0.0] with 10.0 set at index 1 shows ¥35.00.
        mDialog.setListener { goodsPrice, count ->
            pricesArrayList[selectPosition] = goodsPrice
            var mPrice: Double = 0.0
            pricesArrayList.forEach {
                mPrice+=it
            }
            val tvPrice: TextView = findViewById(R.id.tv_price)
            tvPrice.text = "¥${mPrice.formatString(2)}"
            price = mPrice
            // Storing the count in the row makes the next tap's unit total and the submitted specs
            // see it.
            mAdapter.data[selectPosition].stock = count
            mAdapter.notifyDataSetChanged()
        }
        val tvSubmit: TextView = findViewById(R.id.tv_submit)
        tvSubmit.setOnClickListener {
            val list = ArrayList<OrderSettlementProductBean>()
            mAdapter.data.forEach {
                // Rows whose spec is null add nothing. Each spec with stock above 0 becomes its
                // own product holding only that spec, and its amount is the spec stock times the
                // row price; for example stock 3 and row price 4.0 give 12.0.
                val product = (it.spec as ArrayList<SpecBean>?)
                product?.let { specBeans ->
                    specBeans.forEach { itParent ->
                       if(itParent.stock > 0){
                           val specsList = ArrayList<SpecBean>()
                           specsList.add(itParent)
                           val orderProductBean = OrderProductBean(itParent.stock.toString(),
                                   it.id,it.id,it.images, "",itParent.original_price,itParent.price,
                                   specsList,itParent.title,itParent.stock.toDouble()*it.price,
                                   itParent.value)
                           list.add(OrderSettlementProductBean(orderProductBean))
                       }
                    }
                }
            }
            // The caller receives the raw rows, the settlement products and the total shown on
            // screen.
            val bundle = Intent().apply {
                putExtra("addPriceList", datas.toJson())
                putExtra("addPriceData", list.toJson())
                putExtra("price", price)
            }
            setResult(ADD_price_RESULT, bundle)
            finish()
        }
    }

    private fun request(){
        requestCreatedOrderViewModel.addGoods()
    }

    companion object {
        // 返回值
        const val ADD_price_RESULT = 0x00000003
    }
}
