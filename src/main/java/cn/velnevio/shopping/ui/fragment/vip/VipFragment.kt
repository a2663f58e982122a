/*
 * Shows a member's profile, earnings and team figures, sends taps to other screens, and lets the
 * user replace the avatar. initView binds the click handler and view model, sizes the status-bar
 * spacer, collapses the team section and registers the observers in setData. Profile data arrives
 * through requestVipDataViewModel.vipData, which is fetched only when eventViewModel.isVipRefresh
 * emits true, and is copied into VipViewModel fields that the layout binds. A picked photo is
 * compressed, rotated and base64-encoded in onActivityResult, then uploaded. The updateAvatarData
 * observer stores the returned avatar in the cached user and shows the local file named by
 * headUrl.
 */
package cn.velnevio.shopping.ui.fragment.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startAdvisoryActivity
import cn.velnevio.shopping.app.startBankCardActivity
import cn.velnevio.shopping.app.startFAQActivity
import cn.velnevio.shopping.app.startMinCollegeActivity
import cn.velnevio.shopping.app.startMyCouponActivity
import cn.velnevio.shopping.app.startPerformanceManagementActivity
import cn.velnevio.shopping.app.startQrCodeActivity
import cn.velnevio.shopping.app.startRankListActivity
import cn.velnevio.shopping.app.startRemainingSumActivity
import cn.velnevio.shopping.app.startSalesDetailsActivity
import cn.velnevio.shopping.app.startSeeUserActivity
import cn.velnevio.shopping.app.startSignActivity
import cn.velnevio.shopping.app.startTeamPeopleNumActivity
import cn.velnevio.shopping.app.startTeamTotalPerformanceActivity
import cn.velnevio.shopping.app.startVestingInstrumentActivity
import cn.velnevio.shopping.app.startVestingInstrumentUighurActivity
import cn.velnevio.shopping.app.startYieldManagementActivity
import cn.velnevio.shopping.app.base.BaseFragment
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.util.PhotoUtil
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.param.ImgParam
import cn.velnevio.shopping.databinding.FragmentVipBinding
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import cn.velnevio.shopping.viewmodel.state.vip.VipViewModel
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zh.jetpackmvvm.base.appContext
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.util.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 描述　: Vip页面
 */
class VipFragment : BaseFragment<VipViewModel, FragmentVipBinding>() {

    /** 请求 VM */
    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()

    /** 头像 */
    private var headUrl = ""

    /** VIP注册时间 */
    private var vipTime: String = ""


