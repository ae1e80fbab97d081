/*
 * Sends a third-party login request and a phone-binding request through AccountService, and
 * publishes each outcome as a String on its own SingleLiveData, exposed read-only as LiveData.
 * Both methods run inside serverAwait, turn the call into a DataResult with serverData, then
 * branch on retCode. A zero retCode publishes the payload. A non-zero code posts null and may show
 * a toast, clear stored session keys, or open a verification or login route through ARouter. A
 * DataResult.Error posts null after an optional network-error toast.
 */
package com.teldalio.warehouse.user.vm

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
import com.teldalio.warehouse.user.api.AccountService

/**
 * The constructor-supplied service is the only source of requests, and nothing here caches a
 * response, so each call issues a new request.
 */
class AccountViewModel(private val service: AccountService) : BaseViewModel() {

    /**
     * Writable backing field for otherRsp; only reqOtherLogin sets it, and a null value tells
     * observers the login produced no usable payload.
     */
    private val _otherRsp = SingleLiveData<String>()
    /**
     * Backing field for bindPhone; only reqBindPhone sets it, and null carries the same no-payload
     * meaning.
     */
    private val _bindPhone = SingleLiveData<String>()

    val otherRsp: LiveData<String>
        get() = _otherRsp

    val bindPhone: LiveData<String>
        get() = _bindPhone

