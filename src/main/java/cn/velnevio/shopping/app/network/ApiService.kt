/*
 * Declares the Retrofit contract for the shopping backend: each suspend method maps to one HTTP
 * call whose relative path is the shared I_URL prefix plus a route name. The response is decoded
 * by whatever converter the Retrofit instance is built with. Requests carry data in one of three
 * ways: a param object serialized as the body, single @Query values appended to the URL, or, in
 * appLogin alone, form fields. Every response except getTest's is wrapped in ResultBean, and paged
 * lists nest ResultPagerBean inside it. The interface holds no state besides the companion
 * constants and links no call to another, so any required order between calls, such as creating an
 * order before fetching or paying it, has to be kept by the code that calls these methods.
 */
package cn.velnevio.shopping.app.network

import cn.velnevio.shopping.data.model.bean.TestBean
import cn.velnevio.shopping.data.model.bean.bargain.BargainBean
import cn.velnevio.shopping.data.model.bean.bargain.BargainDetailsBean
import cn.velnevio.shopping.data.model.bean.bargain.MyOrderHelpBean
import cn.velnevio.shopping.data.model.bean.city.AddressDataBean
import cn.velnevio.shopping.data.model.bean.city.AddressOrderDataBean
import cn.velnevio.shopping.data.model.bean.city.UserAddressAutoIDBean
import cn.velnevio.shopping.data.model.bean.classify.ClassifyMenuBean
import cn.velnevio.shopping.data.model.bean.common.ResultBean
import cn.velnevio.shopping.data.model.bean.common.ResultPagerBean
import cn.velnevio.shopping.data.model.bean.home.BannerBean
import cn.velnevio.shopping.data.model.bean.home.EventCategoryListBean
import cn.velnevio.shopping.data.model.bean.home.HomeBean
import cn.velnevio.shopping.data.model.bean.home.LiveBean
import cn.velnevio.shopping.data.model.bean.home.ServiceBean
import cn.velnevio.shopping.data.model.bean.home.SignBean
import cn.velnevio.shopping.data.model.bean.login.LoginBean
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.bean.mine.CertificateInfoBean
import cn.velnevio.shopping.data.model.bean.mine.CollectBean
import cn.velnevio.shopping.data.model.bean.mine.FootprintContentBean
import cn.velnevio.shopping.data.model.bean.mine.IntegralDetailBean
import cn.velnevio.shopping.data.model.bean.mine.IntegralListBean
import cn.velnevio.shopping.data.model.bean.mine.MessageBean
import cn.velnevio.shopping.data.model.bean.mine.MoneyBean
import cn.velnevio.shopping.data.model.bean.mine.WeightGainBean
import cn.velnevio.shopping.data.model.bean.order.AddPurchaseBean
import cn.velnevio.shopping.data.model.bean.order.CreatedOrderBean
import cn.velnevio.shopping.data.model.bean.order.LogisticsInfoBean
import cn.velnevio.shopping.data.model.bean.order.OrderBean
import cn.velnevio.shopping.data.model.bean.order.OrderDetailsBean
import cn.velnevio.shopping.data.model.bean.order.OrderWithAdditionalBean
import cn.velnevio.shopping.data.model.bean.order.PayOrderBean
import cn.velnevio.shopping.data.model.bean.order.ReplacementGoodsBean
import cn.velnevio.shopping.data.model.bean.order.SettlementParam
import cn.velnevio.shopping.data.model.bean.product.BigGiftBean
import cn.velnevio.shopping.data.model.bean.product.CommodityDetailsBean
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.bean.product.MaterialBean
import cn.velnevio.shopping.data.model.bean.product.ProductBean
import cn.velnevio.shopping.data.model.bean.product.TrolleyNumBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyDataBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyPriceBean
import cn.velnevio.shopping.data.model.bean.vip.BankBean
import cn.velnevio.shopping.data.model.bean.vip.CardNoBean
import cn.velnevio.shopping.data.model.bean.vip.CollegeArticleBean
import cn.velnevio.shopping.data.model.bean.vip.CouponBean
import cn.velnevio.shopping.data.model.bean.vip.CouponListBean
import cn.velnevio.shopping.data.model.bean.vip.FAQBean
import cn.velnevio.shopping.data.model.bean.vip.PerformanceBean
import cn.velnevio.shopping.data.model.bean.vip.QRCodeBean
import cn.velnevio.shopping.data.model.bean.vip.RankListBean
import cn.velnevio.shopping.data.model.bean.vip.RemainingSumBean
import cn.velnevio.shopping.data.model.bean.vip.SaleDetailBean
import cn.velnevio.shopping.data.model.bean.vip.SeeUserBean
import cn.velnevio.shopping.data.model.bean.vip.ServiceQrBean
import cn.velnevio.shopping.data.model.bean.vip.SignedBankBean
import cn.velnevio.shopping.data.model.bean.vip.TeamBean
import cn.velnevio.shopping.data.model.bean.vip.TourismPerformanceBean
import cn.velnevio.shopping.data.model.bean.vip.UpgradePerformanceBean
import cn.velnevio.shopping.data.model.bean.vip.UserRecommendInfoBean
import cn.velnevio.shopping.data.model.bean.vip.VipDataBean
import cn.velnevio.shopping.data.model.bean.vip.WithdrawDepositParam
import cn.velnevio.shopping.data.model.bean.vip.WithdrawRecordPagerBean
import cn.velnevio.shopping.data.model.bean.vip.YieldBean
import cn.velnevio.shopping.data.model.bean.vip.YieldManagementBean
import cn.velnevio.shopping.data.model.param.AddBankParam
import cn.velnevio.shopping.data.model.param.AddCartParam
import cn.velnevio.shopping.data.model.param.AddPurchaseParam
import cn.velnevio.shopping.data.model.param.AddressParam
import cn.velnevio.shopping.data.model.param.BigGiftParam
import cn.velnevio.shopping.data.model.param.CollegeArticleParam
import cn.velnevio.shopping.data.model.param.CreateOrderParam
import cn.velnevio.shopping.data.model.param.CreateSignOrderParam
import cn.velnevio.shopping.data.model.param.FAQParam
import cn.velnevio.shopping.data.model.param.GooddetailParam
import cn.velnevio.shopping.data.model.param.GoodsParam
import cn.velnevio.shopping.data.model.param.IdArrayParam
import cn.velnevio.shopping.data.model.param.IdParam
import cn.velnevio.shopping.data.model.param.IdsParam
import cn.velnevio.shopping.data.model.param.ImgParam
import cn.velnevio.shopping.data.model.param.IntegralExchangeParam
import cn.velnevio.shopping.data.model.param.IntegralListParam
import cn.velnevio.shopping.data.model.param.MaterialParam
import cn.velnevio.shopping.data.model.param.PagerParam
import cn.velnevio.shopping.data.model.param.PerformanceParam
import cn.velnevio.shopping.data.model.param.RankParam
import cn.velnevio.shopping.data.model.param.RecommendParam
import cn.velnevio.shopping.data.model.param.SaleDetailParam
import cn.velnevio.shopping.data.model.param.SaveDailyWeightParam
import cn.velnevio.shopping.data.model.param.SaveInitDataParam
import cn.velnevio.shopping.data.model.param.SearchParam
import cn.velnevio.shopping.data.model.param.SeeUserParam
import cn.velnevio.shopping.data.model.param.SignPageParam
import cn.velnevio.shopping.data.model.param.SmsLoginParam
import cn.velnevio.shopping.data.model.param.TeamListParam
import cn.velnevio.shopping.data.model.param.TeamParam
import cn.velnevio.shopping.data.model.param.TimeParam
import cn.velnevio.shopping.data.model.param.TrolleyNumParam
import cn.velnevio.shopping.data.model.param.UpdateMobileParam
import cn.velnevio.shopping.data.model.param.UserRecommendInfoParam
import cn.velnevio.shopping.data.model.param.UserRecommendListParam
import cn.velnevio.shopping.data.model.param.WeightGainTimeParam
import cn.velnevio.shopping.data.model.param.YieldParam

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, so every
 * method here is abstract and carries no logic. Because each method is suspend, it must be called
 * from a coroutine. A non-2xx HTTP status surfaces as an HttpException and a network failure as an
 * IOException thrown from the call, so a ResultBean is only returned for a successful HTTP
 * exchange; whether the business request succeeded must be read from the ResultBean itself. Two
 * methods differ from the rest. getTest uses "book3" without the I_URL prefix and returns TestBean
 * directly, and getHotSearchKeywords is a GET while almost every other route is a POST.
 */
