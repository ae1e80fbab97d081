package com.teldalio.warehouse.pay.wechat

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.teldalio.warehouse.pay.base.PayResource
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付
 */
class FastWxPay(private val appId: String, private val activity: ComponentActivity) {

    companion object {
        /**
         * Read by the WXPayEntryActivity that WeChat starts with the result; WxPayObserver clears
         * both once a result has been delivered.
         */
        var mWXApi: IWXAPI? = null
        var wxPayLiveData: MutableLiveData<PayResource>? = null
    }

    fun pay(req: PayReq, observer: WxPayObserver) {
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        mWXApi = api
        val liveData = MutableLiveData<PayResource>()
        wxPayLiveData = liveData
        // Tied to the activity lifecycle, like FastAliPay's observer.
        liveData.observe(activity, observer)
        // sendReq is false when WeChat is not installed (or too old): the payment cannot start.
        if (!api.sendReq(req)) {
            ToastUtils.show("未安装微信或版本过低")
            liveData.value = PayResource.failed("未安装微信或版本过低")
        }
    }
}