    /**
     * 第三方登录
     */
    fun reqOtherLogin(uid: String, type: String) {
        // uid and type are forwarded unchanged to the service, and every LiveData write, toast and
        // navigation below happens inside this serverAwait block.
        serverAwait {
            val call = service.reqOtherLogin(uid, type)
            // The Success handling and the Error handling below are two separate checks on this
            // one result.
            val result = call.serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    // The two conditions, non-zero and zero retCode, cover every value, so exactly
                    // one branch runs.
                    when {
                        it.retCode != 0 -> {
                            // This is posted before the code-specific handling, so even the else
                            // branch for an unlisted code leaves otherRsp null.
                            _otherRsp.value = null
                            when (it.retCode) {
                                // Company state is checked before personal state. For example,
                                // auditState "agree" matches neither "audit" nor "unagree", so
                                // userAuditState decides. If that is "agree", the company auth
                                // route opens; "unagree" toasts that verification failed and opens
                                // personal auth; any other value opens personal auth silently.
                                10006 -> {
                                    val auditState = AppSpUtils.getString("auditState")
                                    val userAuditState = AppSpUtils.getString("userAuditState")
                                    if (auditState == "audit") {
                                        ToastUtils.show("正在认证审核中")
                                    } else if (auditState == "unagree") {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token")
                                            .navigation()
                                    } else {
                                        if (userAuditState == "audit") {
                                            ToastUtils.show("正在认证审核中")
                                        } else if (userAuditState == "agree") {
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                        } else if (userAuditState == "unagree") {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        } else {
                                            // 去个人实名认证
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                                // Seven stored keys are removed and an empty token is written back
                                // before the login route opens. The toast uses the server message,
                                // falling back to "please log in".
                                10002 -> {
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")
                                    _otherRsp.value = null
                                    ToastUtils.show(it.errorMsg ?: "请登录")
                                    AppSpUtils.put("sp_key_user_token", "")
                                    // If the top activity is MainActivity, it stays open beneath
                                    // the login route. Any other top activity is finished after
                                    // navigating, and a null top only navigates.
                                    val top = ActivityUtils.getTopActivity()
                                    if (top != null && top.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                        ARouter.getInstance().build("/user/login").navigation()
                                    } else {
                                        ARouter.getInstance().build("/user/login").navigation()
                                        top?.finish()
                                    }
                                }
                                10001 -> {
                                    _otherRsp.value = null
                                    if (!it.errorMsg.isNullOrBlank()) {
                                        ToastUtils.show(it.errorMsg!!)
                                    }
                                }
                                else -> {
                                    // Unlisted codes toast the server message only when it is
                                    // non-blank; otherRsp was already nulled above.
                                    if (!it.errorMsg.isNullOrBlank()) {
                                        ToastUtils.show(it.errorMsg!!)
                                    }
                                }
                            }
                        }
                        // A zero retCode with a null data field logs the retCode and errorMsg and
                        // posts null. Otherwise the payload is treated as a String and posted.
                        it.retCode == 0 -> {
                            val data: String? = if (it.data == null) {
                                LogUtils.e("Server Response Json Ok, But data=null, " + it.retCode + "," + it.errorMsg)
                                null
                            } else {
                                it.data as String
                            }
                            _otherRsp.value = data
                        }
                    }
                }
            }
            // The exception is matched by its toString text. An UnknownHostException shows a
            // network-error toast, other exceptions are only logged, and otherRsp is nulled in
            // every case.
            if (result is DataResult.Error) {
                Log.d("exception", "${result.exception}")

                if (result.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {

                }
                result.exception
                _otherRsp.value = null
            }
        }
    }

    /**
     * Binds a mobile number to the account identified by uid and type. All five arguments go
     * straight to the service, and the handling mirrors reqOtherLogin but writes to bindPhone.
     */
    fun reqBindPhone(uid: String, type: String, mobile: String, code: String, password: String) {
        serverAwait {
            val call = service.reqBindPhone(uid, type, mobile, code, password)
            val result = call.serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    when {
                        // As with login, any non-zero code nulls bindPhone first, so observers see
                        // null whether or not a toast or navigation follows.
                        it.retCode != 0 -> {
                            _bindPhone.value = null
                            when (it.retCode) {
                                // For example, auditState "unagree" toasts the failure and opens
                                // company auth regardless of userAuditState, while auditState
                                // "audit" only toasts that review is in progress.
                                10006 -> {
                                    val auditState = AppSpUtils.getString("auditState")
                                    val userAuditState = AppSpUtils.getString("userAuditState")
                                    if (auditState == "audit") {
                                        ToastUtils.show("正在认证审核中")
                                    } else if (auditState == "unagree") {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token")
                                            .navigation()
                                    } else {
                                        if (userAuditState == "audit") {
                                            ToastUtils.show("正在认证审核中")
                                        } else if (userAuditState == "agree") {
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                        } else if (userAuditState == "unagree") {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        } else {
                                            // 去个人实名认证
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                                // A 10002 from the binding call clears the same stored keys and
                                // empty token as the login path, so the user is sent to
                                // /user/login from either request.
                                10002 -> {
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")
                                    _bindPhone.value = null
                                    ToastUtils.show(it.errorMsg ?: "请登录")
                                    AppSpUtils.put("sp_key_user_token", "")
                                    val top = ActivityUtils.getTopActivity()
                                    // The class-name comparison uses the fully qualified name, so
                                    // only that exact activity stays open; any other activity on
                                    // top is finished after the route opens.
                                    if (top != null && top.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                        ARouter.getInstance().build("/user/login").navigation()
                                    } else {
                                        ARouter.getInstance().build("/user/login").navigation()
                                        top?.finish()
                                    }
                                }
                                // A non-blank errorMsg is toasted; a blank or missing one leaves
                                // only the null value already posted.
                                10001 -> {
                                    _bindPhone.value = null
                                    if (!it.errorMsg.isNullOrBlank()) {
                                        ToastUtils.show(it.errorMsg!!)
                                    }
                                }
                                else -> {
                                    if (!it.errorMsg.isNullOrBlank()) {
                                        ToastUtils.show(it.errorMsg!!)
                                    }
                                }
                            }
                        }
                        // Observers cannot tell a success with null data from a failure, since
                        // both leave bindPhone null.
                        it.retCode == 0 -> {
                            val data: String? = if (it.data == null) {
                                LogUtils.e("Server Response Json Ok, But data=null, " + it.retCode + "," + it.errorMsg)
                                null
                            } else {
                                it.data as String
                            }
                            _bindPhone.value = data
                        }
                    }
                }
            }
            // Network failures get a toast, and every Error outcome then posts null to bindPhone.
            if (result is DataResult.Error) {
                Log.d("exception", "${result.exception}")
                if (result.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {
                }
                result.exception
                _bindPhone.value = null
            }
        }
    }
}
