/*
 * Fetches cart-page and checkout data from apiService on the IO dispatcher and reshapes each
 * response into one ResultBean. getTrolleyData merges the recommendation and cart responses into a
 * multi-type list, using dataTrim to pair goods into rows. submitOrder chains a purchase request
 * into a settlement request and reports the settlement's code and message on the purchase's data.
 */
package cn.velnevio.shopping.data.repository.request

import cn.velnevio.shopping.app.network.apiService
import cn.velnevio.shopping.data.model.bean.common.ResultBean
import cn.velnevio.shopping.data.model.bean.common.ResultPagerBean
import cn.velnevio.shopping.data.model.bean.order.AddPurchaseBean
import cn.velnevio.shopping.data.model.bean.order.SettlementParam
import cn.velnevio.shopping.data.model.bean.product.GoodsBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyProductBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyRecommendBean
import cn.velnevio.shopping.data.model.bean.trolley.TrolleyTxtBean
import cn.velnevio.shopping.data.model.param.AddPurchaseParam
import cn.velnevio.shopping.data.model.param.PagerParam

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HttpRequestManger {
    /**
     * Builds the cart page list: recommended goods as two-per-row cards on every page, with the
     * cart items and the recommendation text row placed in front only on page 1. Code and msg always come from the
     * recommendation request, so a failed cart request still returns that result.
     */
    suspend fun getTrolleyData(pageNo: Int): ResultBean<ResultPagerBean<ArrayList<MultiItemEntity>>> {
        val dataList = arrayListOf<MultiItemEntity>()
        val param = PagerParam(pageNo)
        // Each async block is awaited at once, so the recommendation request finishes before the
        // cart request starts.
        return withContext(Dispatchers.IO) {
            val data1 = async {
                apiService.getHotAction(param)
            }.await()

            // Recommendation rows are added only for a successful, non-empty response; otherwise
            // the list starts empty.
            if (data1.isSucces() && !data1.data?.data.isNullOrEmpty()) {
                dataTrim(data1.data!!.data).also { dataList.addAll(it) }
            }


            if (pageNo == 1) {
                val data2 = async { apiService.cartList() }.await()
                if (data2.isSucces()) {
                    // Cart items first, then the text row that heads the recommendations.
                    dataList.add(0, TrolleyTxtBean())
                    // Inserting each item at index 0 from the reversed list keeps server order, so
                    // cart [A, B] gives [A, B, text, recommendations...].
                    data2.data?.data?.asReversed()?.forEach { dataList.add(0, TrolleyProductBean(trollBean = it)) }
                }

            }

            // page_total falls back to 0 when the recommendation response has no data.
            ResultBean(data1.code, data1.msg, ResultPagerBean(dataList, page_total = data1.data?.page_total ?: 0))
        }
    }


    /**
     * Pairs consecutive goods into rows, and an odd trailing item gets a null second slot, so [g0,
     * g1, g2] yields (g0, g1), (g2, null). The shared bean only holds the pending pair, and each
     * added row is a new object.
     */
    private fun dataTrim(data: ArrayList<GoodsBean>): ArrayList<MultiItemEntity> {
        val bean = TrolleyRecommendBean()
        val data1 = arrayListOf<MultiItemEntity>()

        data.forEachIndexed { index, goodsBean ->
            when (index % 2) {
                0 -> {
                    bean.goodsBean = goodsBean

                    if (index + 1 == data.size) data1.add(TrolleyRecommendBean(bean.goodsBean, null))
                }
                1 -> {
                    bean.goods2Bean = goodsBean

                    data1.add(TrolleyRecommendBean(bean.goodsBean, bean.goods2Bean))
                }
            }

        }
        return data1
    }

    /**
     * Settlement runs only after addPurchase succeeds; the returned bean is the purchase result,
     * with code and msg replaced by the settlement's when it ran.
     */
    suspend fun submitOrder(param: AddPurchaseParam, orderId: Int, addressId: Int,
                            user_note: String, coupon_id: Int? = null, operate_time: Long? = null,
                            sign: String? = null, balance_deduct: Int? = null, payPwd: String? = null): ResultBean<AddPurchaseBean> = withContext(Dispatchers.IO) {
        val data1 = async {
            apiService.addPurchase(param)
        }
        var code = data1.await().code
        var msg = data1.await().msg
        if (data1.await().isSucces()) {
            val param = SettlementParam(orderId, addressId, user_note,coupon_id, balance_deduct,payPwd)
            /*** 自动提交一次结算 */
            val data2 = async {
                apiService.settlement(param, operate_time, sign)
            }
            code = data2.await().code
            msg = data2.await().msg
        }

        // Awaiting the same Deferred returns the same object, so these writes change the bean
        // returned below.
        data1.await().code = code
        data1.await().msg = msg

        data1.await()
    }
}
