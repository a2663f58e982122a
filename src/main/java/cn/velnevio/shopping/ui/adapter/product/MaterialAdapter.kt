/*
 * Shows material posts in a list with load-more paging: each row holds a product title, the post
 * text and a nine-image grid whose photo taps open a full-screen preview. convert turns the post's
 * image beans into URL strings for the grid and installs a new click delegate on every bind. Taps
 * on the download button are registered as child clicks, so the hosting screen handles them
 * through the adapter's child click listener.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.view.View

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import cn.velnevio.shopping.R
import cn.velnevio.shopping.data.model.bean.product.MaterialBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaterialAdapter :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_material), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_down)
    }

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        // Keeps only the images field of each entry, in list order; an empty images list gives an
        // empty grid.
        val data = arrayListOf<String>()
        item.images.forEach {
            data.add(it.images)
        }

        holder.itemView.findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)
            .setData(data)

        selectImageBig(holder.itemView.findViewById(R.id.npl_item_moment_photos))

        holder.setText(R.id.tv_name, item.good.title)
            .setText(R.id.tv_content, item.content)
    }

    /**
     * The intent builder is created once per call and shared by that delegate, which fills in the
     * photo list and index at click time.
     */
    fun selectImageBig(photoLayout: BGANinePhotoLayout) {
        // 创建图片预览界面的意图对象
        val photoPreviewIntentBuilder = BGAPhotoPreviewActivity.IntentBuilder(context)

        photoLayout.setDelegate(object : BGANinePhotoLayout.Delegate {
            override fun onClickNinePhotoItem(
                ninePhotoLayout: BGANinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: MutableList<String>?
            ) {
                // The cast expects the grid to pass its photo list as an ArrayList.
                photoPreviewIntentBuilder.previewPhotos(models as ArrayList<String>?) // 当前预览的图片路径集合
                    .currentPosition(position) // 当前预览图片的索引
                context.startActivity(photoPreviewIntentBuilder.build())
            }

            // Taps on the expand control do nothing.
            override fun onClickExpand(
                ninePhotoLayout: BGANinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: MutableList<String>?
            ) {

            }
        })

    }


}