interface ApiService {
    /**
     * The constants sit in a companion object because annotation arguments must be compile-time
     * constants, and const vals in a companion are usable both inside the annotations below and
     * from outside as ApiService.I_URL and so on. Kotlin allows a companion object on an
     * interface, and it adds no members that Retrofit would try to treat as endpoints.
     */
    companion object {
        const val I_URL = "index.php?s=/"   //接口访问网址
        /**
         * Ends with "/", which Retrofit requires of any URL passed as a base URL; dropping the
         * slash would make the builder reject it. Relative paths such as "index.php?s=/..." and
         * "book3" are then appended after this slash. The explicit port travels with the host, so
         * every relative request goes to that port as well.
         */
        const val SERVER_URL = "https://www.mall.example:8000/"   //接口访问网址
        /**
         * Unlike SERVER_URL, this has no trailing slash, so any path appended to it needs its own
         * leading "/". Nothing in this interface uses it for requests. It is a plain constant for
         * code that builds links outside Retrofit.
         */
        const val SHARE_URL = "https://www.mall.example" //分享地址
    }

    /** 测试接口 */
    @GET("book3")
    suspend fun getTest(): TestBean

    //==========================    登录注册重置密码修改密码 START     =============================================================================

    /**
     * 短信登录
     */
    @POST("SMSLogin")
    suspend fun sMSLogin(@Body param: SmsLoginParam): ResultBean<LoginBean>

