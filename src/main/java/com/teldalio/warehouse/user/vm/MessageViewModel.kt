/*
 * Fetches a page of the user's messages and marks all messages as read through UserService, and
 * publishes the results to observers through two LiveData streams. Each request runs inside the
 * base class's serverAwait block, turns the response into a DataResult with serverData(), and
 * branches on Success versus Error. A Success is then split by retCode: 0 publishes the result,
 * while 10001, 10002 and 10006 show a toast, log the user out and open login, or open an auth
 * screen. Both request methods use the same handling and differ only in which LiveData they update
 * and with what value.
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
import com.teldalio.warehouse.user.model.UserMsgItemBean

/**
 * Depends on an injected UserService and keeps no state beyond the two LiveData values, so each
 * call overwrites whatever observers last received.
 */
class MessageViewModel(private val service: UserService) : BaseViewModel() {
    /**
     * Backing list for one page of messages; it is set to null whenever a request fails in any
     * way, so observers must treat null as "no data" rather than as an empty page.
     */
    private val userMsgs = MutableLiveData<List<UserMsgItemBean>>()
    /**
     * Backing result of the mark-all-read call: true only when retCode is 0, and false on every
     * business or transport error.
     */
    private val userReadMsg = MutableLiveData<Boolean>()
    /**
     * Read-only view for the UI; only this class can post to the mutable field behind it.
     */
    val _userMsgs: LiveData<List<UserMsgItemBean>>
        get() = userMsgs
    val _userReadMsg: LiveData<Boolean>
        get() = userReadMsg
    /**
     * 请求用户消息
     */
    fun reqUserMsgList(pageIndex: Int) {
        // pageIndex goes to the service without checks, and each call replaces userMsgs instead of
        // appending, so any build-up across pages has to happen in the observer.
        serverAwait {
            // serverData() converts the service response into a DataResult, and this when covers
            // both its Success and Error cases.
            when (val c = service.reqUserMsgList(pageIndex).serverData()) {
                is DataResult.Success -> {
                    // A Success whose succeeded flag is false falls through with no LiveData
                    // update, no log and no toast.
                    if (c.succeeded) {
                        val baseModel = c.data
                        // retCode 0 is the business success code; a null baseModel makes this
                        // false and makes the nonzero block below true instead.
                        if (baseModel?.retCode == 0) {
                            // A null data field is logged and published as null, while a List is
                            // published as it is.
                            val data = if (baseModel.data == null) {
                                LogUtils.e(
                                    "Server Response Json Ok, But data=null,"
                                            + " ${baseModel.retCode},${baseModel.errorMsg}"
                                )
                                null
                            } else if (baseModel.data is List<*>) {
                                baseModel.data
                            } else {
                                runCatching { baseModel.data }
                                    .onFailure { it.printStackTrace() }
                                    .getOrNull()
                            }
                            userMsgs.value = data as List<UserMsgItemBean>?
                            LogUtils.w("onBizzOK $data")
                        }
                        // Runs for any nonzero code and also when baseModel is null. For example,
                        // a null body gives code null and message "Error Message Null", sets
                        // userMsgs to null, and reaches the else branch below, where the null
                        // errorMsg shows nothing.
                        if (baseModel?.retCode != 0) {
                            val code = baseModel?.retCode
                            val message = baseModel?.errorMsg ?: "Error Message Null"
                            userMsgs.value = null
                            LogUtils.w("BizError $code,$message")
                            when (baseModel?.retCode) {
                                // 10001 shows the server's errorMsg as a toast only when it is
                                // non-blank; its LiveData and log steps repeat the ones done just
                                // above.
                                10001 -> {
                                    val code = baseModel.retCode
                                    val message = baseModel.errorMsg ?: ""
                                    userMsgs.value = null
                                    LogUtils.w("BizError $code,$message")
                                    baseModel.errorMsg?.let {
                                        if (it.isNotBlank()) {
                                            ToastUtils.show(it)
                                        }
                                    }
                                }
                                // 10002 clears the stored session: seven keys are removed, then
                                // the token key is written back as an empty string.
                                10002 -> {
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")
                                    val code = baseModel?.retCode
                                    val message = baseModel?.errorMsg ?: "请登录"
                                    userMsgs.value = null
                                    LogUtils.w("BizError $code,$message")
                                    // The toast falls back to "请登录" (please log in) when the
                                    // server sends no message.
                                    ToastUtils.show(baseModel?.errorMsg ?: "请登录")
                                    AppSpUtils.put("sp_key_user_token", "")
                                    // If the top activity is the main activity, it stays open
                                    // under the login screen. Any other activity is finished after
                                    // navigation, so Back does not return to it. With no top
                                    // activity, login still opens and nothing is finished.
                                    val activity: Activity? = ActivityUtils.getTopActivity()
                                    if (activity?.javaClass?.name == "com.teldalio.warehouse.MainActivity") {
                                        ARouter.getInstance().build("/user/login")
                                            .navigation()
                                    } else {
                                        ARouter.getInstance().build("/user/login")
                                            .navigation()
                                        activity?.finish()
                                    }
                                }
                                10006 -> {
                                    // 10006 reads the stored company audit state first. "audit" or
                                    // "unagree" there ends the whole serverAwait block, so the
                                    // personal state below is checked only for other company
                                    // values or none.
                                    val auditState = AppSpUtils.getString("auditState")
                                    val userAuditState = AppSpUtils.getString("userAuditState")
                                    when (auditState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            //企业
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                            return@serverAwait
                                        }
                                    }
                                    // Example: auditState "agree" with userAuditState null falls
                                    // to else and opens the personal auth route, while
                                    // userAuditState "agree" opens the company auth route instead.
                                    when (userAuditState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                                else -> baseModel?.errorMsg?.let{
                                    // Any other nonzero code shows the server's message only if it
                                    // is present and non-blank.
                                    if (it.isNotBlank()) {
                                        ToastUtils.show(it)
                                    }
                                }
                            }
                        }
                    }
                }
                is DataResult.Error -> {
                    // Transport failures are matched by the exception's string form, not its type,
                    // and only an unknown host shows the network-error toast.
                    Log.d("exception", c.exception.toString())
                    if (c.exception.toString().contains("java.net.UnknownHostException")) {
                        ToastUtils.show("网络错误")
                    }
                    else if ((c.exception.toString()).contains("kotlinx.coroutines.JobCancellationException")) {
                        // cancellation shows no message
                    }
                    // Every Error, including cancellation, publishes null, so the failed request
                    // reaches observers as null data.
                    userMsgs.value = null
                    // The exception message can itself be null, and it is then logged as the text
                    // null.
                    LogUtils.e("接口异常 ${c.exception.message}")
                }
            }
        }
    }
    /**
     * 标记所有消息为已读
     */
    fun reqReadAllUserMsg() {
        // Same flow as reqUserMsgList, but it publishes a Boolean instead of the response; the
        // response data is only logged.
        serverAwait {
            when (val c = service.reqReadAllUserMsg().serverData()) {
                is DataResult.Success -> {
                    if (c.succeeded) {
                        val baseModel = c.data
                        // Any response with retCode 0 counts as success and posts true, whether or
                        // not its data is null.
                        if (baseModel?.retCode == 0) {
                            val data = if (baseModel.data == null) {
                                LogUtils.e(
                                    "Server Response Json Ok, But data=null,"
                                            + " ${baseModel.retCode},${baseModel.errorMsg}"
                                )
                                null
                            } else {
                                baseModel.data
                            }
                            userReadMsg.value = true
                            LogUtils.w("onBizzOK $data")
                        }
                        // A nonzero code or a null body posts false; the per-code handling below
                        // matches the message request case for case.
                        if (baseModel?.retCode != 0) {
                            val code = baseModel?.retCode
                            val message = baseModel?.errorMsg ?: "Error Message Null"
                            userReadMsg.value = false
                            LogUtils.w("BizError $code,$message")
                            when (baseModel?.retCode) {
                                10001 -> {
                                    val code = baseModel.retCode
                                    val message = baseModel.errorMsg ?: ""
                                    userReadMsg.value = false
                                    LogUtils.w("BizError $code,$message")
                                    baseModel.errorMsg?.let {
                                        if (it.isNotBlank()) {
                                            ToastUtils.show(it)
                                        }
                                    }
                                }
                                // The session cleanup here is the same as in the message request,
                                // so a read-all call made with an expired session also logs the
                                // user out and opens login.
                                10002 -> {
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")
                                    val code = baseModel?.retCode
                                    val message = baseModel?.errorMsg ?: "请登录"
                                    userReadMsg.value = false
                                    LogUtils.w("BizError $code,$message")
                                    ToastUtils.show(baseModel?.errorMsg ?: "请登录")
                                    AppSpUtils.put("sp_key_user_token", "")
                                    val activity: Activity? = ActivityUtils.getTopActivity()
                                    if (activity?.javaClass?.name == "com.teldalio.warehouse.MainActivity") {
                                        ARouter.getInstance().build("/user/login")
                                            .navigation()
                                    } else {
                                        ARouter.getInstance().build("/user/login")
                                            .navigation()
                                        activity?.finish()
                                    }
                                }
                                // Same two-stage audit routing as in the message request; an early
                                // return from the company state skips the personal check.
                                10006 -> {
                                    val auditState = AppSpUtils.getString("auditState")
                                    val userAuditState = AppSpUtils.getString("userAuditState")
                                    when (auditState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                            return@serverAwait
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            //企业
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                            return@serverAwait
                                        }
                                    }
                                    when (userAuditState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                                else -> baseModel?.errorMsg?.let{
                                    // Any other nonzero code toasts the server message only when
                                    // it is non-blank; false has already been posted above.
                                    if (it.isNotBlank()) {
                                        ToastUtils.show(it)
                                    }
                                }
                            }
                        }
                    }
                }
                is DataResult.Error -> {
                    // Same string-based exception matching as the message request; the
                    // cancellation case shows nothing and still falls through to post false.
                    Log.d("exception", c.exception.toString())
                    if (c.exception.toString().contains("java.net.UnknownHostException")) {
                        ToastUtils.show("网络错误")
                    }
                    else if ((c.exception.toString()).contains("kotlinx.coroutines.JobCancellationException")) {
                        // cancellation shows no message
                    }
                    // false is posted for every transport error, so observers cannot tell a
                    // network failure from a business rejection by this value alone.
                    userReadMsg.value = false
                    LogUtils.e("接口异常 ${c.exception.message}")
                }
            }
        }
    }
}
