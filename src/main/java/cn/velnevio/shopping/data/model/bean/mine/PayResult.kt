/*
 * Wraps a payment result map and reads three keys. A null map or a missing key leaves that field
 * null.
 */
package cn.velnevio.shopping.data.model.bean.mine

/**
 * 支付宝支付结果(PayTask.payV2 返回的 Map)
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var result: String? = rawResult?.get("result")
    var memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