    /**
     * 用户登陆
     */
    @FormUrlEncoded
    @POST(I_URL + "AppLogin") suspend fun appLogin(
        @Field("id") mobile: String,
        @Field("pwd") pwd: String
    ): ResultBean<Any>


    /** 发送验证码 */
    @POST(I_URL + "mobile_code") suspend fun smsCode(
        @Query("mobile") mobile: String
    ): ResultBean<Any>

    /** 发送短信 */
    @POST(I_URL + "SendSMS") suspend fun sendSMS(
        @Query("mobile") mobile: String
    ): ResultBean<Any>


    /** 忘记密码 */
    @POST(I_URL + "forget_pwd") suspend fun forgetPwd(
        @Query("yzm") yzm: String,
        @Query("pwd") pwd: String
    ): ResultBean<Any>

    /** 同步账号 */
    @POST(I_URL + "tongbu") suspend fun userRegress(
        @Query("tao_id") tao_id: String,
        @Query("yzm") yzm: String,
        @Query("mobile") mobile: String
    ): ResultBean<Any>

    /**
     * 绑定手机号
     */

    @POST(I_URL + "BindMobile") suspend fun bindMobile(
        @Query("pwd") pwd: String,
        @Query("mobile") mobile: String,
        @Query("sms_code") smsCode: String
    ): ResultBean<Any>

    /**
     * 根据code回执对用户进行登录
     */

    @POST(I_URL + "AppCodeLogin") suspend fun appCodeLogin(@Query("code") code: String):ResultBean<Any>


    //==========================    登录注册重置密码修改密码  END    =============================================================================


    //==========================    首页 START     ===========================================================================================

    /**
     * 会员中心
     */
    @POST(I_URL + "center")
    suspend fun mineCenter():
            ResultBean<LoginBean>


    /**
     * 获取首页
     */
    @POST(I_URL + "getindex")
    suspend fun getIndex():
            ResultBean<HomeBean>

    /**
     * 类目展示
     */
    @POST(I_URL + "category")
    suspend fun category(): ResultBean<ArrayList<ClassifyMenuBean>>

    /**
     * 获取产品列表接口
     */
    @POST(I_URL + "goodslist")
    suspend fun goodsList(@Body param: GoodsParam):
            ResultBean<ProductBean>

    /**
     * 服务消息查询接口
     */
    @POST(I_URL + "ServiceMessage")
    suspend fun serviceMessage(
        @Query("is_default") is_default: Int? = null, @Query("keywords") keywords: String
    ): ResultBean<ArrayList<ServiceBean>>

    /** 首页领券 */
    @POST(I_URL + "GetCoupon") suspend fun getCoupon(
        @Query("id") id: Int? = null,
        @Query("operate_time") operate_time: Long,
        @Query("sign") sign: String
    ): ResultBean<Any>

    /** 获取签到页 */
    @POST(I_URL + "sign_page") suspend fun getSignPage(@Body param: SignPageParam): ResultBean<SignBean>

    /**
     * Takes no arguments, so Retrofit sends the POST with an empty body. The only input the server
     * receives is whatever the shared client adds, such as headers or cookies. The result is
     * decoded as ServiceQrBean inside ResultBean. If the server returns a different shape,
     * decoding fails in the converter rather than here.
     */
    @POST(I_URL + "ShopServiceInfo") suspend fun shopServiceInfo(): ResultBean<ServiceQrBean>

    /** 创建签到订单 */
    @POST(I_URL + "CreateSignOrder") suspend fun createSignOrder(@Body param: CreateSignOrderParam): ResultBean<CreatedOrderBean>


    //==========================    首页 END        ============================================================================================


    //==========================    搜索 START      ===========================================================================================

    /**
     * 热门搜索
     */
    @GET(I_URL + "getHotSearchKeywords")
    suspend fun getHotSearchKeywords(): ResultBean<ArrayList<String>>

