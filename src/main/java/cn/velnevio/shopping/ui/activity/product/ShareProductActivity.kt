/*
 * Shows a product share page and lets the user share either a link or a picture of the page.
 * initView builds the share dialog, wires the click handlers, then observes appViewModel.shareBean
 * to fill the views. Each click handler reads the bean that the observer stores, so at least one
 * emission must arrive before a tap.
 */
package cn.velnevio.shopping.ui.activity.product

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.databinding.ActivityShareProductBinding
import cn.velnevio.shopping.ui.dialog.ShareDialog

import com.blankj.utilcode.util.ImageUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.util.GlideUtil

import kotlinx.android.synthetic.main.activity_share_product.*

class ShareProductActivity : BaseActivity<BaseViewModel, ActivityShareProductBinding>() {

    private lateinit var bean: QRCodeBean
    private lateinit var shareDialog: ShareDialog

    override fun layoutId(): Int = R.layout.activity_share_product

    override fun initView(savedInstanceState: Bundle?) {
        title = getString(R.string.share)
        // Created before setEvent runs, because setEvent attaches its dismiss and show listeners
        // to this dialog.
        shareDialog = ShareDialog(
            this,
            Config.WX_APP_ID,
        )
        setEvent()
        setData()
    }

    private fun setData() {
        // Each new value replaces bean and redraws every field.
        appViewModel.shareBean.observe(this) {
            bean = it
            GlideUtil.loadHeaderImage(bean.avatar, img_head, R.drawable.ic_header, R.drawable.ic_header)
            tv_name.text = bean.nickname
            GlideUtil.loadImage(this, bean.g_images, img_product)
            GlideUtil.loadImage(this, bean.code, img_qr_code)
            tv_product_name.text = bean.g_title
            tv_product_price.text = "¥${bean.g_price.formatString(2)}"
            tv_price.text = "¥${bean.original_price.formatString(2)}"
            // OR keeps the existing paint flags and adds strike-through to the original price.
            tv_price.paintFlags = tv_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }


    private fun setEvent() {
        tv_share_url.setOnClickListener {
            // The first block makes a thumbnail: the product image fetched at 100 by 100 and
            // recompressed at quality 20. Its result reaches the second block as it, and the third
            // block toasts the error's message.
            mViewModel.launch({
                val bitmap = GlideUtil.getBitmap(
                    this,
                    bean.g_images,
                    100,
                    100
                )
                ImageUtils.compressByQuality(bitmap, 20)
            }, {
                shareDialog.showDialog(bean.url, bean.g_title, bean.g_desc, it)
            }, {
                it.message?.toast()
            })
        }
        tv_share_img.setOnClickListener {
            rl_share.setBackgroundResource(R.drawable.ic_share_product_2)
            // The background is set first so that the snapshot includes it. Only the compression
            // runs inside launch.
            val bitmap = ImageUtils.view2Bitmap(rl_share)
            mViewModel.launch({
                ImageUtils.compressByQuality(bitmap, 80)
            }, {
                shareDialog.showDialog(it)
            }, {
                it.message?.toast()
            })
        }
        shareDialog.setOnDismissListener {
            // Undoes the background added for the snapshot.
            rl_share.setBackgroundColor(Color.TRANSPARENT)
        }
        shareDialog.setOnShowListener {

        }
    }

    override fun listenerToolbarBackground() {
        // Both alphas at zero make the toolbar and its divider fully transparent.
        toolbar.setBackgroundAlpha(0)
        toolbar.setBottomDividerAlpha(0)
    }
}