    override fun layoutId(): Int =
        R.layout.fragment_vip


    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click and viewmodel variables are set before anything else touches the
        // binding.
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        // The spacer view barHeight is given the status bar's height, so the content below it
        // starts under the system bar.
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusbarHeight)
        requireView().findViewById<View>(R.id.barHeight).layoutParams = params

        // A selected arrow means the team section is collapsed. ll_team and its divider are
        // visible only while the arrow is not selected, so the section starts hidden, and myTeam
        // flips this state.
        requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected = true
        requireView().findViewById<LinearLayout>(R.id.ll_team).isVisible = !requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected
        requireView().findViewById<View>(R.id.vip_team_line).isVisible = !requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected

        addLoadingObserve(requestVipDataViewModel)
        setData()
    }

    private fun setData() {
        // Each observer uses the fragment as its lifecycle owner, so it only receives values while
        // the fragment is active.
        requestVipDataViewModel.vipData.observe(this) {
            // The price is a 9dp "¥" followed by the amount from formatString(2) at 14dp.
            val priceSpanUtils = SpanUtils.with(requireView().findViewById<TextView>(R.id.tv_vip_price))
                .append("¥").setFontSize(appContext.dp2px(9)).append(it.money.formatString(2))
                .setFontSize(appContext.dp2px(14))
            // create() builds the spanned text and puts it into the TextView that was passed to
            // with().
            priceSpanUtils.create()
            mViewModel.nickName.value = it.nickname
            mViewModel.level.value = getLevel(it.level, mActivity)

            // The year and month markers become hyphens and the day marker is removed before the
            // text goes into the add_time string.
            vipTime = it.vip_time.replace("年", "-").replace("月", "-").replace("日", "")
            mViewModel.createdTime.value = getString(R.string.add_time, vipTime)
            mViewModel.id.value = getString(R.string.vip_id, it.yqm)
            // Numeric counts and incomes are shown as plain toString output. Only team performance
            // and the price go through formatString(2).
            mViewModel.todayIncome.value = it.ri_shouyi.toString()
            mViewModel.monthIncome.value = it.yue_shouyi.toString()
            mViewModel.totalIncome.value = it.fc_total.toString()
            mViewModel.consultingNumber.value = it.t_count.toString()

            mViewModel.teamNumber.value = it.td_count.toString()
            mViewModel.teamPerformance.value = it.td_yeji.formatString(2)

            // ic_header is passed for both drawable slots, so that icon also appears while the
            // avatar loads or when it cannot be loaded.
            GlideUtil.loadHeaderImage(it.avatar, requireView().findViewById<CircleImageView>(R.id.img_head), R.drawable.ic_header, R.drawable.ic_header, false)
        }

        requestVipDataViewModel.updateAvatarData.observe(this) {
            // The cached user is a JSON string. When it is empty, the app-wide user and the cache
            // are left unchanged, and only the image below is refreshed.
            var user = CacheUtil.getUser()
            if (user.isNotEmpty()) {
                var loginBean = GsonUtils.fromJson(user, LoginBean::class.java)
                loginBean.avatar = it
                // The edited bean is published to appViewModel and written back to the cache, so
                // other observers and later launches see the new avatar.
                appViewModel.userInfoBean.value = loginBean
                CacheUtil.setUser(loginBean)
            }
            // The image comes from headUrl, the path of the picked file, not from the value the
            // server returned.
            GlideUtil.loadHeaderImage(headUrl, requireView().findViewById<CircleImageView>(R.id.img_head), R.drawable.ic_header, R.drawable.ic_header, false)
        }

        /**
         * 刷新数据
         */
        eventViewModel.isVipRefresh.observe(this) {
            // A false value does nothing. lazyLoadData does not start a request, so this event is
            // the only trigger for vipData here.
            if (it) {
                request()
            }
        }

        /**
         * 优惠券
         */
        appViewModel.couponEnable.observe(this) {
            // INVISIBLE keeps the coupon entry's space in the layout. Disabling the view stops
            // taps while it is hidden.
            requireView().findViewById<TextView>(R.id.tv_my_coupon).visibility = if (it) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_my_coupon).isEnabled = it
        }
    }


    /**
     * Only delegates to the base class and adds no loading of its own.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    private fun request() {
        requestVipDataViewModel.vipData()
    }
    /**
     * url is the full data URI built in onActivityResult, not a web address.
     */
    private fun requestUpdateAvatar(url:String) {
        val imgParam = ImgParam(url)
        requestVipDataViewModel.updateAvatar(imgParam)
    }

    /**
     * Its methods are called from the layout through the binding's click variable.
     */
    inner class ProxyClick {

        /**
         * 仪器寄存
         */
        fun vestingInstrumentClick() {
            // 0: 中文, 1: 维吾尔语
            when (CacheUtil.getLanguageType()) {
                0 -> startVestingInstrumentActivity(mActivity)
                1 -> startVestingInstrumentUighurActivity(mActivity)
            }
        }

        /**
         * 优惠券
         */
        fun couponClick() {
            startMyCouponActivity(mActivity)
        }

        /**
         * 产值管理
         */
        fun yieldManagementClick() {
            startYieldManagementActivity(mActivity)
        }


        /**
         * 业绩统计
         */
        fun performanceManagementClick() {
            startPerformanceManagementActivity(mActivity)
        }

        /**
         * 二维码
         */
        fun qrCodeClick() {
            startQrCodeActivity(mActivity)
        }

        /**
         * 排行榜
         */
        fun rankingList() {
            startRankListActivity(mActivity)
        }

        /**
         * 银行卡
         */
        fun bankCardClick() {
            startBankCardActivity(mActivity)
        }

        /**
         * 签到
         */
        fun signClick() {
            startSignActivity(mActivity)
        }

        /**
         * 销量明细
         */
        fun salesDetailsClick() {
            startSalesDetailsActivity(mActivity)
        }

        /**
         * 查看用户
         */
        fun seeUserClick() {
            startSeeUserActivity(mActivity)
        }

        /**
         * 最小学院
         */
        fun minCollegeClick() {
            startMinCollegeActivity(mActivity)
        }

        /**
         * 常见问题
         */
        fun issueClick() {
            startFAQActivity(mActivity)
        }

        /**
         * 提现
         */
        fun withdrawDepositClick() {
            startRemainingSumActivity(mActivity)
        }

        /**
         * 客服
         */
        fun advisoryClick() {
            startAdvisoryActivity(mActivity)
        }

        /**
         * 团队人数
         */
        fun teamPeopleNumClick() {
            startTeamPeopleNumActivity(mActivity)
        }

        /**
         * 团队总业绩
         */
        fun teamTotalPerformanceClick() {
            startTeamTotalPerformanceActivity(mActivity)
        }

        fun myTeam() {
            // Toggles the arrow and then derives the section's and divider's visibility from the
            // new state. It uses the same rule as initView.
            requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected = !requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected
            requireView().findViewById<LinearLayout>(R.id.ll_team).isVisible = !requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected
            requireView().findViewById<View>(R.id.vip_team_line).isVisible = requireView().findViewById<ImageView>(R.id.img_team_arrows).isSelected.not()
        }

        fun getHeaderImage() {
            // onActivityResult acts only on results with request code 1.
            PhotoUtil.choicePhotoWrapper(this@VipFragment, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            //获取photoPicker返回的图片路径
            val selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data)
            // Only the first selected photo is used. The rotation is read from the file, because
            // the decoded bitmap does not carry it.
            val rotateDegree = ImageUtils.getRotateDegree(selectedPhotos[0])
            var bitmap = ImageUtils.getBitmap(selectedPhotos[0])
            // The bitmap is re-encoded at quality 2 out of 100 and decoded again, so the upload is
            // small.
            val quality = ImageUtils.compressByQuality(bitmap, 2)
            bitmap = ImageUtils.bytes2Bitmap(quality)
            // Dividing by 1f turns the integer sizes into the Float pivot arguments.
            bitmap = ImageUtils.rotate(bitmap, rotateDegree, bitmap.width / 1f, bitmap.height / 1f)
            // The data URI header names the bytes sent, which bitmap2Bytes encodes as PNG whatever
            // the picked file's extension.
            val prefix = "data:image/png;base64,"
            // The loading indicator is shown before encoding starts, so the user sees activity
            // while the bytes are prepared.
            showLoading()
            // The first block produces the bytes, and the second receives them to build and send
            // the data URI.
            mViewModel.launch({
                ImageUtils.bitmap2Bytes(bitmap)
            }, { bytes ->
                requestUpdateAvatar(prefix + EncodeUtils.base64Encode2String(bytes))
                // headUrl is set right after the upload request is sent, for the updateAvatarData
                // observer to display.
                headUrl = selectedPhotos[0]
            })
        }
    }

}
