/*
 * Shows a bargain product's details and turns the user's choice into an order. The screen requests
 * the goods by the "id" intent extra. The detail observer then fills the banner, prices, localized
 * texts, default address, HTML content and the spec dialog. ProxyClick buttons open AddressDialog
 * through an address-list request, or open BargainDetailsDialog in mode 1 (bargain) or 2
 * (purchase). The dialog's callback stores that mode in type and posts a create-order request, and
 * the order observer later reads type to pick the next screen. addressId is shared by the default
 * address, the address dialog selection and every order parameter.
 */
package cn.velnevio.shopping.ui.activity.bargain

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.zh.jetpackmvvm.ext.launch
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.base.IIndicator
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.config.Config
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.app.startBargainProductActivity
import cn.velnevio.shopping.app.startNewAddAddressActivity
import cn.velnevio.shopping.app.startOrderSettlementActivity
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.app.weight.banner.FigureIndicatorView
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.product.PhotoBean
import cn.velnevio.shopping.data.model.bean.product.SpecBean
import cn.velnevio.shopping.data.model.param.CreateOrderParam
import cn.velnevio.shopping.databinding.ActivityBargainDetailsBinding
import cn.velnevio.shopping.ui.adapter.home.CommodityPhotoAdapter
import cn.velnevio.shopping.ui.adapter.home.CommodityPhotoViewHolder
import cn.velnevio.shopping.ui.dialog.AddressDialog
import cn.velnevio.shopping.ui.dialog.BargainDetailsDialog
import cn.velnevio.shopping.ui.dialog.ShareDialog
import cn.velnevio.shopping.viewmodel.request.RequestCommodityRelationViewModel
import cn.velnevio.shopping.viewmodel.request.RequestCreatedOrderViewModel
import cn.velnevio.shopping.viewmodel.state.bargain.BargainDetailsViewModel

class BargainDetailsActivity : BaseActivity<BargainDetailsViewModel, ActivityBargainDetailsBinding>() {
    private val requestCommodityRelationViewModel: RequestCommodityRelationViewModel by viewModels()
    private val requestCreatedOrderViewModel: RequestCreatedOrderViewModel by viewModels()
    private lateinit var mAddressDialog: AddressDialog
    private lateinit var mBargainDetailsDialog: BargainDetailsDialog
    private lateinit var bannerView: BannerViewPager<PhotoBean, CommodityPhotoViewHolder>
    /**
     * Read from the "id" extra (0 if absent), then used for the detail request and for every
     * CreateOrderParam.
     */
    private var goodsId: Int = 0
    /**
     * Holds the undiscounted goods price, which only purchase mode passes to the dialog.
     */
    private var price: Double = 0.0
    /**
     * Must be set before createOrder is called, because the createOrderData observer reads it
     * later to choose where to go.
     */
    private var type: Int = 0
    /**
     * Stays -1 until a default address arrives or the user selects one; if neither happens, -1
     * goes into the order parameters.
     */
    private var addressId: Int = -1
    override fun layoutId(): Int = R.layout.activity_bargain_details

