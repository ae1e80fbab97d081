/*
 * Turns four UserService requests for the wallet withdrawal screens into LiveData values that
 * views observe. Each public req method runs its call inside serverAwait, wraps it with serverData
 * into a DataResult, and walks the same decision path. A success with retCode 0 casts the payload
 * and publishes it. A non-zero retCode publishes null and reacts to the code with toasts, cleared
 * stored login data or ARouter navigation. A DataResult.Error publishes null after logging. Each
 * method writes only its own private MutableLiveData, and nothing in the class requires a call
 * order; the only state the methods share is the AppSpUtils preferences they read and clear.
 */
package com.teldalio.warehouse.user.vm

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.model.succeeded
import com.fenrilor.common.network.support.serverData
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.warehouse.user.api.UserService
import com.teldalio.warehouse.user.model.TransactionRecordItemBean
import com.teldalio.warehouse.user.model.WithdrawDetailBean
import com.teldalio.warehouse.user.model.WithdrawInfoBean
import com.teldalio.warehouse.user.model.WithdrawResponse
import com.ixvalio.service.network.BaseResponse

/**
 * Holds the UserService given at construction and uses it for all four requests. Views read only
 * the underscore-prefixed getters, and writes happen only inside this class, so a value changes
 * only when one of the req methods handles a reply.
 */
class WithdrawViewModel(private val service: UserService) : BaseViewModel() {
    //获取余额list记录
    private val userTransactionRecordList: MutableLiveData<List<TransactionRecordItemBean>> = MutableLiveData<List<TransactionRecordItemBean>>()
    /**
     * Read-only view of the transaction list. It holds null both when the request failed and when
     * a retCode 0 reply had no usable payload, so observers cannot tell those two cases apart from
     * the value alone.
     */
    val _userTransactionRecordList: LiveData<List<TransactionRecordItemBean>>
        get() {
            return userTransactionRecordList
        }

    /**
     * Written only by reqWalletWithdrawInfo. Like the other three fields it starts with no value
     * set, so observers get nothing until the first reply is handled, and then either a
     * WithdrawInfoBean or null.
     */
    private val withdrawInfo: MutableLiveData<WithdrawInfoBean> = MutableLiveData<WithdrawInfoBean>()
    val _withdrawInfo: LiveData<WithdrawInfoBean>
        get() {
            return withdrawInfo
        }


    //提现记录的详情
    private val withdrawDetailInfo: MutableLiveData<WithdrawDetailBean> = MutableLiveData<WithdrawDetailBean>()
    /**
     * Written only by reqWithdrawDetail; each call replaces the detail of any previously requested
     * transactionSn, so observers see only the most recent value set.
     */
    val _withdrawDetailInfo: LiveData<WithdrawDetailBean>
        get() {
            return withdrawDetailInfo
        }


    //申请提现
    private val applyWidthdraw: MutableLiveData<WithdrawResponse> = MutableLiveData<WithdrawResponse>()
    /**
     * Written only by reqWalletWithdraw. A null here follows any rejected, failed or payload-less
     * withdrawal request, so a non-null WithdrawResponse is the only sign of a retCode 0 reply
     * that carried data.
     */
    val _applyWidthdraw: LiveData<WithdrawResponse>
        get() {
            return applyWidthdraw
        }

