/*
 * Runs a customer-service chat screen as one RecyclerView. The list opens with a greeting item,
 * and keyword rows, user bubbles and reply messages are appended below it. initView sets up the
 * list, registers both observers and wires the input handlers before it fires the QR-code request
 * and a first message request with flag 1 and an empty keyword. Each reply batch is rendered
 * according to isDefault, which becomes 0 after the user's first tap or send.
 */
package cn.velnevio.shopping.ui.activity.home

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgAuto1Bean
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgAuto2Bean
import cn.velnevio.shopping.data.model.bean.home.ServiceMpgBean
import cn.velnevio.shopping.data.model.bean.home.ServiceUserBean
import cn.velnevio.shopping.databinding.ActivityServiceBinding
import cn.velnevio.shopping.ui.adapter.home.ServiceAdapter
import cn.velnevio.shopping.ui.adapter.home.ServiceItemAdapter
import cn.velnevio.shopping.viewmodel.request.RequestServiceViewModel
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_service.*

/**
 * 客户管家
 */
class ServiceActivity : BaseActivity<BaseViewModel, ActivityServiceBinding>() {

    private val requestServiceViewModel: RequestServiceViewModel by viewModels()
    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()

    private lateinit var mAdapter: ServiceAdapter//适配器
    private lateinit var mLinearLayoutManager: LinearLayoutManager//布局管理器

    // Starts at 1, so the first reply batch shows as tappable keywords. It is set to 0 by any
    // keyword tap or text send, and nothing here sets it back to 1.
    private var isDefault = 1

    override fun layoutId(): Int {
        return R.layout.activity_service
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter must exist before setData and setEvent use it, and the observers are
        // registered before either request is sent.
        init()
        setData()
        setEvent()
        requestQr()
        request(1, "")
    }

    /**
     * 初始化
     */
    private fun init() {
        mAdapter = ServiceAdapter()
        mLinearLayoutManager = LinearLayoutManager(this)
        // Anchors a short list to the bottom, as in a chat.
        mLinearLayoutManager.stackFromEnd = true
        mLinearLayoutManager.scrollToPositionWithOffset(mAdapter.itemCount - 1, Int.MIN_VALUE)
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.adapter = mAdapter
        // This greeting item takes index 0, which the QR observer later casts and updates.
        mAdapter.addData(ServiceMpgAuto1Bean(""))
    }

    /**
     * 设置数据
     */
    private fun setData() {
        requestServiceViewModel.serviceMessageData.observe(this, Observer {
            val ms: ArrayList<String> = arrayListOf()
            val ms1: ArrayList<ServiceMpgBean> = arrayListOf()
            // For example, three beans with isDefault 1 give a single keyword row with three
            // entries. With isDefault 0 they give three separate message items.
            it.forEach { bean ->
                if (isDefault == 1)
                    ms.add(bean.keywords)
                else
                    ms1.add(ServiceMpgBean(bean.content))
            }
            // Skips an empty keyword row, so only content messages are added.
            if (ms.size > 0)
                mAdapter.addData(ServiceMpgAuto2Bean(ms))
            mAdapter.addData(ms1)
            recyclerView.scrollToPosition(mAdapter.data.lastIndex)
        })
        // Relies on item 0 still being the greeting added in init.
        requestVipDataViewModel.shopServiceInfoData.observe(this, Observer {
            (mAdapter.data[0] as ServiceMpgAuto1Bean).imgUrl = it.qrcode_url
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * 设置事件
     */
    private fun setEvent() {
        // A tapped keyword is echoed as a user bubble and sent as the next query.
        mAdapter.setListener { adapter: ServiceItemAdapter, i ->
            isDefault = 0
            val k = adapter.data[i] as String
            mAdapter.addData(ServiceUserBean(k))
            request(k = k)
        }
        edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val value = edit.text.toString()
                // Empty input only shows a toast and sends nothing.
                if (value.length > 0) {
                    isDefault = 0
                    KeyboardUtils.hideSoftInput(edit)
                    mAdapter.addData(ServiceUserBean(value))
                    edit.setText("")
                    request(k = value)
                } else {
                    "请输入内容！！".toast()
                }
            }
            // Returning false leaves the action to the default IME handling as well.
            return@setOnEditorActionListener false
        }
    }

    /**
     * 请求客服消息
     */
    private fun request(isDefault: Int? = null, k: String) {
        // User actions leave the flag at its null default, so only the first call from initView
        // passes 1.
        requestServiceViewModel.serviceMessage(isDefault, k)
    }

    /**
     * 获取客户管家二维码
     */
    private fun requestQr() {
        requestVipDataViewModel.shopServiceInfo()
    }
}