    override fun initView(savedInstanceState: Bundle?) {
        // init must run first, since setData and setEvent use the lateinit dialogs and banner it
        // creates.
        init()

        setData()

        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.commodity_details))
        //请求时显示加载弹窗
        addLoadingObserve(requestCommodityRelationViewModel)
        addLoadingObserve(requestCreatedOrderViewModel)
        //绑定DataBinding
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        goodsId = intent.getIntExtra("id", 0)
        bannerView = findViewById(R.id.banner_view)
        mAddressDialog = AddressDialog(this)
        mBargainDetailsDialog = BargainDetailsDialog(this)
        val tvOriginalPrice = findViewById<TextView>(R.id.tv_original_price)
        // Adds strike-through to the original price while keeping the view's existing paint flags.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) //中划线
        // The page click listener is empty, so tapping a banner image does nothing.
        bannerView.setAdapter(CommodityPhotoAdapter())
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener({ // 点击item监听
            })
            .create()
        bannerView.setAutoPlay(true)
            .setCanLoop(true)
            .setIndicatorSlideMode(0) // 页面切换时，指示器滑动模式
            .setIndicatorVisibility(0) // 指示器显示逻辑,默认当有多页数据时显示
            .setIndicatorGravity(4) //指示器在 banner 中的位置
            .setIndicatorView(setupIndicatorView())

        // The result is handled by the commodityDetailsData observer registered in setData.
        requestCommodityRelationViewModel.gooddetail(goodsId)
    }

    private fun setupIndicatorView(): IIndicator {
        val indicatorView = FigureIndicatorView(this)
        indicatorView.radius = resources.getDimensionPixelOffset(R.dimen.dp_18)
        indicatorView.textSize = resources.getDimensionPixelSize(R.dimen.sp_12)
        indicatorView.setBackgroundColor(Color.parseColor("#33000000"))
        return indicatorView
    }

    private fun setData() {
        //商品详情数据
        requestCommodityRelationViewModel.commodityDetailsData.observe(this, Observer {
            bannerView.refreshData(it.goods.photo)
            price = it.goods.price
            // Gives the lowest bargain price; for example price 100, help_num 5 and help_price 3
            // give 100 - 5*3 = 85.
            val num = it.goods.price - it.goods.help_num * it.goods.help_price
            // Language types 0 and 2 use title and type 1 uses w_title; any other value leaves the
            // title unset.
            when (CacheUtil.getLanguageType()) {
                0 -> mViewModel.title.set(it.goods.title)
                1 -> mViewModel.title.set(it.goods.w_title)
                2 -> mViewModel.title.set(it.goods.title)
            }
            mViewModel.productPrice.set(
                getString(
                    R.string.bargain_product_price,
                    num.formatString(2)
                )
            )
            mViewModel.originalPrice.set(
                getString(
                    R.string.bargain_original_price,
                    it.goods.original_price.formatString(2)
                )
            )
            mViewModel.bargainNum.set(
                getString(
                    R.string.bargain_num,
                    it.goods.help_num.toString(),
                    it.goods.help_price.toString()
                )
            )
            val tvPurchase = findViewById<TextView>(R.id.tv_purchase)
            // The buy button shows the full price, not the reduced value computed above.
            tvPurchase.text = getString(R.string.price_buy, it.goods.price.formatString(2))
            when (CacheUtil.getLanguageType()) {
                0 -> mViewModel.simpleDec.set(it.goods.effect)
                1 -> {
                    // In language 1, an empty w_effect falls back to effect.
                    if (it.goods.w_effect.isEmpty()) {
                        mViewModel.simpleDec.set(it.goods.effect)
                    } else {
                        mViewModel.simpleDec.set(it.goods.w_effect)
                    }
                }
                2 -> mViewModel.simpleDec.set(it.goods.effect)
            }
            // A null default_address leaves both the address text and addressId unchanged.
            it.goods.default_address?.let { addressBean ->
                mViewModel.address.set(addressBean.province_name + addressBean.city_name + addressBean.county_name + addressBean.address)
                addressId = addressBean.id
            }
            val webview = findViewById<QMUIWebView>(R.id.webview)
            webview.loadDataWithBaseURL(null, it.goods.content_web, "text/html", "utf-8", null)
            // Gives the dialog the goods and its spec list so it can build its selection.
            mBargainDetailsDialog.setInitDataTitle(it.goods)
            mBargainDetailsDialog.setContent(it.goods.spec)
        })
        //地址列表数据监听
        requestCommodityRelationViewModel.addressData.observe(this, Observer {
            // Passes the current addressId so the dialog can tell which entry is in use.
            mAddressDialog.setContent(it, addressId)
            mAddressDialog.show()
        })
        //创建订单数据
        requestCreatedOrderViewModel.createOrderData.observe(this, Observer {
            // When is_bind is not 1, a toast is shown instead of navigating; a type other than 1
            // or 2 does nothing. Both screens receive the returned order id.
            if (it.is_bind == 1) {
                if (type == 1) {
                    //进入砍价页面
                    startBargainProductActivity(this, it.id)
                } else if (type == 2) {
                    //进入订单结算页面
                    startOrderSettlementActivity(this, it.id)
                }
            } else {
                "您没有被邀请过！".toast()
            }
        })
        //申请分享地址
        requestCommodityRelationViewModel.applyAddressHelperTokenData.observe(this, Observer { data ->
            val loginBean = GsonUtils.fromJson(CacheUtil.getUser(), LoginBean::class.java)
            // The first block compresses the share drawable to JPEG at quality 50. On success its
            // bytes become the share thumbnail and the nickname from the cached user JSON fills
            // the message; on failure the error message is toasted.
            mViewModel.launch({ ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.drawable.ic_address_share),Bitmap.CompressFormat.JPEG,50) }, {
                val shareDialog = ShareDialog(this, Config.WX_APP_ID)
                val title = getString(R.string.fill_out_title)
                val content = getString(R.string.fill_out, loginBean.nickname)
                shareDialog.showDialog(data, title, content, thumbData = it)
            }, {
                it.message?.toast()
            })
        })
    }

    private fun setEvent() {
        //地址列表点击监听
        mAddressDialog.setOnClickListener({
            mAddressDialog.dismiss()
            requestCommodityRelationViewModel.applyAddressHelperToken()
        }, {
            mAddressDialog.dismiss()
            startNewAddAddressActivity(this, 1)
        })
        // A selection updates the dialog, addressId and the shown text, so the next order uses the
        // new address.
        mAddressDialog.setSelectAddress {
            mBargainDetailsDialog.setAddress(it)
            addressId = it.id
            mViewModel.address.set(it.province_name + it.city_name + it.county_name + it.address)
        }
        //选择商品属性
        mBargainDetailsDialog.selectedItemListener { type, spec, num ->
            this.type = type
            // Both branches send a one-element spec list with isSelect cleared; only the bargain
            // branch adds the trailing argument 1.
            if (type == 1) {
                val list: ArrayList<SpecBean> = arrayListOf()
                list.add(spec)
                // The list holds the same SpecBean the dialog passed in, so clearing isSelect also
                // changes that object.
                list[0].isSelect = null
                val createOrderParam =
                    CreateOrderParam("goods", goodsId, null, num, list, addressId, 1)
                requestCreatedOrderViewModel.createOrder(createOrderParam)
            } else if (type == 2) {
                val list: ArrayList<SpecBean> = arrayListOf()
                list.add(spec)
                list[0].isSelect = null
                val createOrderParam =
                    CreateOrderParam("goods", goodsId, null, num, list, addressId)
                requestCreatedOrderViewModel.createOrder(createOrderParam)
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.click in init.
     */
    inner class ProxyClick {
        /** 地址 */
        fun address() {
            requestCommodityRelationViewModel.addrindex()
        }

        /** 立即购买 */
        fun purchase() {
            // Only purchase mode hands the dialog a price; bargain mode uses setType without one.
            mBargainDetailsDialog.setType(2, price)
            mBargainDetailsDialog.showDialog()
        }

        /** 立即砍价 */
        fun bargain() {
            mBargainDetailsDialog.setType(1)
            mBargainDetailsDialog.showDialog()
        }
    }

}
