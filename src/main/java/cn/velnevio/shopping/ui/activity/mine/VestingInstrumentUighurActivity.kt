/*
 * Runs the same certificate screen flow as VestingInstrumentActivity but inflates
 * activity_vesting_instrument_uighur. certificateInfo fills the name, id, level and date rows; a
 * blank or "0" name opens VestingInstrumentDialog, whose button calls updateUserName, and the
 * reply updates tv_name. Every view id looked up here must exist in that layout. Tapping tv_xzzs
 * requests storage permission, then renders ll_zs to a bitmap, saves it as a JPEG and asks the
 * media scanner to index the file.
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
import cn.velnevio.shopping.databinding.ActivityVestingInstrumentUighurBinding
import cn.velnevio.shopping.ui.dialog.VestingInstrumentDialog
import cn.velnevio.shopping.viewmodel.request.RequestVestingInstrumentViewModel
import com.blankj.utilcode.util.ImageUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class VestingInstrumentUighurActivity: BaseActivity<BaseViewModel, ActivityVestingInstrumentUighurBinding>(){
    private val requestVestingInstrumentViewModel by viewModels<RequestVestingInstrumentViewModel>()

    private lateinit var vestingInstrumentDialog: VestingInstrumentDialog

    override fun layoutId(): Int {
        return R.layout.activity_vesting_instrument_uighur
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.vesting_instrument))

        addLoadingObserve(requestVestingInstrumentViewModel)

        vestingInstrumentDialog = VestingInstrumentDialog(this)

        setData()
        // This is called after setData so that the observers are already attached when the result
        // is posted.
        requestVestingInstrumentViewModel.certificateInfo()
    }

    fun setData() {
        requestVestingInstrumentViewModel.certificateInfoData.observe(this) {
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


        requestVestingInstrumentViewModel.updateUsernameData.observe(this) {
            vestingInstrumentDialog.dismiss()
            findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_name).text = it
        }

        // The dialog passes its value here, and the reply arrives through updateUsernameData
        // above.
        vestingInstrumentDialog.btnListener {
            requestVestingInstrumentViewModel.updateUserName(it)
        }

        findViewById<TextView>(R.id.tv_xzzs).setOnClickListener {
            getPermission()
        }
    }

    private fun getPermission() {

        // Only a true result leads to savePhoto. A refusal just shows a toast, and nothing is
        // saved.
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
        kotlin.runCatching {
            showLoading("正在成图片中...")
            // view2Bitmap draws ll_zs as it is currently laid out, so the saved image holds
            // whatever name, id, level and date the observers last set.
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
            // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast above is built from the saved file's
            // Uri and asks the scanner to index the new JPEG; this confirmation is shown after
            // that broadcast is sent.
            toast("已生成图片到您手机的图片库中，请前去查看！！")
            dismissLoading()
        }.onFailure {
            toast(it.message.toString())
            dismissLoading()
        }
    }
}
