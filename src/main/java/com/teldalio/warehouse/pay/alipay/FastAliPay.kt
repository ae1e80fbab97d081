/*
 * Starts an Alipay payment tied to the activity's lifecycle and reports the outcome to an
 * AliPayObserver. The blocking SDK call runs on the IO dispatcher. The result's status code is
 * mapped to a PayResource and shown as a toast, and that resource reaches the observer through
 * LiveData.
 */
package com.teldalio.warehouse.pay.alipay

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.teldalio.warehouse.pay.base.PayResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝支付
 */
class FastAliPay(private val activity: ComponentActivity) {
    /**
     * One LiveData per instance; each pay call registers its observer on it.
     */
    private val aliPayLiveData = MutableLiveData<PayResource>()
    fun pay(orderInfo: String, observer: AliPayObserver) {
        activity.lifecycleScope.launch {
            // PayTask blocks until the SDK returns, so it runs off the main thread; the coroutine
            // then resumes on the lifecycle scope's main dispatcher, where setting value is
            // allowed.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
            val payResult = PayResult(result)
            // For example, "9000" gives success and "6001" gives cancel. The other listed codes
            // fail with fixed text, and any unlisted code fails with the memo and no toast.
            when (payResult.resultStatus) {
                "9000" -> {
                    aliPayLiveData.value = PayResource.success()
                    ToastUtils.show("支付成功")
                }
                "6001" -> {
                    aliPayLiveData.value = PayResource.cancel()
                    ToastUtils.show("取消支付")
                }
                "4000" -> {
                    aliPayLiveData.value = PayResource.failed("支付失败")
                    ToastUtils.show("支付失败")
                }
                "6004" -> {
                    aliPayLiveData.value = PayResource.failed("支付结果未知")
                    ToastUtils.show("支付结果未知")
                }
                "6002" -> {
                    aliPayLiveData.value = PayResource.failed("网络连接出错")
                    ToastUtils.show("网络连接出错")
                }
                "5000" -> {
                    aliPayLiveData.value = PayResource.failed("重复请求")
                    ToastUtils.show("重复请求")
                }
                else -> aliPayLiveData.value = PayResource.failed(payResult.memo)
            }
        }
        // LiveData gives its latest value to an active observer, so the result arrives whether it
        // is set before or after this registration, but only while the activity is at least
        // started.
        aliPayLiveData.observe(activity, observer)
    }
}
