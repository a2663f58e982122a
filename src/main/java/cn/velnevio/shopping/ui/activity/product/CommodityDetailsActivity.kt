/*
 * Shows one product's details. The product comes from the "goods_id" intent extra, and it offers
 * buying, adding to the cart, favoriting, sharing and choosing an address. initView runs init,
 * then setData, then setEvent. init builds the views and dialogs and sends the first detail
 * request. setData registers observers, and every result, first load or reload, rewrites the
 * screen and the spec dialog. setEvent wires the dialogs, which read the shared goodsId and
 * addressId. addressId stays at -1 until a default or a picked address replaces it.
 */
package cn.velnevio.shopping.ui.activity.product

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.startMaterialActivity
import cn.velnevio.shopping.app.startNewAddAddressActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.startProductGiftActivity
import cn.velnevio.shopping.app.startShareProductActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.weight.banner.FigureIndicatorView
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.PhotoBean
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.data.model.param.AddCartParam
import cn.velnevio.shopping.data.model.param.CreateOrderParam
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.databinding.ActivityCommodityDetailsBinding
import cn.velnevio.shopping.ui.adapter.home.CommodityPhotoAdapter
import cn.velnevio.shopping.ui.adapter.home.CommodityPhotoViewHolder
import cn.velnevio.shopping.ui.dialog.AddTrolleySuccessHintDialog
import cn.velnevio.shopping.ui.dialog.AddressDialog
import cn.velnevio.shopping.ui.dialog.CommodityDetailsDialog
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.viewmodel.request.RequestCommodityRelationViewModel
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import cn.velnevio.shopping.viewmodel.request.RequestVipDataViewModel
import cn.velnevio.shopping.viewmodel.state.product.CommodityDetailsViewModel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.zh.jetpackmvvm.ext.launch
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.base.IIndicator
import com.zhpan.indicator.enums.IndicatorSlideMode

import kotlinx.android.synthetic.main.activity_commodity_details.*

