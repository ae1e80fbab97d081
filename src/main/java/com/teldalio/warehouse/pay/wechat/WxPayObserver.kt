package com.teldalio.warehouse.pay.wechat

import com.teldalio.warehouse.pay.base.BasePayObserver
import com.teldalio.warehouse.pay.base.PayResource

interface WxPayObserver : BasePayObserver {

    // Releases the WeChat API and the pay live data once a result has been delivered
    override fun onChanged(resource: PayResource) {
        super.onChanged(resource)
        // Runs after super, so observers get the result before both references are cleared.
        FastWxPay.mWXApi = null
        FastWxPay.wxPayLiveData = null
    }

    override fun onFailed(message: String) {
        super.onFailed(message)
    }

    override fun onSuccess() {
        super.onSuccess()
    }
}