    /**
     * 获取搜索列表接口
     */
    @POST(I_URL + "search")
    suspend fun search(@Body param: SearchParam): ResultBean<ResultPagerBean<ArrayList<GoodsBean>>>

    //==========================    搜索 END        ===========================================================================================


    //==========================    商品 START      ===========================================================================================

    /** 新品列表 */
    @POST(I_URL + "GetNewGoodsListMore") suspend fun getNewGoodsListMore(@Body param: PagerParam):
            ResultBean<ResultPagerBean<ArrayList<GoodsBean>>>

    /** 猜你喜欢 */
    @POST(I_URL + "refreshlike") suspend fun getHotAction(@Body param: PagerParam):
            ResultBean<ResultPagerBean<ArrayList<GoodsBean>>>

    /**
     * 获取商品详情接口
     */

    @POST(I_URL + "gooddetail")
    suspend fun gooddetail(@Body param: GooddetailParam):
            ResultBean<CommodityDetailsBean>


    /**
     * 添加购物车
     */
    @POST(I_URL + "add_cart")
    suspend fun addCart(@Body param: AddCartParam): ResultBean<Any>

    /**
     * 获取我的二维码点击获取用来分享二维码
     */
    @POST(I_URL + "friend_page") suspend fun qrCode(@Query("goods_id") goods_id: Int? = null):
            ResultBean<QRCodeBean>

    /** 收藏 */
    @POST(I_URL + "favor") suspend fun favor(@Body param: IdParam): ResultBean<Any>

    /** 素材列表 */
    @POST(I_URL + "circle") suspend fun circle(@Body param: MaterialParam):
            ResultBean<ResultPagerBean<ArrayList<MaterialBean>>>

    //==========================    商品 END        ===========================================================================================


    //==========================    地址 START      ===========================================================================================

    /**
     * 申请地址助手令牌
     */

    @POST(I_URL + "ApplyAddressHelperToken") suspend fun applyAddressHelperToken():
            ResultBean<String>

    /**
     * 三级联动
     */

    @POST(I_URL + "region")
    suspend fun region(): ResultBean<ArrayList<AddressDataBean>>

    /**
     * 提现
     */
    @POST(I_URL + "tixian")
    suspend fun withdrawDeposit(@Body param: WithdrawDepositParam): ResultBean<SignedBankBean>

    /**
     * 收货地址列表
     */

    @POST(I_URL + "addrindex")
    suspend fun addrindex(): ResultBean<ArrayList<AddressBean>>

    /**
     * 添加收货地址
     */

    @POST(I_URL + "addrsave")
    suspend fun addressSave(@Body param: AddressParam): ResultBean<Any>

    /**
     * 删除收货地址
     */

    @POST(I_URL + "addrdelete")
    suspend fun addressDelete(@Body param: IdParam): ResultBean<Any>

    /**
     * 设置默认地址
     */

    @POST(I_URL + "setdefault")
    suspend fun setDefault(@Body param: IdParam): ResultBean<Any>

    /**
     * 编辑收货地址
     */

    @POST(I_URL + "addressEdit")
    suspend fun addressEdit(@Query("oid") id: Int): ResultBean<AddressOrderDataBean>


    /**
     * 根据地址返回省市区
     * index.php?s=/UserAddressAutoID
     */

    @POST(I_URL + "UserAddressAutoID")
    suspend fun userAddressAutoID(@Query("address") address: String): ResultBean<UserAddressAutoIDBean>


    /**
     * 保存修改的地址信息
     * index.php?s=/updateAddress
     */

    @POST(I_URL + "updateAddress")
    suspend fun updateAddress(@Body param: AddressOrderDataBean): ResultBean<Any>

    //==========================    地址 END        ===========================================================================================


    //==========================    银行卡 START    ===========================================================================================
    /**
     * 银行卡
     */
    @POST(I_URL + "cardlist")
    suspend fun bankList(): ResultBean<ArrayList<BankBean>>

    /**
     * 保存银行卡
     */
    @POST(I_URL + "cardsave")
    suspend fun cardSave(@Body param: AddBankParam): ResultBean<Any>

    /**
     * 删除银行卡
     */
    @POST(I_URL + "carddel")
    suspend fun cardDel(@Body param: IdParam): ResultBean<Any>

    /**
     * 默认银行卡
     */
    @POST(I_URL + "carddefault")
    suspend fun cardDefault(@Body param: IdParam): ResultBean<Any>

    /**
     * 根据银行卡获取银行卡信息
     * index.php?s=/card_no
     */
    @POST(I_URL + "card_no")
    suspend fun cardNo(@Query("no") no: String): ResultBean<CardNoBean>

