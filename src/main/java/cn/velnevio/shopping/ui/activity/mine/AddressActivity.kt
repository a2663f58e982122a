/*
 * Shows the user's saved delivery addresses in a refreshable list and lets them add, edit, delete,
 * mark one as default, or share a request for someone else to fill in an address. initView runs
 * the setup in a fixed order: the loading observer, the views, the LiveData observers, the click
 * handlers, and then the first fetch. Delete and set-default clicks store the tapped row index in
 * a field before sending the request. The matching observer reads that index when the result
 * arrives and updates the list in place instead of refetching it. When the screen is opened with
 * type 1, tapping a row returns that address to the caller.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startNewAddAddressActivity
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.databinding.ActivityAddressBinding
import cn.velnevio.shopping.ui.adapter.mine.AddressAdapter
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.viewmodel.request.RequestCommodityRelationViewModel
import cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.zh.jetpackmvvm.ext.launch

import kotlinx.android.synthetic.main.activity_address.*
import kotlinx.android.synthetic.main.include_recyclerview.*

/**
 * 收货地址
 */
class AddressActivity : BaseActivity<NewAddAddressViewModel, ActivityAddressBinding>() {

    private val requestCommodityRelationViewModel: RequestCommodityRelationViewModel by viewModels()
    private lateinit var mAdapter: AddressAdapter
    // Row index of the pending delete; it stays -1 until a delete button is tapped, and the delete
    // observer removes the row at this index.
    private var deletePosition = -1
    // Row index of the pending set-default request, read by the resultData observer.
    private var defaultPosition = 0
    private var type = 0//1表示选择地址后返回

    private lateinit var shareDialog: ShareDialog

    override fun layoutId(): Int = R.layout.activity_address

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCommodityRelationViewModel)
        init()
        setData()
        setEvent()
        requestAddress()
    }

    private fun init() {
        // Defaults to 0 when the extra is absent, so row taps do nothing unless a caller asks for
        // selection.
        type = intent.getIntExtra("type", 0)
        setTitle(getString(R.string.address))
        mDatabind.click = ProxyClick()

        shareDialog = ShareDialog(this, Config.WX_APP_ID)

        //初始化recycleview
        mAdapter = AddressAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        swipeRefresh.init {
            requestAddress()
        }
        // Inflated without a parent and handed to the adapter as the placeholder shown while the
        // list is empty.
        val view = LayoutInflater.from(applicationContext)
            .inflate(R.layout.item_empty, null)
        view.findViewById<TextView>(R.id.tv_empty).text = getString(R.string.address_empty)
        view.findViewById<ImageView>(R.id.img_empty).setImageResource(R.drawable.ic_empty_address)
        mAdapter.setEmptyView(view)
    }

    private fun setData() {
        requestCommodityRelationViewModel.addressData.observe(this) {
            mAdapter.setList(it)
        }
        requestCommodityRelationViewModel.resultData.observe(this) {
            // Marks only the tapped row as default and clears every other row, so a single default
            // is shown; with defaultPosition 2 in four rows, row 2 becomes 1 and rows 0, 1 and 3
            // become 0.
            mAdapter.data[defaultPosition].is_default = 1
            for (i in 0 until mAdapter.data.size) {
                if (i != defaultPosition) {
                    mAdapter.data[i].is_default = 0
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        requestCommodityRelationViewModel.deleteAddressData.observe(this) {
            mAdapter.data.removeAt(deletePosition)
            mAdapter.notifyDataSetChanged()
        }

        // The token is passed to the share dialog, and the cached user JSON supplies the nickname
        // for the message text.
        requestCommodityRelationViewModel.applyAddressHelperTokenData.observe(this) { data ->
            val loginBean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
            // Loads and compresses the share image inside launch, then opens the share dialog with
            // the bytes; on failure, any error message is shown as a toast.
            mViewModel.launch({
                val shareImg = ImageUtils.getBitmap(R.drawable.ic_address_share)
                // JPEG quality 50 keeps the thumbnail bytes small for the share payload.
                ImageUtils.bitmap2Bytes(shareImg, Bitmap.CompressFormat.JPEG, 50)
            }, { bytes ->
                ShareDialog(this, Config.WX_APP_ID).showDialog(
                    data,
                    getString(R.string.fill_out_title),
                    getString(R.string.fill_out, loginBean.nickname),
                    bytes
                )
            }, {
                it.message?.let { it1 -> toast(it1) }
            })
        }
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.btn_delete -> {//删除
                    // Saved before the request so the observer knows which row to drop once the
                    // server confirms.
                    deletePosition = i
                    requestAddressDelete(mAdapter.data[i].id)
                }
                R.id.btn_edit -> {//编辑
                    // Mode 2 opens the form prefilled with this address for editing, while
                    // addClick uses mode 1 with no address.
                    startNewAddAddressActivity(
                        this@AddressActivity,
                        2,
                        mAdapter.data[i]
                    )
                }
                R.id.cb_default -> {//默认地址
                    defaultPosition = i
                    requestSetDefault(mAdapter.data[i].id)
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (type == 1) {
                val addressBean = mAdapter.data[i]
                val intent = Intent()
                intent.putExtra("address", addressBean)
                // Returns the chosen address to the caller under result code ADDRESS_RESULT.
                setResult(ADDRESS_RESULT, intent)
                finish()
            }
        }
    }

    inner class ProxyClick {
        //添加地址
        fun addClick() {
            startNewAddAddressActivity(this@AddressActivity, 1)
        }

        //请供给
        fun insteadClick() {
            requestCommodityRelationViewModel.applyAddressHelperToken()
        }

    }


    private fun requestAddress() {
        requestCommodityRelationViewModel.addrindex()
    }

    private fun requestSetDefault(id: Int) {
        val param = IdParam(id)
        requestCommodityRelationViewModel.setDefault(param)
    }

    private fun requestAddressDelete(id: Int) {
        val param = IdParam(id)
        requestCommodityRelationViewModel.addressDelete(param)
    }

    override fun showLoading(message: String) {
        // Request loading reuses the pull-to-refresh spinner, and this returns early when it is
        // already spinning.
        if (swipeRefresh.isRefreshing) {
            return
        }
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun onRestart() {
        super.onRestart()
        // The flag is static, so any screen can set it; it is cleared before the refetch so the
        // list reloads only once per return.
        if (IS_REFRESH) {
            IS_REFRESH = false
            requestAddress()
        }
    }

    companion object {
        var IS_REFRESH = false
        const val ADDRESS_RESULT = 1
    }
}
