/*
 * Shows the user's certificate loaded through RequestVestingInstrumentViewModel, lets the user set
 * a name on it, and saves the rendered certificate view as a JPEG in the photo album. initView
 * creates the dialog and registers the observers before it calls certificateInfo. A missing name
 * opens the dialog, whose button calls updateUserName, and the reply fills tv_name. Tapping
 * tv_xzzs asks for storage permission and only then captures ll_zs to the album.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.getLevel2
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.PermissionUtil
import cn.velnevio.shopping.databinding.ActivityVestingInstrumentBinding
import cn.velnevio.shopping.ui.dialog.VestingInstrumentDialog
import cn.velnevio.shopping.viewmodel.request.RequestVestingInstrumentViewModel
import com.blankj.utilcode.util.ImageUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class VestingInstrumentActivity : BaseActivity<BaseViewModel, ActivityVestingInstrumentBinding>() {

    private val requestVestingInstrumentViewModel by viewModels<RequestVestingInstrumentViewModel>()

    private lateinit var vestingInstrumentDialog: VestingInstrumentDialog

    override fun layoutId(): Int {
        return R.layout.activity_vesting_instrument
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.vesting_instrument))

        addLoadingObserve(requestVestingInstrumentViewModel)

        // This must run before setData, which registers btnListener on this lateinit field and
        // would throw if the field were still unset.
        vestingInstrumentDialog = VestingInstrumentDialog(this)

        setData()
        requestVestingInstrumentViewModel.certificateInfo()
    }

    fun setData() {
        requestVestingInstrumentViewModel.certificateInfoData.observe(this) {
            // A blank name and the literal "0" both count as no name: the name row is hidden and
            // the dialog opens so that a name can be set.
            if (it.certificate_name.isNotEmpty() && it.certificate_name != "0") {
                findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_name).text = it.certificate_name
            } else {
                findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                vestingInstrumentDialog.show()
            }
            findViewById<TextView>(R.id.tv_id).text = it.id
            findViewById<TextView>(R.id.tv_level).text = it.level.getLevel2(this)
            findViewById<TextView>(R.id.tv_date).text = it.time
        }


        // This fires after a successful updateUserName. It closes the dialog and shows the
        // returned name in the row that was hidden.
        requestVestingInstrumentViewModel.updateUsernameData.observe(this) {
            vestingInstrumentDialog.dismiss()
            findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name).text = it
        }

        vestingInstrumentDialog.btnListener {
            requestVestingInstrumentViewModel.updateUserName(it)
        }

        findViewById<TextView>(R.id.tv_xzzs).setOnClickListener {
            getPermission()
        }
    }

    private fun getPermission() {

        PermissionUtil.getPermission(
            arrayOf("STORAGE")
        ) { all ->
            if (all) {
                savePhoto()
            } else {
                toast("请获取存储权限否则不能下载图片！！")
            }
        }
    }

    private fun savePhoto() {
        // save2Album yields null on failure, and error turns that null into an exception. Both
        // null results and thrown errors therefore reach onFailure, and each branch ends with
        // dismissLoading.
        kotlin.runCatching {
            showLoading("正在成图片中...")
            ImageUtils.save2Album(
                ImageUtils.view2Bitmap((findViewById<LinearLayout>(R.id.ll_zs))),
                Bitmap.CompressFormat.JPEG
            ) ?: error("保存图片失败")
        }.onSuccess {
            // 通知相册更新
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(it)
                )
            )
            toast("已生成图片到您手机的图片库中，请前去查看！！")
            dismissLoading()
        }.onFailure {
            // A null message is shown as the text "null".
            toast(it.message.toString())
            dismissLoading()
        }
    }

}