    /**
     * 排行榜数据
     */
    @POST(I_URL + "ranking_list")
    suspend fun rankList(@Body param: RankParam): ResultBean<ArrayList<RankListBean>>

    /** 校验邀请码 */
    @POST(I_URL + "is_tuijian") suspend fun isRecommend(@Query("yqm") yqm: String): ResultBean<QRCodeBean>

    /**
     * Sends a RecommendParam serialized as the request body, while isRecommend just above sends
     * the invitation code as the single yqm query parameter and gets a QRCodeBean back. The two
     * are separate calls with no link between them in this interface: binding does not run the
     * check itself, and the result here is untyped Any, so callers can read only the status fields
     * of ResultBean.
     */
    @POST(I_URL + "bind_tuijian") suspend fun bindRecommend(@Body param: RecommendParam): ResultBean<Any>

    /**
     * Takes no arguments and decodes its data as LoginBean. This is the same payload type that
     * sMSLogin and mineCenter return, so any change to LoginBean's fields affects all three
     * responses at once.
     */
    @POST(I_URL + "get_tuijian") suspend fun getRecommend(): ResultBean<LoginBean>

    /** 修改密码 */
    @POST(I_URL + "pwd")
    suspend fun updatePwd(
        @Query("pwd") newPwd: String,
        @Query("re_pwd") confirmNewPwd: String,
        @Query("in_pwd") in_pwd: Int,
        @Query("password") pwd: String? = null
    ): ResultBean<Any>

    /**
     * 修改手机号
     */


    @POST(I_URL + "update_mobile")
    suspend fun updateMobile(@Body param: UpdateMobileParam): ResultBean<Any>
    /** 设置支付密码 */
    @POST(I_URL + "tx_pwd")
    suspend fun payPwd(
        @Query("pwd") newPwd: String,
        @Query("re_pwd") confirmNewPwd: String,
        @Query("in_pwd") in_pwd: Int,
        @Query("password") pwd: String? = null
    ): ResultBean<Any>

    /** 获取附加订单商品 */
    @POST(I_URL + "GetAddGoods") suspend fun addGoods(@Query("is_big") is_big: Int? = null):
            ResultBean<ArrayList<OrderWithAdditionalBean>>

    /** 更新昵称 */
    @POST(I_URL + "update_nickname") suspend fun updateNickName(@Query("nickname") nickname: String):
            ResultBean<Any>

    /** 忘记支付密码 */
    @POST(I_URL + "forget_txpwd") suspend fun forgetPayPwd(
        @Query("pwd") newPwd: String,
        @Query("yzm") smsCode: String
    ): ResultBean<Any>

    //==========================    银行卡 END      ===========================================================================================


    //==========================    购物车 START    ===========================================================================================

    /**
     * 删除购物车接口
     */
    @POST(I_URL + "cart_del")
    suspend fun delCart(@Body param: IdsParam): ResultBean<Any>


    /**
     * 读取购物车
     */
    @POST(I_URL + "cartlist")
    suspend fun cartList(): ResultBean<TrolleyDataBean>


    /**
     * 修改购物车数量
     */
    @POST(I_URL + "update_cart")
    suspend fun updateCartNum(@Body param: TrolleyNumParam): ResultBean<Any>

    /**
     * 检查购物车数量
     * index.php?s=/CartCount
     */
    @POST(I_URL + "CartCount")
    suspend fun cartCount(): ResultBean<TrolleyNumBean>

    /**
     * 检查购物车价格
     * index.php?s=/GetCartPrice
     */
    @POST(I_URL + "GetCartPrice")
    suspend fun getCartPrice(@Body param: IdArrayParam): ResultBean<TrolleyPriceBean>

    //==========================    购物车 END      ===========================================================================================


    //==========================    订单 START      ===========================================================================================

    /**
     * 订单列表
     */
    @POST(I_URL + "orderindex")
    suspend fun orderIndex(
        @Query("m") m: Int, @Query("status") status: Int
    ): ResultBean<ResultPagerBean<ArrayList<OrderBean>>>

    /**
     * 订单详情
     */
    @POST(I_URL + "orderdetail") suspend fun orderDetail(@Query("id") id: Int):
            ResultBean<OrderDetailsBean>

    /** 大礼包 */
    @POST(I_URL + "big") suspend fun bigGift(@Body param: BigGiftParam):
            ResultBean<ResultPagerBean<ArrayList<BigGiftBean>>>

    /**
     * 创建大礼包订单
     * index.php?s=/create_big
     */
    @POST(I_URL + "create_big") suspend fun createBig(
        @Query("big") big: Int,
        @Query("big_spec_id") big_spec_id: Int? = null
    ): ResultBean<CreatedOrderBean>

