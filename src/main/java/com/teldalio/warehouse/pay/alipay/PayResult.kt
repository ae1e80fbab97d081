package com.teldalio.warehouse.pay.alipay

/**
 * 支付宝支付结果：PayTask.payV2 返回的 resultStatus / result / memo。
 * A key the SDK leaves out reads as an empty string.
 */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
    val memo: String = rawResult["memo"] ?: ""

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
