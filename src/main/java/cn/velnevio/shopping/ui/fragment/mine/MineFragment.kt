/*
 * Shows the signed-in user's profile page, with name, level text, registration date, avatar and an
 * optional mentor row, and sends each tap to another screen. Profile fields are filled first from
 * the cached login JSON in CacheUtil, then again each time appViewModel.userInfoBean emits, so
 * both paths must stay in step. An avatar change runs from getHeaderImage to the picker result in
 * onActivityResult, which shrinks the photo, Base64-encodes it and sends it through
 * requestVipDataViewModel. When updateAvatarData emits, the cached user and the app-wide bean are
 * rewritten and the local photo is shown. tPhone, headUrl and level are fragment state shared
 * between these callbacks.
 */
package cn.velnevio.shopping.ui.fragment.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startAddressActivity
import cn.velnevio.shopping.app.startAfterSaleManagementActivity
import cn.velnevio.shopping.app.startBargainProgressActivity
import cn.velnevio.shopping.app.startFootprintActivity
import cn.velnevio.shopping.app.startHelpCenterActivity
import cn.velnevio.shopping.app.startIntegralGiftsActivity
import cn.velnevio.shopping.app.startIntegralSubsidiaryActivity
import cn.velnevio.shopping.app.startMessageActivity
import cn.velnevio.shopping.app.startMyCollectActivity
import cn.velnevio.shopping.app.startOrderActivity
import cn.velnevio.shopping.app.startServiceActivity
import cn.velnevio.shopping.app.startSettingActivity
import cn.velnevio.shopping.app.startVestingInstrumentActivity
import cn.velnevio.shopping.app.startVestingInstrumentUighurActivity
import cn.velnevio.shopping.app.startWeightGainActivity
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.util.PermissionUtil
import cn.velnevio.shopping.app.util.PhotoUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.ImgParam
import cn.velnevio.shopping.databinding.FragmentMineBinding
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import cn.velnevio.shopping.viewmodel.state.mine.MineViewModel

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.isPhone
import com.zh.jetpackmvvm.util.GlideUtil

import de.hdodenhof.circleimageview.CircleImageView