    /** 下单 */
    @POST(I_URL + "create_order") suspend fun createOrder(@Body param: CreateOrderParam):
            ResultBean<CreatedOrderBean>

    /** 加购 */
    @POST(I_URL + "AddPurchase") suspend fun addPurchase(@Body param: AddPurchaseParam):
            ResultBean<AddPurchaseBean>

    /**
     * 获取支付订单
     * index.php?s=/get_order
     */
    @POST(I_URL + "get_order") suspend fun getOrder(@Query("id") id: Int): ResultBean<PayOrderBean>

    @POST(I_URL + "jiesuan") suspend fun settlement(
        @Body param: SettlementParam,
        @Query("operate_time") operate_time: Long? = null,
        @Query("sign") sign: String? =null
    ): ResultBean<Any>

    /**
     * Both arguments are Int, and status comes before id, so a positional call with the values
     * swapped still compiles but sends each value under the wrong query name. Named arguments,
     * such as updateOrder(status = s, id = orderId), guard against this. orderIndex has the same
     * risk with its m and status parameters.
     */
    @POST(I_URL + "update_order") suspend fun updateOrder(@Query("status") status: Int, @Query("id") id: Int):
            ResultBean<Any>

    /**
     * 支付回执
     */
    @POST(I_URL + "paycode") suspend fun payCode(
        @Query("id") id: Int, @Query("payment_id") payment_id: Int, @Query("is_app") is_app: Int = 1
    ): ResultBean<Any>

    /**
     * Sends only the order id as a query parameter. Unlike payCode above, there is no payment_id
     * and no is_app, so any server logic keyed on those values gets nothing from this call. In
     * payCode, Kotlin fills the default is_app = 1 before the call reaches the Retrofit proxy, so
     * is_app=1 is always sent when the caller omits it. No default of that kind applies here.
     */
    @POST(I_URL + "PayZero") suspend fun payZero(@Query("id") id: Int): ResultBean<Any>

    /** 物流详情 */
    @POST(I_URL + "send_detail") suspend fun sendDetail(@Query("id") id: String):
            ResultBean<LogisticsInfoBean>

    /** 修改证件姓名 */
    @POST(I_URL + "UpdateCertificateName") suspend fun updateUserName(@Query("certificate_name") userName: String):
            ResultBean<Any>

    /** 更新微信 */
    @POST(I_URL + "update_wxh") suspend fun updateWechat(@Query("wxh") wxh: String): ResultBean<Any>

    /** APP报名活动页面信息 */
    @POST(I_URL + "EventCategoryList") suspend fun eventCategoryList():
            ResultBean<EventCategoryListBean>


    /** 帮忙砍价活动列表 */
    @POST(I_URL + "HelpGoodsList") suspend fun helpGoodsList(@Body param: PagerParam):
            ResultBean<ResultPagerBean<ArrayList<BargainBean>>>

    /** 退款 */
    @POST(I_URL + "refund") suspend fun refund(@Query("order_id") order_id: Int): ResultBean<Any>

    /**
     * 发货补差价订单列表
     * index.php?s=/ReDeliveryList
     */
    @POST(I_URL + "ReDeliveryList")
    suspend fun reDeliveryList(@Query("m") m: Int): ResultBean<ResultPagerBean<ArrayList<ReplacementGoodsBean>>>

    /**
     * 获取补差发货物流信息
     * index.php?s=/ReDeliveryInfo
     */
    @POST(I_URL + "ReDeliveryInfo")
    suspend fun reDeliveryInfo(@Query("id") id: String): ResultBean<LogisticsInfoBean>

    /** 我的订单列表 */
    @POST(I_URL + "MyOrderHelpList") suspend fun myOrderHelpList(@Body param: PagerParam):
            ResultBean<ResultPagerBean<ArrayList<MyOrderHelpBean>>>


    //==========================    订单 END        ===========================================================================================


    //==========================    会员 START      ===========================================================================================


    /**
     * 开通vip
     */
    @POST(I_URL + "vip")
    suspend fun vipData(): ResultBean<VipDataBean>

    /** 收藏列表 */
    @POST(I_URL + "collectlist")
    suspend fun collectList(@Body param: PagerParam):
            ResultBean<ResultPagerBean<ArrayList<CollectBean>>>

    /**
     * 会员业绩
     */
    @POST(I_URL + "vipYeji") suspend fun performance(): ResultBean<PerformanceBean>

