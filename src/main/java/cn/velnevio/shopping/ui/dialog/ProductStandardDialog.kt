/*
 * Shows a bottom sheet listing a product's specs through ProductStandardAdapter. Tapping a row's
 * image opens a photo preview of that spec's images. Tapping its buy button hands the spec to the
 * listener set by setOnPayItemListener and leaves the dialog open. show(list) supplies the data
 * and shows the dialog in one step.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.ui.adapter.product.ProductStandardAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zh.jetpackmvvm.ext.util.dp2px

class ProductStandardDialog(context: Context) :Dialog(context, R.style.Dialog){

    private val mContext = context
    private lateinit var mListener: ((SpecBean) -> Unit)
    /**
     * Created in init, which runs before setEvent, so the click listeners attach to this instance.
     */
    private lateinit var mAdapter: ProductStandardAdapter

    init {
        init()
        setEvent()
    }

    private fun init() {
        val mDialogContent = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_standard, null)
        setContentView(mDialogContent)
        val window = window
        // The dialog window is anchored to the bottom, full width and only as tall as its content.
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.MyPopupWindow_anim_style)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        mAdapter = ProductStandardAdapter()
        val mRecycler = findViewById<RecyclerView>(R.id.recyclerView)
        mRecycler.layoutManager = LinearLayoutManager(mContext)
        mRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .size(ConvertUtils.dp2px(0.5f)).color(
                    ContextCompat.getColor(
                        mContext,
                        R.color.view_line
                    )
                )
                .margin(mContext.dp2px(10))
                .showLastDivider()
                .build()
        )
        mRecycler.adapter = mAdapter
    }

    private fun setEvent(){
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener{
            dismiss()
        }

        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id){
                    R.id.img_product->{
                        // The preview opens as a separate activity started from the dialog's
                        // context.
                        val builder = BGAPhotoPreviewActivity.IntentBuilder(context)
                        builder.previewPhoto((mAdapter.data[position] as SpecBean).images)
                        context.startActivity(builder.build())
                    }
                    R.id.tv_product_buy->{
                        // The listener must be set before any buy tap, since mListener is
                        // lateinit.
                        mListener.invoke(mAdapter.data[position])
                    }
                }
            }
        })
    }

    /**
     * 显示数据
     */
    fun show(data:List<SpecBean> ){
        // Replaces the adapter's list before showing, so each call displays only the given specs.
        mAdapter.setList(data)
        this.show()
    }

    /**
     * 点击购买Item
     * @param listener  接口回调，返回点击购买的规格
     */
    fun setOnPayItemListener(listener: ((SpecBean) -> Unit)) {
        this.mListener = listener
    }
}
