/*
 * Shows a bottom sheet that lists the specs of one add-on order item and lets the user raise or
 * lower a quantity for each spec. It reports the total price and unit count back through a
 * callback. Each SpecBean's stock field holds its chosen quantity, and canNum keeps the running
 * total that is checked against maxNum. Call setCanNum, setData and setListener before the dialog
 * is dismissed or add/minus is used, because datas and listener are lateinit. Totals are
 * recomputed on dismiss, and at once by add and minus, which act only on the first spec.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.ui.adapter.order.OrderWithAdditionalDialogAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil

class OrderWithAdditionalDialog(context: Context) : Dialog(context, R.style.Dialog) {

    private val mContext = context
    /**
     * Running total of units chosen across all specs; it starts from the value passed to setCanNum
     * and moves by one on each successful add or reduce.
     */
    private var canNum = 0
    /**
     * Upper limit for canNum; an add is refused once canNum has reached it, e.g. with maxNum 3 and
     * canNum 3 the next add only shows a toast.
     */
    private var maxNum = 0
    var mAdapter = OrderWithAdditionalDialogAdapter()
    var specDatas = arrayListOf<SpecBean>()
    /**
     * The whole list handed to setData; only the entry at position gets its spec list written back
     * when totals are reported.
     */
    private lateinit var datas:ArrayList<OrderWithAdditionalBean>
    var position = 0
    private lateinit var listener: (price: Double,num:Int) -> Unit

    /**
     * init must run first so the layout is set before setEvent looks up its views.
     */
    init {
        init()
        setEvent()
    }

    private fun init() {
        val mDialogContent = LayoutInflater.from(mContext).inflate(R.layout.dialog_with_additional, null)
        setContentView(mDialogContent)
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.MyPopupWindow_anim_style)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .size(ConvertUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(mContext, R.color.view_line)).showLastDivider().build()
        )
        mRecyclerView.adapter = mAdapter
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.img_reduce->{
                        // Reduce stops at zero so a spec's quantity never goes negative; canNum is
                        // lowered only when a unit was actually removed.
                        if ((mAdapter.data[position] as SpecBean).stock <= 0){
                            return
                        }else{
                            canNum--
                            (mAdapter.data[position] as SpecBean).stock = (mAdapter.data[position] as SpecBean).stock - 1
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    R.id.img_add->{
                        if (maxNum <= canNum){
                            toast("最多可选${maxNum}件产品")
                        }else{
                            canNum++
                            (mAdapter.data[position] as SpecBean).stock = (mAdapter.data[position] as SpecBean).stock + 1
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener{
            dismiss()
        }
        findViewById<TextView>(R.id.tv_affirm).setOnClickListener{
            dismiss()
        }
        // Runs on every dismissal, whether from the close icon, the confirm button or back, so
        // totals are always reported. It sums stock × price and stock over all rows; e.g. rows (2,
        // 5.0) and (1, 3.5) give 13.5 and 3.
        setOnDismissListener(object :DialogInterface.OnDismissListener{
            override fun onDismiss(di: DialogInterface?) {
                var mney = 0.00
                var num = 0
                mAdapter.data.forEach {
                    mney += it.stock*it.price
                    num += it.stock
                }
                datas[position].spec = specDatas
                listener.invoke(mney,num)
            }
        })
    }

    /**
     * 设置个数
     */
    fun setCanNum(max:Int,num:Int){
        // max becomes maxNum and num the starting canNum; with max 3 and num 1, two more adds are
        // allowed.
        canNum = num
        maxNum = max
    }

    fun setData(list: ArrayList<OrderWithAdditionalBean>, position: Int){
        val imgPath = list[position].images
        val title = list[position].simple_desc
        val price = formatString(list[position].price,2)
        GlideUtil.loadImage(context, imgPath, findViewById(R.id.img_product))
        findViewById<TextView>(R.id.tv_product_name).text = title
        SpanUtils.with(findViewById(R.id.tv_product_price))
            .append("¥").setFontSize( context.dp2px(10))
            .append(price)
            .create()
        // Throws if the chosen entry has no spec list.
        specDatas = list[position].spec!!
        mAdapter.setList(specDatas)
        datas = list
        this.position = position
    }

    fun setListener(listener: (price: Double,num:Int) -> Unit){
        this.listener = listener
    }

    /**
     * Removes one unit from the first spec only and reports the new totals at once without closing
     * the dialog; it needs a non-empty adapter list.
     */
    fun minus(){
        if (mAdapter.data[0].stock <= 0){
            return
        }else{
            canNum--
            (mAdapter.data[0] as SpecBean).stock = (mAdapter.data[0] as SpecBean).stock - 1
            var mney = 0.00
            var num = 0
            mAdapter.data.forEach {
                mney += it.stock*it.price
                num += it.stock
            }
            datas[position].spec = specDatas
            listener.invoke(mney,num)
        }
    }

    /**
     * Adds one unit to the first spec if maxNum allows, then reports totals the same way minus
     * does.
     */
    fun add(){
        if (maxNum <= canNum){
            toast("最多可选${maxNum}件产品")
        }else{
            canNum++
            mAdapter.data[0].stock = (mAdapter.data[0] as SpecBean).stock + 1
            var mney = 0.00
            var num = 0
            mAdapter.data.forEach {
                mney += it.stock*it.price
                num += it.stock
            }
            datas[position].spec = specDatas
            listener.invoke(mney,num)
        }
    }

}