    /**
     * 升级经理业绩点和总业绩点接口
     * index.php?s=/sjYeji
     */
    @POST(I_URL + "sjYeji") suspend fun sjYj(): ResultBean<UpgradePerformanceBean>

    /** 业务员业绩明细 */
    @POST(I_URL + "xiaoshouxiangqing") suspend fun saleDetail(@Body param: SaleDetailParam):
            ResultBean<ResultPagerBean<ArrayList<SaleDetailBean>>>

    /** 收益列表 */
    @POST(I_URL + "shouyiList") suspend fun yieldList(@Body param: YieldParam):
            ResultBean<ResultPagerBean<ArrayList<YieldBean>>>

    /** 业绩查询 */
    @POST(I_URL + "tdzsyj") suspend fun tdzsyj(@Body param: PerformanceParam):
            ResultBean<QRCodeBean>

    /** 收益管理 */
    @POST(I_URL + "shouyiguanli") suspend fun yieldManagement(@Body param: TimeParam):
            ResultBean<YieldManagementBean>

    /** 领取的优惠券列表 */
    @POST(I_URL + "UserCouponList") suspend fun userCouponList(@Query("m") m: Int, @Query("status") status: Int):
            ResultBean<ResultPagerBean<ArrayList<CouponBean>>>

    /** 可领优惠券列表 */
    @POST(I_URL + "AvailableCouponList") suspend fun availableCouponList(@Query("m") m: Int):
            ResultBean<ResultPagerBean<ArrayList<CouponBean>>>

    /** 可用优惠券列表 */
    @POST(I_URL + "OrderAvailableCoupon") suspend fun orderAvailableCoupon(@Query("order_id") order_id: Int):
            ResultBean<CouponListBean>

    /** 首页优惠券列表 */
    @POST(I_URL + "IndexCouponList") suspend fun indexCouponList(): ResultBean<CouponListBean>

    /** 常见问题 */
    @POST(I_URL + "GetCommonQuestion") suspend fun fAQ(@Body param: FAQParam):
            ResultBean<ResultPagerBean<ArrayList<FAQBean>>>

    /**
     * 学院轮播图
     */
    @POST(I_URL + "CollegeBanner")
    suspend fun collegeBanner(): ResultBean<ArrayList<BannerBean>>

    /**
     * 获取文章列表
     */
    @POST(I_URL + "CollegeArticle")
    suspend fun collegeArticle(
        @Body param: CollegeArticleParam
    ): ResultBean<ResultPagerBean<ArrayList<CollegeArticleBean>>>

    /**
     * 获取文章详情
     */
    @POST(I_URL + "CollegeArticleInfo")
    suspend fun collegeArticleInfo(@Body id: IdParam): ResultBean<CollegeArticleBean>

    /**
     * 文章顶一下
     */
    @POST(I_URL + "CollegeArticleAddUp")
    suspend fun collegeArticleAddUp(@Body id: IdParam): ResultBean<Any>

    /**
     * 取消文章顶一下
     */
    @POST(I_URL + "CollegeArticleDelUp")
    suspend fun collegeArticleDelUp(@Body id: IdParam): ResultBean<Any>

    /**
     * 文章收藏
     */
    @POST(I_URL + "CollegeArticleAddFavor")
    suspend fun collegeArticleAddFavor(@Body id: IdParam): ResultBean<Any>

    /**
     * 取消文章收藏
     */
    @POST(I_URL + "CollegeArticleDelFavor")
    suspend fun collegeArticleDelFavor(@Body id: IdParam): ResultBean<Any>

    /**
     * 获取文章收藏列表
     */
    @POST(I_URL + "CollegeFavor")
    suspend fun collegeFavor(
        @Body param: PagerParam
    ): ResultBean<ResultPagerBean<ArrayList<CollegeArticleBean>>>

    /**
     * 创建或修改用户初始数据
     */
    @POST(I_URL + "SaveInitData")
    suspend fun saveInitData(@Body param: SaveInitDataParam): ResultBean<Any>

    /**
     * 获取我的足迹列表
     */
    @POST(I_URL + "goodsbrowse")
    suspend fun footprint(@Body param: PagerParam): ResultBean<ResultPagerBean<ArrayList<FootprintContentBean>>>

    /**
     * 足迹删除
     */
    @POST(I_URL + "goodsbrowsedel")
    suspend fun footDel(@Query("id") id: Int): ResultBean<Any>
    //==========================    会员 END        ===========================================================================================


    //==========================    我的信息 START  ===========================================================================================

    @POST(I_URL + "update_avatar")
    suspend fun updateAvatar(@Body param: ImgParam): ResultBean<String>

