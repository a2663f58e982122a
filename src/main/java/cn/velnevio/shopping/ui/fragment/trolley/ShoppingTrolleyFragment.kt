/*
 * Shows the shopping cart as a paged list, lets the user select products, change quantities,
 * delete rows and settle the selected ones into an order. The request view models do the network
 * work, and the observers registered in setData write their results back into the adapter, the
 * price labels and the price dialog. The fields stockPosition and stockCurrent remember the row
 * being edited, so a failed quantity update can be rolled back. initView must run init before
 * setData and setEvent, because both read the lateinit adapter, dialog and empty view that init
 * creates. Every selection change ends in requestGetCartPrice, which zeroes the totals locally
 * when nothing is selected.
 */
package cn.velnevio.shopping.ui.fragment.trolley

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.initRightText
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startCommodityDetailsActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.util.showDialogMessage
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyProductBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyRecommendBean
import cn.velnevio.shopping.data.model.param.CreateOrderParam
import cn.velnevio.shopping.data.model.param.IdArrayParam
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.TrolleyNumParam
import cn.velnevio.shopping.databinding.FragmentShoppingTrolleyBinding
import cn.velnevio.shopping.ui.activity.home.MainActivity
import cn.velnevio.shopping.ui.adapter.trolley.ShoppingTrolleyAdapter
import cn.velnevio.shopping.ui.dialog.TrolleyDialog
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import cn.velnevio.shopping.viewmodel.request.RequestShoppingTrolleyViewModel
import cn.velnevio.shopping.viewmodel.state.trolley.ShoppingTrolleyViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.util.ArrayList

/**
 * 购物车
 */
