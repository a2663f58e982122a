/*
 * Bottom-sheet dialog that lists the user's addresses in a RecyclerView, highlights one selected
 * row and shows an empty-state view when the list is empty. Callers fill it with setContent and
 * register callbacks with setSelectAddress and setOnClickListener. The dialog then reports when a
 * row is picked, when the replace button is tapped and when the new-address button is tapped. The
 * adapter's selectPosition is the shared state: setContent sets it from a default id, and a row
 * tap overwrites it before the list is redrawn.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.ui.adapter.product.AddressDialogAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zh.jetpackmvvm.ext.util.dp2px

class AddressDialog(context: Context) :
    Dialog(context, R.style.Dialog) {
    private val mContext: Context
    private lateinit var mAddressDialogAdapter: AddressDialogAdapter;
    /**
     * Set through setSelectAddress. This and the two button callbacks are lateinit, so a tap
     * before they are assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var selectAddressListener: (AddressBean) -> Unit;
    private lateinit var replaceListener: () -> Unit;
    private lateinit var newAddressListener: () -> Unit;

    init {
        mContext = context
        init()
        setEvent()
    }

    private fun init() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_address, null)
        setContentView(view)
        // The window is required for placement, so when it is missing the constructor fails at
        // once.
        val dialogWindow = window ?: throw NullPointerException()
        dialogWindow.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.MyPopupWindow_anim_style) // 添加动画
        // Full width and content height make the dialog span the bottom edge of the screen.
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow.attributes = lp

        mAddressDialogAdapter = AddressDialogAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val height = ConvertUtils.dp2px(1f)
        val horizontalDividerItemDecoration =
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(height).color(
                    ContextCompat.getColor(
                        recyclerView.context,
                        R.color.view_line
                    )
                )
                .margin(recyclerView.context.dp2px(10), recyclerView.context.dp2px(10))
                .build()

        recyclerView.adapter = mAddressDialogAdapter
        // The adapter shows this view in place of rows whenever its list is empty.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, null)
        emptyView.findViewById<ImageView>(R.id.img_empty)
            .setImageResource(R.drawable.ic_empty_address)
        mAddressDialogAdapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            context.getString(R.string.address_empty)

    }

    private fun setEvent() {
        findViewById<ImageView>(R.id.img_close_dialog).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss();
            }
        });
        mAddressDialogAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Order matters: the new position is stored before the callback and the full
                // redraw, so the highlight moves to the tapped row.
                mAddressDialogAdapter.selectPosition = position;
                selectAddressListener.invoke(mAddressDialogAdapter.data[position]);
                mAddressDialogAdapter.notifyDataSetChanged();
            }

        });
        findViewById<TextView>(R.id.btn_replace).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                replaceListener.invoke();
            }

        });
        findViewById<TextView>(R.id.btn_new_address).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                newAddressListener.invoke();
            }

        });
    }

    /**
     * Replaces the list, then picks the row to mark. A defaultId of -1 selects the first row;
     * otherwise the loop keeps the last row whose id equals defaultId. For example, ids [3, 7, 9]
     * with defaultId 7 give position 1. When no id matches, selectPosition keeps its previous
     * value.
     */
    fun setContent(data: List<AddressBean>, defaultId: Int) {
        mAddressDialogAdapter.setList(data);
        if (defaultId == -1) {
            mAddressDialogAdapter.selectPosition = 0
        } else {
            for (i in data.indices) {
                if (data.get(i).id == defaultId) {
                    mAddressDialogAdapter.selectPosition = i
                }
            }
        }
    }

    /**
     * Both button callbacks are set together and must be in place before the replace or
     * new-address button can be tapped.
     */
    fun setOnClickListener(
        replaceListener: () -> Unit,
        newAddressListener: () -> Unit,
    ) {
        this.replaceListener = replaceListener;
        this.newAddressListener = newAddressListener;
    }

    fun setSelectAddress(selectAddressListener: (AddressBean) -> Unit) {
        this.selectAddressListener = selectAddressListener;
    }


}