class CommodityDetailsActivity :
    BaseActivity<CommodityDetailsViewModel, ActivityCommodityDetailsBinding>() {
    // Each request view model is scoped to this activity, and initView registers a loading
    // observer for each one, so their requests drive the activity's loading UI.
    private val requestVipDataViewModel: RequestVipDataViewModel by viewModels()
    private val requestCommodityRelationViewModel: RequestCommodityRelationViewModel by viewModels()
    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()
    // The same AddCartParam instance is reused for every add-to-cart request; each request
    // overwrites its fields before sending.
    private lateinit var param: AddCartParam
    private var goodsId = 0
    // The -1 stays in force until the detail data brings a default address or the address dialog
    // reports a pick. While it is -1, it is sent as is in both cart and order params.
    private var addressId = -1
    private var carCount = 0
    private lateinit var mCommodityDetailsDialog: CommodityDetailsDialog
    private lateinit var mAddTrolleySuccessHintDialog: AddTrolleySuccessHintDialog
    private lateinit var mAddressDialog: AddressDialog
    private lateinit var bannerView: BannerViewPager<PhotoBean, CommodityPhotoViewHolder>
    private lateinit var trolleyButtonView: View

    // IS_REFRESH lives in the companion object, so every instance shares it; onRestart reads it,
    // clears it and reloads the product.
    companion object {
        var IS_REFRESH = false
    }

    override fun layoutId(): Int = R.layout.activity_commodity_details

    // The order matters: setEvent attaches listeners to the dialogs built in init and to the cart
    // button inflated in setData. An observer registered after the first request still gets the
    // latest LiveData value once the activity is active.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCommodityRelationViewModel)
        addLoadingObserve(requestCreatedOrderViewModel)
        addLoadingObserve(requestVipDataViewModel)
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.commodity_details))
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        // OR-ing the flag keeps the existing paint flags and adds the strike-through line for the
        // original price.
        tv_original_price.paintFlags = tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The share and material entries appear only while CacheUtil.isUpVisible() returns true,
        // and are removed from layout otherwise.
        tv_share.visibility = if (CacheUtil.isUpVisible()) View.VISIBLE else View.GONE
        tv_material.visibility = if (CacheUtil.isUpVisible()) View.VISIBLE else View.GONE
        param = AddCartParam()
        mCommodityDetailsDialog = CommodityDetailsDialog(this)
        mAddTrolleySuccessHintDialog = AddTrolleySuccessHintDialog(this)
        mAddressDialog = AddressDialog(this)
        bannerView = findViewById(R.id.banner_view)
        // The banner gets its adapter and lifecycle before create(); page clicks are handled by an
        // empty listener.
        bannerView.apply {
            setAdapter(CommodityPhotoAdapter())
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { }
            create()
        }
        bannerView
            .setAutoPlay(true)
            .setCanLoop(true)
            .setIndicatorSlideMode(IndicatorSlideMode.NORMAL)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.END)
            .setIndicatorView(setupIndicatorView())
        // Each button's text is rebuilt through SpanUtils from its own current content.
        SpanUtils.with(tv_buy).append(tv_buy.text).create()
        SpanUtils.with(tv_add_cart).append(tv_add_cart.text).create()
        // A missing extra leaves goodsId at 0, and the request is still sent with that value.
        goodsId = intent.getIntExtra("goods_id", 0)
        request(goodsId)
    }

    private fun setData() {
        //购物车按钮图片
        trolleyButtonView =
            LayoutInflater.from(this).inflate(R.layout.view_tools_trolley_button, null)
        toolbar.addRightView(trolleyButtonView, 3)
        // The VIP entry shows only while appViewModel.isVip holds false.
        rl_vip.visibility = if (!appViewModel.isVip.value!!) View.VISIBLE else View.GONE

        // This observer runs for every detail result: the first load, the quiet reload after
        // adding to the cart, and the reload in onRestart. It refreshes the badge, banner, texts,
        // web content and dialog each time.
        requestCommodityRelationViewModel.commodityDetailsData.observe(this, Observer {
            carCount = it.cart_count
            trolleyNum(carCount)
            bannerView.refreshData(it.goods.photo)

            // The currency sign is drawn at 10dp and the amount at 17dp; formatString is called
            // with 2 for the amount.
            SpanUtils.with(tv_price).append("¥").setFontSize(dp2px(10)).append(
                formatString(it.goods.price, 2)
            ).setFontSize(
                dp2px(17)
            ).create()

            // Language types 0 and 2 use title and type 1 uses w_title; any other value leaves the
            // previous title in place.
            when (CacheUtil.getLanguageType()) {
                2 -> mViewModel.title.set(it.goods.title)
                1 -> mViewModel.title.set(it.goods.w_title)
                0 -> mViewModel.title.set(it.goods.title)
            }

            // For type 1, effect is used whenever w_effect is empty, so the line is not left
            // blank.
            when (CacheUtil.getLanguageType()) {
                2 -> mViewModel.simpleDec.set(it.goods.effect)
                1 -> {
                    if (it.goods.w_effect.isEmpty()) {
                        mViewModel.simpleDec.set(it.goods.effect)
                    } else {
                        mViewModel.simpleDec.set(it.goods.w_effect)
                    }
                }
                0 -> mViewModel.simpleDec.set(it.goods.effect)
            }

            mViewModel.monthlySales.set(
                getString(
                    R.string.monthly_sales,
                    it.goods.sales_count
                )
            )
            mViewModel.earnings.set(
                getString(
                    R.string.save_price, formatString(
                        it.goods.save_price.toDouble(),
                        2
                    )
                )
            )
            mViewModel.originalPrice.set(
                getString(
                    R.string.bargain_original_price, formatString(
                        it.goods.original_price,
                        2
                    )
                )
            )
            // This VIP check reads is_vip from the cached user JSON, not appViewModel.isVip. The
            // earnings line shows only when the user is logged in and is_vip equals 1.
            val isVip = (CacheUtil.isLogin() && GsonUtils.fromJson(
                CacheUtil.getUser(),
                LoginBean::class.java
            ).is_vip == 1)
            tv_earnings.visibility = if (isVip) View.VISIBLE else View.GONE
            mViewModel.guarantee.set(it.goods.baozhang)

            // When default_address is null, the earlier addressId and address text stay as they
            // were. The four parts are joined with no separators.
            val defaultAddress = it.goods.default_address
            if (defaultAddress != null) {
                mViewModel.address.set(
                    "${defaultAddress.province_name}" +
                            "${defaultAddress.city_name}" +
                            "${defaultAddress.county_name}" +
                            "${defaultAddress.address}"
                )
                addressId = defaultAddress.id
            }

            // The HTML content is loaded with no base URL, as UTF-8 text/html.
            webview.loadDataWithBaseURL(null, it.goods.content_web, "text/html", "utf-8", null)

            // The spec dialog gets the goods and its spec list on every refresh, so it always
            // matches the latest detail data.
            mCommodityDetailsDialog.setInitDataTitle(it.goods)
            mCommodityDetailsDialog.setContent(it.goods.spec)
            tv_collect.isSelected = it.goods.is_favor == 1
        })

        // The address list goes to the dialog together with the current addressId, and the dialog
        // is shown each time a list arrives.
        requestCommodityRelationViewModel.addressData.observe(this, Observer {
            mAddressDialog.setContent(it, addressId)
            mAddressDialog.show()
        })

        // The favorite mark flips its current state on each emission and ignores the emitted
        // value.
        requestCommodityRelationViewModel.isFavorData.observe(this, Observer {
            tv_collect.isSelected = !tv_collect.isSelected
        })

        // After a successful add, the detail is reloaded with show = false so the cart badge count
        // updates. Then the spec dialog closes and the success hint opens.
        requestCommodityRelationViewModel.addCartData.observe(this, Observer {
            request(goodsId, false)
            mCommodityDetailsDialog.dismiss()
            mAddTrolleySuccessHintDialog.show()
        })

        // Only an order whose is_bind equals 1 opens settlement with its id; any other value just
        // shows a toast.
        requestCreatedOrderViewModel.createOrderData.observe(this, Observer { data ->
            if (data.is_bind == 1) {
                startOrderSettlementActivity(this, data.id)
            } else {
                "您没有被邀请过！".toast()
            }
        })

        // The user is read from the cache to get a nickname. The share drawable is compressed to
        // JPEG at quality 50 inside launch's first block, and the second block passes the token
        // data, texts and image bytes to the share dialog. A failure only toasts its message, if
        // it has one.
        requestCommodityRelationViewModel.applyAddressHelperTokenData.observe(
            this,
            Observer { data ->
                val bean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
                mViewModel.launch({
                    ImageUtils.bitmap2Bytes(
                        ImageUtils.getBitmap(R.drawable.ic_address_share),
                        Bitmap.CompressFormat.JPEG,
                        50
                    )
                }, {
                    ShareDialog(
                        this,
                        Config.WX_APP_ID
                    ).showDialog(
                        data,
                        getString(R.string.fill_out_title),
                        getString(
                            R.string.fill_out,
                            bean.nickname
                        ),
                        it
                    )
                }, {
                    it.message?.toast()
                })
            })

        // The QR result is stored in the shared appViewModel.shareBean before the share screen
        // starts.
        requestVipDataViewModel.qrCodeData.observe(this, Observer {
            appViewModel.shareBean.value = it
            startShareProductActivity(this)
        })
    }

    private fun setEvent() {
        // Type 1 adds the chosen spec and count to the cart, and type 2 creates an order; any
        // other type does nothing. In both cases the dialog's SpecBean has isSelect set to null,
        // then it is wrapped in a one-item list.
        mCommodityDetailsDialog.selectedItemListener { type, specBean, count ->
            when (type) {
                1 -> {
                    val specList = ArrayList<SpecBean>()
                    specBean.isSelect = null
                    specList.add(specBean)
                    param.goods_id = goodsId
                    param.stock = count
                    param.spec = specList
                    param.address_id = addressId
                    requestAddCart(param)
                }
                2 -> {
                    val specList = ArrayList<SpecBean>()
                    specBean.isSelect = null
                    specList.add(specBean)
                    // The order param gets "goods", the product id, null, the count, the single
                    // spec and the current addressId, even if that is still -1.
                    requestCreatedOrder(CreateOrderParam("goods", goodsId, null, count, specList, addressId))
                }
            }
        }
        // The shadow overlay is hidden whenever the spec dialog closes, and tapping the overlay
        // closes the dialog.
        mCommodityDetailsDialog.setOnDismissListener {
            fl_shadow.visibility = View.GONE
        }
        fl_shadow.setOnClickListener {
            mCommodityDetailsDialog.dismiss()
        }
        // The toolbar cart button opens the main screen with 3.
        trolleyButtonView.setOnClickListener {
            startMainActivity(this, 3)
        }

        // The first action closes the dialog and asks for a helper token, which leads to the share
        // flow in the token observer. The second action closes it and opens the new-address screen
        // with 1.
        mAddressDialog.setOnClickListener({
            mAddressDialog.dismiss()
            requestCommodityRelationViewModel.applyAddressHelperToken()
        }, {
            mAddressDialog.dismiss()
            startNewAddAddressActivity(this, 1)
        })

        // Picking an address updates the spec dialog, addressId and the shown address text
        // together, so later cart and order requests use it.
        mAddressDialog.setSelectAddress({
            mCommodityDetailsDialog.setAddress(it)
            addressId = it.id
            mViewModel.address.set(it.province_name + it.city_name + it.county_name + it.address)
        })

        rl_vip.setOnClickListener {
            startProductGiftActivity(this)
        }
    }

    // show defaults to true; only the reload after adding to the cart passes false.
    private fun request(goods_id: Int, show: Boolean = true) {
        requestCommodityRelationViewModel.gooddetail(goods_id, show)
    }

    private fun requestAddress() {
        requestCommodityRelationViewModel.addrindex()
    }

    private fun requestCollect(goods_id: Int) {
        val param = IdParam(goods_id)
        requestCommodityRelationViewModel.favor(param)
    }

    private fun requestAddCart(param: AddCartParam) {
        requestCommodityRelationViewModel.addCart(param)
    }

    private fun requestCreatedOrder(param: CreateOrderParam) {
        requestCreatedOrderViewModel.createOrder(param)
    }

    // The figure indicator uses the dp_18 radius, the sp_12 text size and a background color
    // parsed from a hex string.
    private fun setupIndicatorView(): IIndicator {
        return FigureIndicatorView(this).apply {
            radius = resources.getDimensionPixelOffset(R.dimen.dp_18)
            textSize = resources.getDimensionPixelSize(R.dimen.sp_12)
            setBackgroundColor(Color.parseColor("#33000000"))
        }

    }

    // Back closes the open spec dialog first; a second press leaves the screen.
    override fun onBackPressed() {
        if (mCommodityDetailsDialog.isShowing) {
            mCommodityDetailsDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    // The reload happens only when IS_REFRESH is true, and the flag is cleared first so later
    // restarts do not reload again.
    override fun onRestart() {
        super.onRestart()
        if (IS_REFRESH) {
            IS_REFRESH = false
            request(goodsId)
        }
    }

    // The badge is hidden at 0 or below and capped as text: 5 shows "5", 99 shows "99", and 150
    // shows "99+".
    private fun trolleyNum(num: Int) {
        trolleyButtonView.findViewById<TextView>(R.id.tv_trolley_num).visibility =
            if (num > 0) View.VISIBLE else View.GONE
        val numText = if (num > 99) "99+" else num.toString()
        trolleyButtonView.findViewById<TextView>(R.id.tv_trolley_num).text = numText
    }

    // Data binding gets this instance in init, so layout clicks reach these methods.
    inner class ProxyClick {

        /**
         * 分享
         */
        fun share() {
            // The QR request's result arrives in the qrCodeData observer, which opens the share
            // screen.
            requestVipDataViewModel.qrCode(goodsId)
        }

        /**
         * 购买
         */
        fun buy() {
            // Buying and adding to the cart open the same spec dialog; the dialog passes type 1 or
            // 2 back through selectedItemListener.
            mCommodityDetailsDialog.showDialog()
        }

        /**
         * 添加购物车
         */
        fun trolley() {
            mCommodityDetailsDialog.showDialog()
        }

        /**
         * 地址
         */
        fun address() {
            // The address list arrives in the addressData observer, which fills and shows the
            // address dialog.
            requestAddress()
        }

        /**
         * 素材
         */
        fun material() {
            startMaterialActivity(this@CommodityDetailsActivity, goodsId)
        }

        /**
         * 收藏
         */
        fun collect() {
            // A favor request for this product; a success flips the favorite mark in the
            // isFavorData observer.
            requestCollect(goodsId)
        }
    }
}