class ShoppingTrolleyFragment :
    BaseFragment<ShoppingTrolleyViewModel, FragmentShoppingTrolleyBinding>() {

    /**
     * Holds mixed rows: rows with itemType 1 are cast to TrolleyProductBean everywhere, and other
     * rows, such as TrolleyRecommendBean, are skipped by the selection and price logic.
     */
    private lateinit var mAdapter: ShoppingTrolleyAdapter
    private val requestShoppingTrolleyViewModel: RequestShoppingTrolleyViewModel by viewModels()
    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()
    /**
     * Added as the adapter header while the list has no product rows, and removed again once one
     * appears.
     */
    private lateinit var emptyView: View
    /**
     * Quantity most recently sent by requestUpdateCartNum.
     */
    private var stock = 0
    /**
     * Quantity of the edited row before the change, kept as a String like trollBean.stock, so a
     * failed update can restore it.
     */
    private var stockCurrent: String = "0"
    /**
     * Adapter index of the row whose quantity is being changed; -1 until the first edit, and the
     * updateCartNumData observer indexes the data with it.
     */
    private var stockPosition = -1
    private lateinit var mTrolleyDialog: TrolleyDialog
    /**
     * While false, the select-all change listener leaves the rows alone; isCheckedCancel clears it
     * around a programmatic uncheck.
     */
    private var isCancel = true
    private lateinit var rightButton: Button
    override fun layoutId(): Int = R.layout.fragment_shopping_trolley


    /**
     * Loading observers come first so both view models can drive the refresh spinner through
     * showLoading and dismissLoading.
     */
    override fun initView(savedInstanceState: Bundle?) {

        //界面加载管理 观察者添加
        addLoadingObserve(requestShoppingTrolleyViewModel)
        addLoadingObserve(requestCreatedOrderViewModel)
        //注册UI 事件
        init()
        setData()
        setEvent()

    }

    private fun init() {
        // Sizes the barHeight view to the status bar height, so the content starts below the
        // status bar.
        QMUIStatusBarHelper.getStatusbarHeight(context).run {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                this
            )
            requireView().findViewById<View>(R.id.barHeight).layoutParams = params
            requireView().findViewById<View>(R.id.barHeight).setBackgroundColor(
                Color.TRANSPARENT
            )
        }
        mDatabind.click = ProxyClick()
        emptyView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_empty, null)
        emptyView.findViewById<ImageView>(R.id.img_empty)
            .setImageResource(R.drawable.ic_shopping_empty)
        emptyView.findViewById<TextView>(R.id.btn_empty).visibility = View.VISIBLE
        mAdapter = ShoppingTrolleyAdapter(mActivity)
        // Needs an attached fragment: a null context makes the !! throw.
        mTrolleyDialog = context?.let { TrolleyDialog(it) }!!
        // The toolbar's right-hand delete text collects the ids of the selected product rows and
        // asks for confirmation before deleting.
        requireView().findViewById<QMUITopBarLayout>(R.id.toolbar).initRightText(
            getString(R.string.bottom_name4),
            -1,
            rightText = getString(R.string.delete),
            rightTextColor = Color.BLACK,
            onClick = {
                val arrayList = ArrayList<Int>()
                mAdapter.run {
                    data.forEach { multiItemEntity ->
                        if (multiItemEntity.itemType == 1) {
                            val item = multiItemEntity as TrolleyProductBean
                            if (item.isSelect) {
                                arrayList.add(item.trollBean.id)
                            }
                        }
                    }
                }
                if (arrayList.size == 0) {
                    toast("请选择要删除的商品！！")
                    // With nothing selected, only a toast is shown and no dialog opens.
                    return@initRightText
                }
                showDialogMessage(
                    context,
                    message = getString(R.string.confirm_delete),
                    cancelText = getString(R.string.cancel_think_about),
                    confirmText = getString(R.string.confirm)
                ) { dialog, _ ->
                    dialog.dismiss()
                    // ArrayList.toString gives "[3, 7]", and stripping the brackets sends "3, 7",
                    // so ids are separated by a comma and a space.
                    val param =
                        IdsParam(arrayList.toString().replace("[", "").replace("]", ""))
                    requestDelCart(param)
                }

            },
            rightButton = {
                rightButton = it
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Pull-to-refresh reloads the cart from the first page.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            request(true)
        }

        initUi()
    }

    private fun setData() {
        //请求的数据通过 observe返回，已经是死数据，可以直接赋值，处理简单的Ui逻辑
        requestShoppingTrolleyViewModel.trolleyData.observe(this) {
            //使用自定义的 ViewModel 扩展方法，处理返回结果
            if (it.isRefresh) {
                // Before a refreshed first page replaces the list, the shown total and the
                // select-all box are cleared.
                requireView().findViewById<TextView>(R.id.tv_price).text = "0"
                requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = false
            }
            loadListData(it, mAdapter)
            // The empty header is only re-evaluated after a successful refresh, so load-more pages
            // never toggle it.
            if (it.isRefresh && it.isSuccess) {
                isEmpty(it.listData)
            }

        }
        // true means the server accepted the new quantity; the total is only re-fetched when the
        // edited row is selected, because unselected rows do not count toward it.
        requestShoppingTrolleyViewModel.updateCartNumData.observe(this) {
            if (it) {
                val item = mAdapter.data[stockPosition] as TrolleyProductBean
                if (item.isSelect) {
                    requestGetCartPrice()
                }
            } else {
                //更新失败，恢复原数量
                KeyboardUtils.hideSoftInput(mActivity)
                (mAdapter.data[stockPosition] as TrolleyProductBean).trollBean.stock =
                    stockCurrent
                // Needed only on failure: on success the row already shows the new number that was
                // written before the request.
                mAdapter.notifyDataSetChanged()
            }

        }
        // After a successful delete, the selected rows are removed locally instead of reloading
        // the cart.
        requestShoppingTrolleyViewModel.delCartData.observe(this) {

            delChecked()

        }
        requestShoppingTrolleyViewModel.trolleyPriceData.observe(this) {
            // Each amount is formatted to two decimals with a sign and currency prefix for the
            // dialog, while tv_price shows total_price without the currency sign.
            val totalPrice = "¥" + formatString(it.original_total_price, 2)
            val upPrice = "-" + "¥" + formatString(it.off_total, 2)
            val expressPrice = "-" + "¥" + formatString(it.off_total, 2)
            val postagePrice = "+" + "¥" + formatString(it.total_send, 2)
            val actualPayment = "¥" + formatString(it.total_price, 2)
            mTrolleyDialog.setValue(totalPrice, upPrice, expressPrice, postagePrice, actualPayment)
            requireView().findViewById<TextView>(R.id.tv_price).text =
                formatString(it.total_price, 2)
            requireView().findViewById<TextView>(R.id.tv_gj_price).text =
                "¥" + formatString(it.off_total, 2)
        }
        // Each load-more request asks for the next page, with isRefresh false.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }

        // When is_bind is 1, the settled rows are removed from the cart before the settlement
        // screen opens for the new order id; otherwise only a toast is shown.
        requestCreatedOrderViewModel.createOrderData.observe(this) {
            if (it.is_bind == 1) {
                delChecked()
                startOrderSettlementActivity(mActivity, it.id)
            } else {
                toast("您没有被邀请过！")
            }
        }
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(mActivity)
            when (view.id) {
                R.id.checkbox -> {
                    val item = mAdapter.data[position] as TrolleyProductBean
                    // Flips the row's selection, then syncs the select-all box and re-prices.
                    item.isSelect = !(adapter.data[position] as TrolleyProductBean).isSelect
                    isCheckedCancel()
                    requestGetCartPrice()
                }
                // Recommend rows carry two goods: ll_1 opens goodsBean, ll_2 opens goods2Bean, and
                // a null bean or id throws.
                R.id.ll_1 -> {
                    val goodsBean = (adapter.data[position] as TrolleyRecommendBean).goodsBean!!
                    startCommodityDetailsActivity(mActivity, goodsBean.id!!)
                }
                R.id.ll_2 -> {
                    val goods2Bean = (adapter.data[position] as TrolleyRecommendBean).goods2Bean!!
                    startCommodityDetailsActivity(mActivity, goods2Bean.id!!)
                }
                // Decrements only above 1, so this button never takes a quantity below 1. For
                // example, "3" becomes "2" on screen at once and 2 is sent; if the update fails,
                // the observer restores "3".
                R.id.tv_reduction -> {
                    val stock = (adapter.data[position] as TrolleyProductBean).trollBean.stock
                    if (stock.toInt() > 1) {
                        stockPosition = position
                        stockCurrent = stock
                        val trollBean = (adapter.data[position] as TrolleyProductBean).trollBean
                        //更新数量
                        (mAdapter.data[stockPosition] as TrolleyProductBean).trollBean.stock =
                            (stockCurrent.toInt() - 1).toString()
                        mAdapter.notifyDataSetChanged()
                        requestUpdateCartNum(trollBean, stockCurrent.toInt() - 1)
                    }

                }
                // Same optimistic update as the minus button, with no upper bound checked here:
                // "3" shows "4" and sends 4.
                R.id.tv_add -> {
                    stockCurrent = (adapter.data[position] as TrolleyProductBean).trollBean.stock
                    stockPosition = position
                    val trollBean = (adapter.data[position] as TrolleyProductBean).trollBean
                    //更新数量
                    (mAdapter.data[stockPosition] as TrolleyProductBean).trollBean.stock =
                        (stockCurrent.toInt() + 1).toString()
                    mAdapter.notifyDataSetChanged()
                    requestUpdateCartNum(trollBean, stockCurrent.toInt() + 1)
                }
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(mActivity)
            // Only product rows react to a tap on the row body; tapping toggles the selection and
            // also sets the row's checkbox view directly.
            when ((adapter.data[position] as MultiItemEntity).itemType) {
                1 -> {
                    val item = mAdapter.data[position] as TrolleyProductBean
                    item.isSelect = !(adapter.data[position] as TrolleyProductBean).isSelect
                    view.findViewById<CheckBox>(R.id.checkbox).isChecked =
                        (adapter.data[position] as TrolleyProductBean).isSelect
                    isCheckedCancel()
                    requestGetCartPrice()
                }

            }


        }
        // Handles a typed quantity: it is sent only when positive and different from the current
        // value. For example, current "2" and typed "5" store stockCurrent "2" and set the row to
        // "5". Unlike the buttons, this path calls no notifyDataSetChanged.
        mAdapter.setNumListener { num, position ->
            if (num.toInt() > 0 && (mAdapter.data[position] as TrolleyProductBean).trollBean.stock != num) {
                stockPosition = position
                stockCurrent =
                    (mAdapter.data[position] as TrolleyProductBean).trollBean.stock
                (mAdapter.data[position] as TrolleyProductBean).trollBean.stock = num
                val trollBean = (mAdapter.data[position] as TrolleyProductBean).trollBean
                requestUpdateCartNum(trollBean, num.toInt())
            }
        }
        // Moves focus to the checkout bar when the adapter asks, which takes focus away from the
        // row being edited.
        mAdapter.setFocusListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_close_account).requestFocus()
        }
        // A user toggle of select-all copies its state to every product row, unless
        // isCheckedCancel has cleared isCancel for a programmatic uncheck.
        requireView().findViewById<CheckBox>(R.id.checkbox_all)
            .setOnCheckedChangeListener { _, b ->
                if (isCancel) {
                    mAdapter.data.forEach {
                        if (it.itemType == 1) {
                            (it as TrolleyProductBean).isSelect = b
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

        // A tap on CompoundButton toggles it, firing the change listener above, before the click
        // listener runs, so the rows are already updated when the price is requested.
        requireView().findViewById<CheckBox>(R.id.checkbox_all).setOnClickListener {
            requestGetCartPrice()
        }
        // Opens the price breakdown above the checkout bar, with fl_shadow behind it; the selected
        // state marks tv_offer_details as open until the dismiss listener clears it.
        requireView().findViewById<TextView>(R.id.tv_offer_details).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_offer_details).isSelected = true
            mTrolleyDialog.showDialog(
                requireView().findViewById<RelativeLayout>(R.id.rl_close_account),
                requireView().findViewById<FrameLayout>(R.id.fl_shadow)
            )

        }
        mTrolleyDialog.setOnDismissListener {
            requireView().findViewById<FrameLayout>(R.id.fl_shadow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_offer_details).isSelected = false
        }
        // Switches the host to tab position 0; the cast throws unless the host activity is
        // MainActivity.
        emptyView.findViewById<TextView>(R.id.btn_empty).setOnClickListener {
            (mActivity as MainActivity).setPosition(0)
        }
    }

    private fun initUi() {
        emptyView.findViewById<TextView>(R.id.tv_empty)
            .text = getString(R.string.shopping_trolley_empty)
        emptyView.findViewById<TextView>(R.id.btn_empty)
            .text = getString(R.string.shopping_trolley_empty_btn)
    }

    /**
     * Set as the layout binding's click handler in init.
     */
    inner class ProxyClick {


        /**
         * Only selected products are sent, as a comma-separated ids string in the same
         * format as the delete request.
         */
        fun closeAccount() {
            val arrayList = ArrayList<Int>()
            mAdapter.run {
                data.forEach { multiItemEntity ->
                    if (multiItemEntity.itemType == 1) {
                        val item = multiItemEntity as TrolleyProductBean
                        if (item.isSelect) {
                            arrayList.add(item.trollBean.id)
                        }
                    }
                }
            }
            if (arrayList.size == 0) {
                toast("请选择要结算的商品！！")
                return
            }
            // buy_type "cart" marks the order as coming from the cart, unlike a direct purchase.
            val param = CreateOrderParam(
                buy_type = "cart",
                ids = arrayList.toString().replace("[", "").replace("]", "")
            )
            requestCreatedOrder(param)
        }
    }

    /**
     * isRefresh true reloads from the first page; false appends the next one.
     */
    private fun request(isRefresh: Boolean) {
        requestShoppingTrolleyViewModel.getTrolleyData(isRefresh)
    }

    /**
     * Treats the cart as empty when no row has itemType 1, even if recommend rows remain.
     */
    private fun isEmpty(data: ArrayList<MultiItemEntity>) {
        var empty = true
        data.forEach {
            // return@forEach only skips the current element, so every element is still visited;
            // the result is the same either way.
            if (!empty) {
                return@forEach
            }
            if (it.itemType == 1) {
                empty = false
            }
        }
        if (empty) {
            // The headerLayoutCount check keeps the empty view from being added twice.
            if (mAdapter.headerLayoutCount <= 0) {
                mAdapter.addHeaderView(emptyView)
            }
        } else {
            mAdapter.removeAllHeaderView()
        }

    }

    /**
     * Clears isSelect on the cart row's own spec objects before sending them, and throws if
     * goods_base_id is null.
     */
    private fun requestUpdateCartNum(dataBean: TrolleyBean, stock: Int) {
        this.stock = stock
        val specArrayList = ArrayList<SpecBean>()
        dataBean.spec.forEach {
            it.isSelect = null
            specArrayList.add(it)
        }

        val param =
            TrolleyNumParam(
                goods_base_id = dataBean.goods_base_id!!,
                stock = stock,
                goods_id = dataBean.goods_id,
                spec = specArrayList
            )
        requestShoppingTrolleyViewModel.updateCartNum(param)


    }

    private fun requestDelCart(param: IdsParam) {
        requestShoppingTrolleyViewModel.delCart(param)
    }

    /**
     * Builds the price request from the selected product ids; with none selected, no request is
     * sent.
     */
    private fun requestGetCartPrice() {
        val arrayList = ArrayList<Int>()
        mAdapter.run {
            data.forEach { multiItemEntity ->
                if (multiItemEntity.itemType == 1) {
                    val item = multiItemEntity as TrolleyProductBean
                    if (item.isSelect) {
                        arrayList.add(item.trollBean.id)
                    }
                }
            }
        }
        if (arrayList.size == 0) {

            // Shows zero totals locally instead of asking the server.
            mTrolleyDialog.setValue("¥0", "-¥0", "-¥0", "+¥0", "¥0")
            requireView().findViewById<TextView>(R.id.tv_price).text =
                "0"
            requireView().findViewById<TextView>(R.id.tv_gj_price).text = "¥0"
            // Any change listener this triggers finds no selected rows to clear, so it changes
            // nothing.
            requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = false
            return
        }

        val param = IdArrayParam(ids = arrayList)
        requestShoppingTrolleyViewModel.getCartPrice(param)

    }

    private fun requestCreatedOrder(param: CreateOrderParam) {
        requestCreatedOrderViewModel.createOrder(param)
    }


    /**
     * The first cart load happens here rather than in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        request(true)

    }

    /**
     * Syncs the select-all box after a single row toggles: when it is unchecked, it becomes
     * checked only if every product row is selected, which is also true when there are no product
     * rows.
     */
    private fun isCheckedCancel() {
        if (!(requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked)) {
            var isCheckedCancel = true
            mAdapter.run {
                data.forEach { multiItemEntity ->
                    if (multiItemEntity.itemType == 1) {
                        val item = multiItemEntity as TrolleyProductBean
                        if (!item.isSelect) {
                            isCheckedCancel = false
                        }
                    }
                }
            }
            requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = isCheckedCancel
        } else {
            // When select-all is checked, a row toggle unchecks it with isCancel false, so the
            // listener does not deselect every other row.
            if (isCancel) {
                isCancel = false
                requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = false
                isCancel = true
            }
        }

    }

    /**
     * All the removed rows were selected, so the requestGetCartPrice call at the end always takes
     * the zero-totals path.
     */
    private fun delChecked() {
        mAdapter.data.removeAll {
            it.itemType == 1 && (it as TrolleyProductBean).isSelect
        }
        mAdapter.notifyDataSetChanged()
        // The cast requires the adapter's data list to be an ArrayList.
        isEmpty(mAdapter.data as ArrayList<MultiItemEntity>)
        requestGetCartPrice()
    }


    /**
     * Loading is shown with the pull-to-refresh spinner rather than a dialog, and is skipped when
     * it is already spinning.
     */
    override fun showLoading(message: String) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) return
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

    }

    override fun dismissLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

}
