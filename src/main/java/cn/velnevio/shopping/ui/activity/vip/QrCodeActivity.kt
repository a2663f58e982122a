/*
 * Shows the user's QR code card and lets them save it to the photo album. On start it observes
 * qrCodeData and then fires the request; each result fills the nickname and loads the avatar and
 * QR images. Tapping save checks that data has arrived and asks for storage permission. It then
 * renders the rl_view container to a JPEG in the album and triggers a media scan.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.PermissionUtil
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.databinding.ActivityQrCodeBinding
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import cn.velnevio.shopping.viewmodel.state.vip.QrCodeViewModel

import com.blankj.utilcode.util.ImageUtils
import com.zh.jetpackmvvm.util.GlideUtil

import kotlinx.android.synthetic.main.activity_qr_code.*

class QrCodeActivity : BaseActivity<QrCodeViewModel, ActivityQrCodeBinding>() {
    private var alpha: Int = 0
    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()

    override fun layoutId() = R.layout.activity_qr_code

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.my_qr_code))
        mDatabind.viewmodel = mViewModel
        addLoadingObserve(requestVipDataViewModel)
        // The observer is registered before request() so the first result reaches it.
        setData()
        setEvent()
        request()
    }

    /**
     * 数据监听
     */
    private fun setData() {
        requestVipDataViewModel.qrCodeData.observe(this, Observer<QRCodeBean> {
            mViewModel.userName.value = it.nickname
            GlideUtil.loadHeaderImage(it.avatar, img_head, R.drawable.ic_header, R.drawable.ic_header)
            GlideUtil.loadImage(this, it.code, img_qr_code)
        })
    }

    /**
     * 事件监听
     */
    private fun setEvent() {
        tv_save.setOnClickListener {
            // An empty nickname is taken to mean no result has arrived yet, so saving is refused
            // and the user is asked to request again.
            if (mViewModel.userName.value.isEmpty()) {
                "请重新请求数据".toast()
                return@setOnClickListener
            }
            getPermission()
        }
    }

    /**
     * 网络请求
     */
    private fun request() {
        requestVipDataViewModel.qrCode()
    }

    /**
     * 保存图片
     */
    private fun savePhoto() {
        // A null return from save2Album becomes an exception via error(). Because of this, every
        // failure reaches onFailure, which shows a toast and closes the loading dialog.
        runCatching {
            showLoading("正在成图片中...")
            // view2Bitmap captures rl_view as drawn, so the saved picture matches the card on
            // screen.
            ImageUtils.save2Album(ImageUtils.view2Bitmap(rl_view), Bitmap.CompressFormat.JPEG)
                ?: error("保存图片失败")
        }.onSuccess {
            // 刷新手机相册数据库
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
            "已生成图片到您手机的图片库中，请前去查看！！".toast()
            dismissLoading()
        }.onFailure {
            it.message.toString().toast()
            dismissLoading()
        }
    }

    /**
     * 获取存储权限
     */
    private fun getPermission() {
        PermissionUtil.getPermission(arrayOf("STORAGE")) {
            if (it) {
                savePhoto()
            } else {
                "请获取存储权限否则不能下载图片！！".toast()
            }
        }
    }

    /**
     * 透明标题栏
     */
    override fun listenerToolbarBackground() {
        // Zero alpha on the background and divider keeps the toolbar transparent.
        toolbar.background.alpha = 0
        toolbar.setBottomDividerAlpha(0)
    }
}
