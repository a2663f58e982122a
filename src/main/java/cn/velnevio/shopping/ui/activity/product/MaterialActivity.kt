/*
 * Shows a pageable list of material posts for one good, with pull-to-refresh and load-more both
 * going through request. Tapping an item's download button asks for storage permission, copies the
 * post's text to the clipboard and downloads each of its images into the album. A shared counter
 * tracks how many downloads are still running. When it reaches zero the spinner stops, and the
 * share dialog opens if a first image was saved; that dialog shares the file held in firstFile.
 */
package cn.velnevio.shopping.ui.activity.product

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.PermissionUtil
import cn.velnevio.shopping.app.weight.recyclerview.HorizontalDividerItemDecoration
import cn.velnevio.shopping.data.model.bean.product.MaterialBean
import cn.velnevio.shopping.databinding.ActivityMaterialBinding
import cn.velnevio.shopping.ui.adapter.product.MaterialAdapter
import cn.velnevio.shopping.ui.dialog.MaterialDialog
import cn.velnevio.shopping.ui.util.ShareUtil
import cn.velnevio.shopping.viewmodel.request.RequestMaterialViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.copyToClipboard

import kotlinx.android.synthetic.main.activity_material.*

import java.io.File

class MaterialActivity: BaseActivity<BaseViewModel,ActivityMaterialBinding>(){

    private val requestMaterialViewModel: RequestMaterialViewModel by viewModels()
    private lateinit var mAdapter:MaterialAdapter
    private lateinit var mMaterialDialog: MaterialDialog

    private var goodId:Int = 0

    override fun layoutId(): Int =R.layout.activity_material

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMaterialViewModel)
        // Keeps 0 when the launching intent carries no goodId extra.
        goodId = intent.getIntExtra("goodId", goodId)
        init()
        setData()
        setEvent()
        request(true)
    }

    private fun init(){
        setTitle(getString(R.string.material_circle))
        mMaterialDialog = MaterialDialog(this)
        mAdapter = MaterialAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Thin dividers with 10dp side margins, including one after the last row.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .size(ConvertUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(recyclerView.context,R.color.view_line))
                .margin(ConvertUtils.dp2px(10f))
                .showLastDivider()
                .build())
        recyclerView.adapter = mAdapter
        swipeRefresh.init {
            request(true)
        }
    }
    private fun setData() {
        requestMaterialViewModel.materialData.observe(this){
            loadListData(it, mAdapter)
        }
        // Load-more passes isRefresh = false so the view model fetches the next page instead of
        // reloading the first.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            request(false)
        }
    }

    private fun setEvent() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_down) getPermission(position)
        }
        mMaterialDialog.btnListener {
            // With no saved file the listener returns early, so the dialog stays open.
            firstFile?.let {
                ShareUtil.callSystemShare(it, this)
            }?:return@btnListener
            mMaterialDialog.dismiss()
        }
    }


    private fun request(isRefresh:Boolean){
        requestMaterialViewModel.circle(isRefresh, goodId)
    }

    private fun loopUpImageLoading(imageUrs:List<String>){
        if (imageUrs.isEmpty()) return
        // Added rather than assigned, so a second tap during running downloads keeps the spinner
        // on until both batches end; e.g. 3 pending plus 2 new gives 5.
        pendingDownloads += imageUrs.size
        showLoading("下载图片中...")
        // Loading ends once every call has finished, whether it succeeded or failed; the share
        // dialog then opens if the first image was saved.
        imageUrs.forEachIndexed { index, s ->
            upImageLoading(s, index)
        }
    }

    /**
     * Downloads the image and saves it to the album; the first saved file is kept for sharing.
     */
    private fun upImageLoading(imageUrl:String, index:Int) = mViewModel.launch({
        Glide.with(this@MaterialActivity)
            .asBitmap()
            .load(imageUrl)
            .submit()
            .run {
                // get() blocks until Glide has the bitmap or throws; save2Album returning null is
                // turned into an exception, so that case takes the failure branch.
                ImageUtils.save2Album(get(), Bitmap.CompressFormat.JPEG) ?: error("保存图片失败")
            }
    },{
        // Asks the media scanner to index the saved file so it appears in the gallery.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
        // Only the image at index 0 is kept for sharing.
        if(index==0) firstFile = it
        onImageDone()
    },{
        toast(it.message.toString())
        onImageDone()
    })

    private var firstFile:File?=null

    private var pendingDownloads = 0

    private fun onImageDone() {
        // Both the success and failure paths call this, so the count reaches zero even when some
        // images fail; e.g. 3 images with one failure still end at 0 after the third callback.
        pendingDownloads--
        if (pendingDownloads == 0) {
            dismissLoading()
            if (firstFile != null) mMaterialDialog.show()
        }
    }


    private fun getPermission(position:Int){
        PermissionUtil.getPermission(arrayOf("STORAGE")){
            if(it){
                val images = arrayListOf<String>()
                // The post text is copied before any image downloads start.
                copyToClipboard((mAdapter.data[position] as MaterialBean).content)
                (mAdapter.data[position] as MaterialBean).images.forEach {image->
                    images.add(image.images)
                }
                loopUpImageLoading(images)
            } else {toast("请获取存储权限否则不能下载图片！！")}
        }
    }

    override fun showLoading(message: String) {
        // The swipe spinner is shared by pull-to-refresh and image downloads; when it is already
        // showing, it is left as is.
        if (swipeRefresh.isRefreshing) {
            return
        }
        swipeRefresh.isRefreshing = true
    }

    override fun dismissLoading() {
        swipeRefresh.isRefreshing = false
    }

}