    //获取余额list记录
    fun reqUserTransactionRecords(pageIndex: Int, type: String) {
        // pageIndex and type are passed to the service unchanged. Each call replaces the whole
        // list rather than appending to it, so any merging of pages is left to observers. Every
        // outcome handled below (retCode 0, non-zero retCode, DataResult.Error) ends with
        // userTransactionRecordList set, because the non-zero path assigns null before any early
        // return.
        serverAwait {
            // serverData turns the service call into a DataResult; the when below handles success
            // through the succeeded check, and DataResult.Error is handled separately after it.
            val result: DataResult<BaseResponse<*>> = serverData(
                service.reqUserTransactionRecords(pageIndex, type)
            )
            when {
                result.succeeded -> {
                    val data: BaseResponse<*> =
                        (result as DataResult.Success<BaseResponse<*>>).data
                    // retCode 0 is the only code treated as success. The payload is still
                    // optional, and a null payload or one of the wrong type both end as a null
                    // list value.
                    if (data.retCode === 0) {
                        var mData: List<TransactionRecordItemBean>? = null
                        if (data.data == null) {
                            LogUtils.e(
                                "Server Response Json Ok, But data=null, " + data.retCode + "," + data.errorMsg
                            )
                        } else {
                            // The cast runs inside runCatching so a payload of another type does
                            // not throw out of the block; on failure the stack trace is printed
                            // and mData stays null. The getOrNull result is discarded because the
                            // value is read from mData.
                            runCatching {
                                mData = data.data as List<TransactionRecordItemBean>
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                        // Set even when mData is null, so active observers are notified that this
                        // request finished.
                        userTransactionRecordList.value = mData
                        LogUtils.w("onBizzOK $mData")
                    }
                    // Any non-zero code first publishes null and logs the code with the server
                    // message, or with a fixed placeholder when the message is null; the when
                    // below then adds code-specific reactions on top of that.
                    if (data.retCode != 0) {
                        val errorMessage: String = data.errorMsg ?: "Error Message Null"
                        userTransactionRecordList.value = null
                        LogUtils.w("BizError " + data.retCode + "," + errorMessage)
                        when (data.retCode) {
                            // For 10001 the only visible reaction is a toast of the server
                            // message, and only when it is non-blank; a null or blank message
                            // shows nothing.
                            10001 -> {
                                val errorInfo = if (data.errorMsg == null) "" else data.errorMsg
                                userTransactionRecordList.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                            10002 -> {
                                // Removes the stored token and every user-related key this class
                                // reads, including auditState and userAuditState, which the 10006
                                // branch uses.
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                val errorInfo = if (data.errorMsg == null) "请登录" else data.errorMsg
                                userTransactionRecordList.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                // Falls back to a fixed login prompt only when the message is
                                // null; a non-null message is shown as it came.
                                ToastUtils.show(
                                    if (data.errorMsg == null) "请登录" else data.errorMsg
                                )
                                // Runs after the remove call above, so the final stored state of
                                // the token key is this written value.
                                AppSpUtils.put("sp_key_user_token", "")
                                // Both branches open the login route; they differ only in whether
                                // the top activity is finished. Example: if the top activity is
                                // MainActivity it stays open under the login screen; if it is any
                                // other activity it is finished right after navigation, and ?.
                                // skips finish when there is no top activity.
                                val activity: Activity? = ActivityUtils.getTopActivity()
                                if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                    ARouter.getInstance().build("/user/login").navigation()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                    activity?.finish()
                                }
                            }
                            10006 -> {
                                // For 10006 the route depends on two stored strings, checked in
                                // order: auditState first, then userAuditState. Example:
                                // auditState "agree" matches neither case of the first when, so
                                // control falls through, and with userAuditState "unagree" the
                                // user sees a failure toast and goes to the personal auth route.
                                // With auditState "unagree" the company auth route wins whatever
                                // userAuditState holds.
                                val authStage: String? = AppSpUtils.getString("auditState")
                                val authState: String? = AppSpUtils.getString("userAuditState")
                                // Only "audit" and "unagree" stop here; any other non-null
                                // auditState falls through to the userAuditState check below.
                                if (authStage != null) {
                                    when (authStage) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                }
                                if (authState != null) {
                                    // Every case in this when returns, and any value not listed
                                    // goes to the personal auth route without a toast.
                                    when (authState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                } else {
                                    // With no userAuditState stored, the personal auth route opens
                                    // without a toast; this is the last step of the block, so no
                                    // return is needed.
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                            else -> {
                                // Any other non-zero code only adds a toast of the server message
                                // when it is non-blank; the null value and log set above are the
                                // rest of its handling.
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when serverData produced a DataResult.Error; the early returns above
            // leave the whole serverAwait block before this check.
            if (result is DataResult.Error) {
                val e: DataResult.Error = result
                Log.d("exception", e.exception.toString())
                // The exception is classified by its toString text, so only text containing
                // UnknownHostException gets the network toast; text containing
                // JobCancellationException and every other error get no toast. All of them still
                // publish null and log below.
                if (e.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (e.exception.toString().contains("kotlinx.coroutines.JobCancellationException")
                ) {
                } else {
                }
                val errorInfo = e.exception
                // Null is published for every error kind, including cancellation text, so
                // observers see a finished-without-data state in each case.
                userTransactionRecordList.value = null
                LogUtils.e("接口异常 " + errorInfo.message)
            }
        }
    }


    //查询提现所需要的信息
    fun reqWalletWithdrawInfo() {
        // Follows exactly the steps of reqUserTransactionRecords, with WithdrawInfoBean as the
        // expected payload type and withdrawInfo as the only LiveData written.
        serverAwait {
            val result: DataResult<BaseResponse<*>> = serverData(
                service.reqWalletWithdrawInfo()
            )
            when {
                result.succeeded -> {
                    val data: BaseResponse<*> =
                        (result as DataResult.Success<BaseResponse<*>>).data
                    if (data.retCode === 0) {
                        var mData: WithdrawInfoBean? = null
                        if (data.data == null) {
                            LogUtils.e(
                                "Server Response Json Ok, But data=null, " + data.retCode + "," + data.errorMsg
                            )
                        } else {
                            runCatching {
                                // A payload that is not a WithdrawInfoBean instance fails this
                                // cast; the failure is only printed, and withdrawInfo receives
                                // null just as for a missing payload.
                                mData = data.data as WithdrawInfoBean
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                        withdrawInfo.value = mData
                        LogUtils.w("onBizzOK $mData")
                    }
                    if (data.retCode != 0) {
                        val errorMessage: String = data.errorMsg ?: "Error Message Null"
                        // Published before the code-specific handling, so after a 10002 logout or
                        // 10006 redirect observers hold null rather than an earlier
                        // WithdrawInfoBean.
                        withdrawInfo.value = null
                        LogUtils.w("BizError " + data.retCode + "," + errorMessage)
                        when (data.retCode) {
                            10001 -> {
                                val errorInfo = if (data.errorMsg == null) "" else data.errorMsg
                                withdrawInfo.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                            10002 -> {
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                val errorInfo = if (data.errorMsg == null) "请登录" else data.errorMsg
                                withdrawInfo.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                ToastUtils.show(
                                    if (data.errorMsg == null) "请登录" else data.errorMsg
                                )
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity: Activity? = ActivityUtils.getTopActivity()
                                if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                    ARouter.getInstance().build("/user/login").navigation()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                    activity?.finish()
                                }
                            }
                            // Same two-step audit check as in reqUserTransactionRecords: a stored
                            // auditState of "audit" or "unagree" decides alone, otherwise
                            // userAuditState picks the route, and its absence sends the user to
                            // personal auth.
                            10006 -> {
                                val authStage: String? = AppSpUtils.getString("auditState")
                                val authState: String? = AppSpUtils.getString("userAuditState")
                                if (authStage != null) {
                                    when (authStage) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                }
                                if (authState != null) {
                                    when (authState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                } else {
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                            else -> {
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            if (result is DataResult.Error) {
                val e: DataResult.Error = result
                Log.d("exception", e.exception.toString())
                // The network toast depends on finding the class name inside the exception text.
                // The message logged below comes from exception.message; if that is null, string
                // concatenation writes the text null into the log.
                if (e.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (e.exception.toString().contains("kotlinx.coroutines.JobCancellationException")
                ) {
                } else {
                }
                val errorInfo = e.exception
                withdrawInfo.value = null
                LogUtils.e("接口异常 " + errorInfo.message)
            }
        }
    }

    //申请提现
    fun reqWalletWithdraw(userBankId: String, amount: String) {
        // Both arguments go to the service as strings exactly as passed; no range, format or
        // emptiness check happens in this method, so callers decide what is valid before calling.
        serverAwait {
            val result: DataResult<BaseResponse<*>> = serverData(
                service.reqWalletWithdraw(userBankId, amount)
            )
            when {
                result.succeeded -> {
                    val data: BaseResponse<*> =
                        (result as DataResult.Success<BaseResponse<*>>).data
                    if (data.retCode === 0) {
                        var mData: WithdrawResponse? = null
                        if (data.data == null) {
                            LogUtils.e(
                                "Server Response Json Ok, But data=null, " + data.retCode + "," + data.errorMsg
                            )
                        } else {
                            runCatching {
                                // Only a WithdrawResponse payload is published; any other payload
                                // type, or a null payload, leaves applyWidthdraw null even though
                                // retCode was 0.
                                mData = data.data as WithdrawResponse
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                        applyWidthdraw.value = mData
                        LogUtils.w("onBizzOK $mData")
                    }
                    if (data.retCode != 0) {
                        val errorMessage: String = data.errorMsg ?: "Error Message Null"
                        // A rejected withdrawal publishes null at once, so observers that react to
                        // a non-null value show nothing for any non-zero retCode; the server
                        // message reaches the user only through the toasts below, in the branches
                        // that show one.
                        applyWidthdraw.value = null
                        LogUtils.w("BizError " + data.retCode + "," + errorMessage)
                        when (data.retCode) {
                            10001 -> {
                                val errorInfo = if (data.errorMsg == null) "" else data.errorMsg
                                applyWidthdraw.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                            10002 -> {
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                val errorInfo = if (data.errorMsg == null) "请登录" else data.errorMsg
                                applyWidthdraw.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                ToastUtils.show(
                                    if (data.errorMsg == null) "请登录" else data.errorMsg
                                )
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity: Activity? = ActivityUtils.getTopActivity()
                                if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                    ARouter.getInstance().build("/user/login").navigation()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                    // finish is called after navigation has been requested, so the
                                    // login route is opened before the current screen closes.
                                    activity?.finish()
                                }
                            }
                            10006 -> {
                                // These reads reflect whatever values are stored at that moment;
                                // the 10002 branches are the only places in this class that remove
                                // them.
                                val authStage: String? = AppSpUtils.getString("auditState")
                                val authState: String? = AppSpUtils.getString("userAuditState")
                                if (authStage != null) {
                                    when (authStage) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                }
                                if (authState != null) {
                                    when (authState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                } else {
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                            else -> {
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Same error handling as the other three methods; whatever the exception,
            // applyWidthdraw becomes null, so a failed submission looks the same to observers as a
            // rejected one.
            if (result is DataResult.Error) {
                val e: DataResult.Error = result
                Log.d("exception", e.exception.toString())
                if (e.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (e.exception.toString().contains("kotlinx.coroutines.JobCancellationException")
                ) {
                } else {
                }
                val errorInfo = e.exception
                applyWidthdraw.value = null
                LogUtils.e("接口异常 " + errorInfo.message)
            }
        }
    }

    //资金流水详情
    fun reqWithdrawDetail(transactionSn: String) {
        // Loads the detail of the single transaction identified by transactionSn and publishes it
        // to withdrawDetailInfo, following the same success, retCode and error steps as the three
        // methods above.
        serverAwait {
            val result: DataResult<BaseResponse<*>> = serverData(
                service.reqWithdrawDetail(transactionSn)
            )
            when {
                result.succeeded -> {
                    val data: BaseResponse<*> =
                        (result as DataResult.Success<BaseResponse<*>>).data
                    if (data.retCode === 0) {
                        var mData: WithdrawDetailBean? = null
                        if (data.data == null) {
                            LogUtils.e(
                                "Server Response Json Ok, But data=null, " + data.retCode + "," + data.errorMsg
                            )
                        } else {
                            runCatching {
                                // Requires the payload to be a WithdrawDetailBean instance;
                                // otherwise the printed failure leaves withdrawDetailInfo null.
                                mData = data.data as WithdrawDetailBean
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                        // Each call overwrites the previous detail, so after a view requests a
                        // second transactionSn this LiveData no longer holds the first one.
                        withdrawDetailInfo.value = mData
                        LogUtils.w("onBizzOK $mData")
                    }
                    if (data.retCode != 0) {
                        val errorMessage: String = data.errorMsg ?: "Error Message Null"
                        withdrawDetailInfo.value = null
                        LogUtils.w("BizError " + data.retCode + "," + errorMessage)
                        when (data.retCode) {
                            10001 -> {
                                val errorInfo = if (data.errorMsg == null) "" else data.errorMsg
                                withdrawDetailInfo.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                            10002 -> {
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                val errorInfo = if (data.errorMsg == null) "请登录" else data.errorMsg
                                withdrawDetailInfo.value = null
                                LogUtils.w("BizError " + data.retCode + "," + errorInfo)
                                ToastUtils.show(
                                    if (data.errorMsg == null) "请登录" else data.errorMsg
                                )
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity: Activity? = ActivityUtils.getTopActivity()
                                if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                    ARouter.getInstance().build("/user/login").navigation()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                    activity?.finish()
                                }
                            }
                            // The early returns here leave the serverAwait block at once;
                            // withdrawDetailInfo was already set to null above, so nothing else
                            // needs to run afterwards.
                            10006 -> {
                                val authStage: String? = AppSpUtils.getString("auditState")
                                val authState: String? = AppSpUtils.getString("userAuditState")
                                if (authStage != null) {
                                    when (authStage) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                }
                                if (authState != null) {
                                    when (authState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                            return@serverAwait
                                        }
                                    }
                                } else {
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                            else -> {
                                if (!data.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(data.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only for DataResult.Error; the detail LiveData is set to null below
            // whichever branch of the text match is taken.
            if (result is DataResult.Error) {
                val e: DataResult.Error = result
                Log.d("exception", e.exception.toString())
                if (e.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (e.exception.toString().contains("kotlinx.coroutines.JobCancellationException")
                ) {
                } else {
                }
                val errorInfo = e.exception
                withdrawDetailInfo.value = null
                LogUtils.e("接口异常 " + errorInfo.message)
            }
        }

    }
}
