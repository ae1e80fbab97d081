/*
 * Handles WeChat SDK callbacks for an entry activity. onCreate and onNewIntent both pass the
 * launching intent to the shared FastWxPay API, which calls onResp. For pay responses, onResp
 * shows a toast, posts a success, failure or cancel PayResource to FastWxPay's live data, and then
 * finishes the activity.
 */
package com.teldalio.warehouse.pay.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hjq.toast.ToastUtils
import com.teldalio.warehouse.pay.base.PayResource
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * describe：微信支付
 */
abstract class BaseWXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If FastWxPay.mWXApi is null, the intent is not handled and no callback arrives.
        FastWxPay.mWXApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later calls to getIntent return this newer intent when
        // the activity is reused.
        setIntent(intent)
        FastWxPay.mWXApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let {
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtils.show("支付成功")
                    // postValue hands the result to observers on the main thread; the safe call
                    // skips posting after WxPayObserver has set the live data to null.
                    FastWxPay.wxPayLiveData?.postValue(PayResource.success())
                } else if (it.errCode == BaseResp.ErrCode.ERR_COMM) {
                    val msg = "支付发生错误"
                    ToastUtils.show("支付发生错误")
                    // Uses the SDK's errStr when it is present, and the fixed message otherwise.
                    FastWxPay.wxPayLiveData?.postValue(PayResource.failed(it.errStr ?: msg))
                } else if (it.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    ToastUtils.show("取消支付")
                    FastWxPay.wxPayLiveData?.postValue(PayResource.cancel())
                }
                // Runs for every pay response, including error codes other than these three, which
                // post no result.
                finish()
            }
            if (it.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                val launchMiniProResp = it as WXLaunchMiniProgram.Resp
                val extra = launchMiniProResp.extMsg
            }
        }
    }

}
