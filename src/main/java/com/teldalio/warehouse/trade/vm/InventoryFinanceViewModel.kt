/*
 * Sends two trade requests, a preview and a create, through TradeService and turns each server
 * reply into a LiveData value plus side effects on the UI and on stored login data. Each method
 * runs its work inside serverAwait, converts the response with serverData and then branches. A
 * retCode of 0 publishes the result. A nonzero code publishes null or false, and may also show a
 * toast, wipe stored user keys and open login, or route to an authentication page based on stored
 * audit states. Both methods share the same AppSpUtils keys and route strings, so a change to one
 * should be mirrored in the other.
 */
package com.teldalio.warehouse.trade.vm

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.model.succeeded
import com.fenrilor.common.network.support.serverData
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.common.model.SingleLiveData
import com.teldalio.warehouse.trade.api.TradeService
import com.teldalio.warehouse.trade.model.TradePreviewBean

/**
 * Gets its TradeService through the constructor and keeps one private mutable holder per request
 * behind a read-only LiveData.
 */
class InventoryFinanceViewModel (private val service: TradeService) : BaseViewModel() {

    /**
     * Observers receive null whenever the preview fails at any stage, so null must be read as a
     * failure signal rather than as an empty preview.
     */
    private val _tradePreview = SingleLiveData<TradePreviewBean>()
    val tradePreview: LiveData<TradePreviewBean> get() = _tradePreview

    /**
     * True only when the create call returns retCode 0; false for every nonzero code and for error
     * results.
     */
    private val _tradeCreate = SingleLiveData<Boolean>()
    val tradeCreate: LiveData<Boolean> get() = _tradeCreate

    /**
     * 交易预览
     */
    fun reqTradePreview(
        days: String,
        traceableCodeList: String
    ) {
        serverAwait {
            // The reply is handled as a DataResult: the success branch and the Error branch below
            // are checked separately, and a result matching neither publishes nothing.
            val result = service.reqTradePreview(days, traceableCodeList).serverData()
            if (result.succeeded) {
                // The cast relies on succeeded holding only for DataResult.Success; the wrapped
                // data carries retCode, errorMsg and the payload.
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    // A reply with retCode 0 and no payload is only logged, and the null is still
                    // published on the next line, so observers see null even on retCode 0.
                    if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                    }
                    _tradePreview.value = data.data as TradePreviewBean?
                }
                // Every nonzero code first publishes null, so observers see the failure before any
                // toast or navigation below runs.
                if (data.retCode != 0) {
                    _tradePreview.value = null
                    when (data.retCode) {
                        10001 -> {
                            _tradePreview.value = null
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                        // Logs the user out: it removes the token and the cached user and audit
                        // keys, then writes the token key back as empty before opening login.
                        10002 -> {
                            //清除
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            _tradePreview.value = null
                            // A null errorMsg falls back to a fixed login prompt, while a blank
                            // but non-null message is shown as it is, unlike the other branches,
                            // which skip blank messages.
                            if (data.errorMsg != null) {
                                ToastUtils.show(data.errorMsg!!)
                            } else {
                                ToastUtils.show("请登录")
                            }
                            AppSpUtils.put("sp_key_user_token", "")
                            val top: Activity? = ActivityUtils.getTopActivity()
                            // If MainActivity is on top, it is kept and login opens over it. Any
                            // other top activity is finished after the login route starts, and
                            // with no top activity only the navigation happens.
                            if (top == null || top.javaClass.name != "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                                top?.finish()
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation()
                            }
                        }
                        // The company-level auditState is checked first, and userAuditState
                        // decides only when auditState is neither audit nor unagree. For example,
                        // auditState null with userAuditState agree opens the company
                        // authentication page, while both null open the personal authentication
                        // page.
                        10006 -> { // 在null的情况下还得跳转认证，这里还得判断两次
                            val auditState: String? =
                                AppSpUtils.getString("auditState")
                            val userAuditState: String? =
                                AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                //正在审核
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                //审核失败
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    // Any value not matched here, null included, ends on the
                                    // personal authentication page.
                                    when (userAuditState) {
                                        //审核失败
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance()
                                                .build("/user/companyAuth/token")
                                                .navigation()
                                        }
                                        //正在审核
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        else -> {
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Unlisted codes only show the server message when it has text; the
                            // value was already set to null above.
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // The match is on the exception's toString, which for a standard Throwable begins
                // with its class name, so that name appearing anywhere in the text triggers the
                // network toast.
                if (result.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }
                // Every error result ends with null, the same value as the nonzero-code path.
                _tradePreview.value = null
            }
        }
    }

    /**
     * 购买
     */
    fun reqTradeCreate(
        days: String,
        traceableCodeList: String,
        remark: String
    ) {
        // Uses the same branch structure as reqTradePreview, passing remark through to the service
        // and publishing Boolean outcomes in place of a preview object.
        serverAwait {
            val result = service.reqTradeCreate(days, traceableCodeList,remark).serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                    }
                    // Success is judged from retCode alone; a missing payload is logged above but
                    // does not turn the result into false.
                    _tradeCreate.value = true
                }
                if (data.retCode != 0) {
                    // Nonzero codes report false before the per-code handling: 10002 logs out and
                    // opens login, and 10006 routes by the stored audit states, as in the preview
                    // request.
                    _tradeCreate.value = false
                    when (data.retCode) {
                        10001 -> {
                            _tradeCreate.value = false
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                        10002 -> {
                            //清除
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            _tradeCreate.value = false
                            if (data.errorMsg != null) {
                                ToastUtils.show(data.errorMsg!!)
                            } else {
                                ToastUtils.show("请登录")
                            }
                            AppSpUtils.put("sp_key_user_token", "")
                            val top: Activity? = ActivityUtils.getTopActivity()
                            // Same top-activity rule as the preview request: only a top activity
                            // other than MainActivity is finished.
                            if (top == null || top.javaClass.name != "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                                top?.finish()
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation()
                            }
                        }
                        10006 -> { // 在null的情况下还得跳转认证，这里还得判断两次
                            val auditState: String? =
                                AppSpUtils.getString("auditState")
                            val userAuditState: String? =
                                AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                //正在审核
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                //审核失败
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (userAuditState) {
                                        //审核失败
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance()
                                                .build("/user/companyAuth/token")
                                                .navigation()
                                        }
                                        //正在审核
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        else -> {
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }
                // Error results also report false, so through this value alone observers cannot
                // tell them apart from a nonzero retCode.
                _tradeCreate.value = false
            }
        }
    }

}