    /**
     * 获取消息列表
     */
    @POST(I_URL + "UserMessage")
    suspend fun message(@Body param: PagerParam): ResultBean<ResultPagerBean<ArrayList<MessageBean>>>

    /** 积分详情 */
    @POST(I_URL + "jifen_detail") suspend fun integralDetail():
            ResultBean<IntegralDetailBean>

    /** 积分兑换 */
    @POST(I_URL + "integral_exchange") suspend fun integralExchange(@Body param: IntegralExchangeParam):
            ResultBean<MoneyBean>

    /** 积分明细 */
    @POST(I_URL + "jifen_log") suspend fun integralSubsidiary(@Body param: IntegralListParam):
            ResultBean<ResultPagerBean<ArrayList<IntegralListBean>>>

    /** 领取打卡 */
    @POST(I_URL + "sign") suspend fun sign(): ResultBean<Any>

    /** 我的金额 */
    @POST(I_URL + "myMoney") suspend fun myMoney():
            ResultBean<RemainingSumBean>


    //==========================    我的信息 END     ===========================================================================================


    /** 获取服务协议 */
    @POST(I_URL + "GetServiceAgreement") suspend fun getServiceAgreement(): ResultBean<String>

    /** 获取隐私政策 */
    @POST(I_URL + "GetPrivacyPolicy") suspend fun getPrivacyPolicy(): ResultBean<String>


    /** 学员审核信息 */
    @POST(I_URL + "CertificateInfo") suspend fun certificateInfo() : ResultBean<CertificateInfoBean>

    /**
     * 打开小程序
     * index.php?s=/LaunchMiniProgram
     */
    @POST(I_URL + "LaunchMiniProgram") suspend fun launchMiniProgram(@Query("to") to: Int) : ResultBean<LiveBean>

    /**
     * 查看用户推荐信息
     * index.php?s=/UserRecommendInfo
     */
    @POST(I_URL + "UserRecommendInfo") suspend fun userRecommendInfo(@Body param: UserRecommendInfoParam): ResultBean<UserRecommendInfoBean>

    /**
     * 查看推荐人列表
     * index.php?s=/UserRecommendList
     */
    @POST(I_URL + "UserRecommendList") suspend fun userRecommendList(@Body param: UserRecommendListParam): ResultBean<ResultPagerBean<ArrayList<UserRecommendInfoBean>>>

    /**
     * 查看用户列表
     */
    @POST(I_URL + "leader_user") suspend fun seeUser(@Body param: SeeUserParam): ResultBean<ResultPagerBean<ArrayList<SeeUserBean>>>

    /**
     * 获取我的下线
     */
    @POST(I_URL + "MyRecommendList")
    suspend fun myRecommendList(@Body param: TeamListParam): ResultBean<ResultPagerBean<ArrayList<TeamBean>>>

    /**
     * 获取我的下线
     */
    @POST(I_URL + "TeamList")
    suspend fun teamList(@Body param: TeamParam): ResultBean<ResultPagerBean<ArrayList<TeamBean>>>

    /**
     * 月度业绩（店铺
     * index.php?s=/dyyj
     */
    @POST(I_URL + "dyyj")
    suspend fun monthPerformance(@Query("m")m: Long): ResultBean<TourismPerformanceBean>

    /**
     * 旅游业绩（店铺
     * index.php?s=/lyyj
     */
    @POST(I_URL + "lyyj")
    suspend fun tourismPerformance(@Body param: PerformanceParam): ResultBean<TourismPerformanceBean>

    /**
     * 提交每日体重数据
     * index.php?s=/SaveDailyWeight
     */
    @POST(I_URL + "SaveDailyWeight")
    suspend fun saveDailyWeight(@Body param: SaveDailyWeightParam): ResultBean<Any>

    /**
     * 体重曲线图
     * index.php?s=/WeightChartData
     */
    @POST(I_URL + "WeightChartData")
    suspend fun weightChartData(@Body param: WeightGainTimeParam): ResultBean<WeightGainBean>

    /**
     * 提现明细
     * index.php?s=/tixian_rec
     */
    @POST(I_URL + "tixian_rec") suspend fun withdrawRecord(@Query("m") m: Int) : ResultBean<WithdrawRecordPagerBean>


    /**
     * 按用户发送短信
     * index.php?s=/SendSMSByUserId
     */
    @POST(I_URL + "SendSMSByUserId")
    suspend fun sendSMSByUserId(@Body param: IdsParam): ResultBean<Any>

    /**
     * 砍价活动详情
     * index.php?s=/OrderHelpDetail
     */
    @POST(I_URL + "OrderHelpDetail")
    suspend fun orderHelpDetail(@Query("id") id: Int): ResultBean<BargainDetailsBean>


}
