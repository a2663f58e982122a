/*
 * Shows the user's bank cards in a list fed by RequestVipDataViewModel.bankListData, and lets the
 * user add a card, unbind one, or make one the default. A tap on a row saves the row's index in
 * defaultPosition or removePosition and then sends the request. The matching LiveData observer
 * uses that saved index to change the adapter's data in place instead of reloading the list.
 * Screen setup, pull-to-refresh and onRestart (when IS_REFRESH is set) all reload the list through
 * request(). Loading callbacks drive the swipe-refresh spinner.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.startAddBankCardActivity
import cn.velnevio.shopping.app.util.showDialogMessage
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.databinding.ActivityBankCardBinding
import cn.velnevio.shopping.ui.adapter.vip.BankCardAdapter
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_bank_card.*
import kotlinx.android.synthetic.main.include_recyclerview.*

/**
 * 描述　: 我的银行卡列表页面
 */
class BankCardActivity : BaseActivity<BaseViewModel, ActivityBankCardBinding>() {
    /**
     * 设置为静态，改变状态即可在页面重新可见时刷新列表
     */
    companion object {
        /**
         * Set to true to make the next onRestart reload the list; onRestart resets it to false, so
         * each setting causes one reload.
         */
        var IS_REFRESH = false
    }

    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()
    private lateinit var mAdapter: BankCardAdapter
    // Row index saved when a card's state icon is tapped and read by the defaultBankData observer;
    // it stays -1 until a tap.
    var defaultPosition = -1
    // Row index saved once unbinding is confirmed and read by the delBankData observer.
    var removePosition = -1

    override fun layoutId() = R.layout.activity_bank_card

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipDataViewModel)
        // init has to run before setData and setEvent because both use the lateinit mAdapter it
        // creates.
        init()
        setData()
        setEvent()
        request()
    }

    private fun init() {
        setTitle(getString(R.string.my_bank_card))
        mAdapter = BankCardAdapter()
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Shown by the adapter in place of rows whenever its list is empty.
        val emptyView =
            LayoutInflater.from(applicationContext).inflate(R.layout.item_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "暂无银行卡，添加一个吧~"
        mAdapter.setEmptyView(emptyView)
        swipeRefresh.init {
            //刷新
            request()
        }
    }

    /**
     * 设置数据
     */
    private fun setData() {
        requestVipDataViewModel.bankListData.observe(this) {
            // setList replaces the whole list, so a refresh drops any local default or removal
            // edits.
            mAdapter.setList(it)
        }
        requestVipDataViewModel.defaultBankData.observe(this) {
            //设置指定为默认状态
            mAdapter.data[defaultPosition].is_default = 1
            // Applies the result on the client side only: with three rows and defaultPosition 1,
            // the flags become 0, 1, 0.
            for (i in mAdapter.data.indices) {
                if (i != defaultPosition) {
                    //设置为非默认状态
                    mAdapter.data[i].is_default = 0
                }
            }
            //通知刷新UI
            mAdapter.notifyDataSetChanged()
        }
        //银行卡解绑
        requestVipDataViewModel.delBankData.observe(this) {
            //将指定位置移除
            mAdapter.data.removeAt(removePosition)
            //通知刷新UI
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setEvent() {
        //添加银行卡
        btn_add_bank.setOnClickListener {
            startAddBankCardActivity(this)
        }
        //列表的子控件点击事件
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val id = mAdapter.data[position].id
            // The card id is read before the dialog opens, so the confirmed request uses the
            // tapped row's id.
            val finish = getString(R.string.unbundling_bank)
            val cancel = getString(R.string.cancel)
            val sure = getString(R.string.confirm)
            when (view.id) {
                R.id.tv_delete -> {
                    //删除，标题使用默认值
                    showDialogMessage(this, message = finish, cancelText = cancel, confirmText = sure) { dialog, _ ->
                        dialog.dismiss()
                        // The position is stored only on confirm, so cancelling leaves
                        // removePosition unchanged.
                        removePosition = position
                        requestCardDel(id)
                    }
                }
                // Unlike unbinding, making a card the default sends the request at once, with no
                // confirmation.
                R.id.iv_bank_state -> {
                    //设置默认记录点击位置
                    defaultPosition = position
                    //网路请求设置为默认
                    requestDefaultBank(id)

                }
            }
        }
    }

    private fun request() {
        requestVipDataViewModel.bankList()
    }

    /**
     * 设置默认银行卡
     */
    fun requestDefaultBank(id: Int) {
        val idParam = IdParam(id)
        requestVipDataViewModel.cardDefault(idParam)
    }

    /**
     * 银行卡解绑
     */
    fun requestCardDel(id: Int) {
        val idParam = IdParam(id)
        requestVipDataViewModel.cardDel(idParam)
    }

    override fun onRestart() {
        super.onRestart()
        //是否刷新
        if (IS_REFRESH) {
            IS_REFRESH = false
            request()
        }
    }

    /**
     * 请求时加载进度框
     */
    override fun showLoading(message: String) {
        // Leaves the spinner as it is if pull-to-refresh has already started it.
        if (swipeRefresh.isRefreshing) {
            return
        }
        swipeRefresh.isRefreshing = true
    }

    /**
     * 请求结束取消进度框
     */
    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

}