/**
 * MineViewModel holds the bound display fields (nickName, level, createdTime), and the binding
 * type supplies mDatabind.
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Local path of the photo last picked for upload; it is set only after the upload request is
     * sent, and read when updateAvatarData emits, so the image shown then is the local file rather
     * than the returned value.
     */
    private var headUrl = ""
    /**
     * Registration date as yyyy-MM-dd, fed into the created_time string.
     */
    private var createdTime = ""
    /**
     * Mentor phone number; it stays empty until a bean with a non-empty t_mobile arrives, and a
     * later bean without one does not clear it.
     */
    private var tPhone = ""
    /**
     * Raw numeric level of the last bean read, -1 until one is read; the display text goes to
     * mViewModel.level instead.
     */
    private var level = -1
    /**
     * Separate from mViewModel; it carries the avatar upload request and its result LiveData.
     */
    private val requestVipDataViewModel by viewModels<RequestVipDataViewModel>()

    override fun layoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        // Registers requestVipDataViewModel with the base class's loading handling, alongside the
        // manual showLoading in onActivityResult.
        addLoadingObserve(requestVipDataViewModel)
        mDatabind.viewmodel=mViewModel
        // Data-binding variables: the layout reads display fields from viewmodel and calls
        // ProxyClick methods through click.
        mDatabind.click = ProxyClick()
        //状态栏高度
        val statusbarHeight: Int = QMUIStatusBarHelper.getStatusbarHeight(context)
        // Gives the barHeight spacer exactly the status bar's height, so content below it starts
        // under the status bar; the RelativeLayout params type assumes barHeight sits in a
        // RelativeLayout.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusbarHeight)
        requireView().findViewById<View>(R.id.barHeight).layoutParams = params

        // Fills the header at once from the cached login JSON; an empty string means no cached
        // user and leaves the defaults in place.
        val userStr = CacheUtil.getUser()
        if (userStr.isNotEmpty()) {
            val bean = GsonUtils.fromJson(userStr, LoginBean::class.java)
            mViewModel.nickName.value = bean.nickname
            mViewModel.level.value = getLevel(bean.level,mActivity)
            level = bean.level
            //注册时间
            createdTime = TimeUtils.millis2String(bean.add_time * 1000, "yyyy-MM-dd")
            mViewModel.createdTime.value = getString(R.string.created_time, createdTime)
            val img_head = requireView().findViewById<CircleImageView>(R.id.img_head)
           
            // The same drawable serves as placeholder and error image, so a missing or failing
            // avatar shows ic_header.
            GlideUtil.loadHeaderImage(
                bean.avatar,
                img_head,
                R.drawable.ic_header,
                R.drawable.ic_header,
                false
            )
            //出单导师
            if (bean.t_user.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the row's space so the layout does not shift,
                // and the contact button is also disabled.
                requireView().findViewById<LinearLayout>(R.id.ll_tutor).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).visibility =  View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).isEnabled = false
            } else {
                
                requireView().findViewById<LinearLayout>(R.id.ll_tutor).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).visibility =  View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).isEnabled = true
                requireView().findViewById<TextView>(R.id.tv_tutor_value).text = bean.t_user
                // Only a non-empty mobile replaces tPhone; the check just above covers the !!.
                if (!bean.t_mobile.isNullOrEmpty()) {
                    tPhone = bean.t_mobile!!
                }
            }

        }


        // Observed with the fragment as lifecycle owner, this repeats the cached-user steps for
        // every later bean, including the one posted after an avatar upload; a null bean is
        // skipped so the previous display stays.
        appViewModel.userInfoBean.observe(this, { userInfoBean ->
            if (userInfoBean == null) {
                return@observe
            }
            mViewModel.nickName.value = userInfoBean.nickname
            mViewModel.level.value = getLevel(userInfoBean.level,mActivity)
            level = userInfoBean.level
            //注册时间
            createdTime = TimeUtils.millis2String(userInfoBean.add_time * 1000, "yyyy-MM-dd")
            mViewModel.createdTime.value = getString(R.string.created_time, createdTime)
            val img_head = requireView().findViewById<CircleImageView>(R.id.img_head)
            GlideUtil.loadHeaderImage(
                userInfoBean.avatar,
                img_head,
                R.drawable.ic_header,
                R.drawable.ic_header,
                false
            )
            //出单导师
            if (userInfoBean.t_user.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_tutor).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).visibility =  View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).isEnabled = false
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_tutor).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).visibility =  View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_contact_instructor).isEnabled = true
                requireView().findViewById<TextView>(R.id.tv_tutor_value).text = userInfoBean.t_user
                if (!userInfoBean.t_mobile.isNullOrEmpty()) {
                    tPhone = userInfoBean.t_mobile!!
                }
            }

        })
        // Runs after an avatar upload: it writes the returned value into the cached user and
        // republishes it, which also triggers the userInfoBean observer above.
        requestVipDataViewModel.updateAvatarData.observe(this, {
            val userStr = CacheUtil.getUser()
            if (userStr.isNotEmpty()) {
                val bean = GsonUtils.fromJson(userStr, LoginBean::class.java)
                bean.avatar = it
                // While the fragment is started, setting value dispatches to the observer above at
                // once, before the cache write on the next line.
                appViewModel.userInfoBean.value = bean
                CacheUtil.setUser(bean)
            }
            // This load is requested after the observer's load of bean.avatar, so on the shared
            // ImageView the later request with the local headUrl is the one shown; it runs even
            // when no user was cached.
            GlideUtil.loadHeaderImage(
                headUrl,
                requireView().findViewById(R.id.img_head),
                R.drawable.ic_header,
                R.drawable.ic_header,
                false
            )
        })
    }

    /**
     * Tap handlers reached from the layout through the click binding variable; apart from the
     * avatar and mentor-call actions, each one only starts another screen.
     */
    inner class ProxyClick {

        /**
         * 砍价正在进行中
         */
        fun bargainClick() {
            startBargainProgressActivity(mActivity)
        }

        /**
         * 代付款
         */
        fun obligationClick() {
            // The int picks the order status: 1 awaiting payment, 2 awaiting shipment, 3 awaiting
            // receipt and 4 completed, as the comments on these methods say.
            startOrderActivity(mActivity, 1)
        }

        /**
         * 待发货
         */
        fun sendGoodsClick() {
            startOrderActivity(mActivity, 2)
        }

        /**
         * 获取礼品
         */
        fun integralGiftsClick() {
            startIntegralGiftsActivity(mActivity)
        }

        /**
         * 积分流水
         */
        fun integralSubsidiaryClick() {
            startIntegralSubsidiaryActivity(mActivity)
        }

        /**
         * 待收货
         */
        fun waitReceivingClick() {
            startOrderActivity(mActivity, 3)
        }

        /**
         * 已完成
         */
        fun completedClick() {
            startOrderActivity(mActivity, 4)
        }

        /**
         * 售后记录
         */
        fun afterSalesRecordClick() {
            startAfterSaleManagementActivity(mActivity)
        }

        /**
         * 全部订单
         */
        fun allOrderClick() {
            // Called without a status argument, unlike the numbered handlers above.
            startOrderActivity(mActivity)

        }

        /**
         * 消息
         */
        fun messageClick() {
            startMessageActivity(mActivity)
        }

        /**
         * 我的收藏
         */
        fun myCollectClick() {
            startMyCollectActivity(mActivity)
        }

        /**
         * 足迹
         */
        fun footprintClick() {
            startFootprintActivity(mActivity)
        }

        /**
         * 管理收货地址
         */
        fun addressClick() {
            startAddressActivity(mActivity)
        }

        /**
         * 管理设置
         */
        fun settingClick() {
            startSettingActivity(mActivity)
        }

        /**
         * 管理持仓
         */
        fun vestingInstrumentClick() {
            // Only language types 0 and 1 open a screen; any other value makes the tap do nothing.
            when (CacheUtil.getLanguageType()) {
                0 -> {//中文
                    startVestingInstrumentActivity(mActivity)
                }
                1 -> {//Uighur语言
                    startVestingInstrumentUighurActivity(mActivity)
                }
            }
        }

        /**
         * 帮助中心
         */
        fun helpCenterClick() {
            startHelpCenterActivity(mActivity)
        }

        /**
         * 联系客服
         */
        fun callMeClick() {
            startServiceActivity(mActivity)
        }

        /**
         * 上传头像
         */
        fun getHeaderImage() {
            // The 1 passed here is the requestCode that onActivityResult matches to handle the
            // picked photo.
            PhotoUtil.choicePhotoWrapper(this@MineFragment, 1)
        }

        /**
         * 每日称重
         */
        fun weightGainClick() {
            startWeightGainActivity(mActivity)
        }

        //联系导师
        fun contactInstructor() {
            val permission = arrayOf(
                "PHONE"
            )
            // The callback gets whether permission was granted; tPhone is dialled only if it
            // passes isPhone, so a number that fails the check ends in the format-error toast
            // rather than a call.
            PermissionUtil.getPermission(permission) { success ->
                if (success) {
                    if (tPhone.isPhone())
                        PhoneUtils.call(tPhone)
                    else
                        "当前上级手机格式不正确!!".toast()
                } else {
                    "请先获取拨打电话权限！！".toast()
                }
            }

        }
    }


    /**
     * 更新头像
     */
    private fun requestUpdateAvatar(baseFile: String) {
        // Wraps the data-URI string in ImgParam; the result comes back later through
        // updateAvatarData.
        val param = ImgParam(baseFile)
        requestVipDataViewModel.updateAvatar(param)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, as is any request code other than the picker's
        // 1.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 选择照片
                1 -> {
                    val selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data)
                    // The rotation is read from the picked file itself, because the recompressed
                    // bitmap below no longer carries the file's metadata.
                    val rotateDegree = ImageUtils.getRotateDegree(selectedPhotos[0])
                    var bm = ImageUtils.getBitmap(selectedPhotos[0])
                    // Re-encodes at quality 2 and decodes back, cutting the upload size at a large
                    // loss of detail.
                    bm = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bm, 2))
                    bm = ImageUtils.rotate(bm, rotateDegree, bm.width.toFloat(), bm.height.toFloat())
                    // Builds the data URI prefix for the bytes sent, which bitmap2Bytes encodes as
                    // PNG whatever the picked file's extension.
                    val imgType = "data:image/png;base64,"
                    // Shown by hand because the encoding below runs before any request is made.
                    showLoading()
                    // The first lambda produces the bitmap bytes, and the second receives them as
                    // it to build the payload.
                    mViewModel.launch(
                        {
                            ImageUtils.bitmap2Bytes(bm)
                        },
                        {
                            // The payload is the prefix plus the Base64 text, where every 3 bytes
                            // become 4 characters.
                            val base = imgType + EncodeUtils.base64Encode2String(it)
                            requestUpdateAvatar(base)
                            // headUrl is set only after the request starts; the updateAvatarData
                            // observer reads it when the response arrives.
                            headUrl = selectedPhotos[0]
                        }
                    )
                }
            }
        }
    }


}
