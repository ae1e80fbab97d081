/*
 * Extension helpers that react to the outcome of a network call. onSuccess and onFailure branch on
 * a DataResult, and onBizzError and onBizzOK branch on the retCode of a BaseResponse. Each one
 * returns its receiver, so the calls can be chained on one result. onBizzError holds the shared
 * side effects for error codes: toasts, clearing stored user values and routing through ARouter.
 */
package com.ixvalio.service.network

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.model.succeeded
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils

/**
 * Runs action only when succeeded holds, then casts to DataResult.Success to pass its data; the
 * receiver is returned either way.
 */
public inline fun <R> DataResult<R>.onSuccess(action: (value: R) -> Unit): DataResult<R> {
    if (succeeded) {
        action(((this as DataResult.Success).data))
    }
    return this
}


/**
 * 拦截异常
 */

public inline fun <R> DataResult<R>.onFailure(action: (exception: Throwable) -> Unit): DataResult<R> {

    // Any other DataResult case skips this block and is returned unchanged.
    if (this is DataResult.Error) {
        val e = this
        Log.d("exception", e.exception.toString())
        when {
            // Network errors are found by a text match on the exception's toString, and this is
            // the only case that shows a toast.
            e.exception.toString().contains("java.net.UnknownHostException")->{
                ToastUtils.show("网络错误")
            }
            // Cancelled coroutine jobs get no toast, but like every Error they still reach action
            // below.
            e.exception.toString().contains("kotlinx.coroutines.JobCancellationException")->{

            }
        }
        action(e.exception)
    }
    return this
}

/**
 * Server Response Json All
 */
public inline fun <T> BaseResponse<T>.onBizzError(block: (code: Int?, msg: String) -> Unit): BaseResponse<T> {
    if (retCode != 0) {
        // Called for every non-zero code other than 10001 and 10002 (which call it themselves)
        // before the code-specific handling, with a fallback when errorMsg is null.
        if (retCode != 10001 && retCode != 10002) block(retCode,errorMsg?:"Error Message Null")
        // Codes 10001, 10002 and 10006 get their own handling, and any other non-zero code only
        // toasts errorMsg when it is not blank.
        when (retCode) {
            10001 -> {
                block(retCode,errorMsg?:"")
                if (!errorMsg.isNullOrBlank()){
                    ToastUtils.show(errorMsg!!)
                }
            }
            10002 -> {
                // The token and six user keys are removed before the caller's block runs, and
                // afterwards the token is written back as an empty string.
                AppSpUtils.remove("sp_key_user_token")
                AppSpUtils.remove(UserSpKey.USER_NAME)
                AppSpUtils.remove(UserSpKey.COMPANY_NAME)
                AppSpUtils.remove(UserSpKey.USER_ID_CARD)
                AppSpUtils.remove(UserSpKey.USER_ID)
                AppSpUtils.remove(UserSpKey.USER_AUDIT_STATE)
                AppSpUtils.remove(UserSpKey.USER_USER_AUDIT_STATE)
                block(retCode,errorMsg?:"请登录")
                ToastUtils.show(errorMsg?:"请登录")
                AppSpUtils.put("sp_key_user_token", "")
                val activity = ActivityUtils.getTopActivity()
                // Both branches open the login route, but only a top activity that is not that
                // MainActivity class is finished afterwards.
                when {
                    activity?.javaClass?.name == "com.teldalio.warehouse.MainActivity" -> {
                        ARouter.getInstance().build("/user/login").navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/user/login").navigation()
                        activity?.finish()
                    }
                }
            }
            //需要认证
            10006 -> {
                val auditState = AppSpUtils.getString(UserSpKey.USER_AUDIT_STATE)
                val userAuditState = AppSpUtils.getString(UserSpKey.USER_USER_AUDIT_STATE)

                // auditState "unagree" or "audit" toasts and returns at once. Any other value
                // falls through to userAuditState, so auditState "agree" with a null
                // userAuditState opens the personal authentication route.
                if (auditState!= null){
                    when(auditState){
                        "unagree"->{
                            ToastUtils.show("认证审核失败")
                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                            return this
                        }
                        "audit"->{
                            ToastUtils.show("正在认证审核中")
                            return this
                        }
                    }
                }
                when(userAuditState){
                    "agree"->{
                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                    }
                    "unagree"->{
                        ToastUtils.show("认证审核失败")
                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                    }
                    "audit"->{
                        ToastUtils.show("正在认证审核中")
                    }
                    else-> {
                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                    }
                }
            }
            else -> {
                errorMsg?.takeIf { !it.isBlank() }?.let {
                    ToastUtils.show(it)
                }
            }
        }
    }
    return this
}

/**
 * Server Response Json All Ok
 * 处理需要每一条都需要处理的
 */
public inline fun <reified T> BaseResponse<T>.onBizzOK(block: (code: Int?, data: T?, msg: String?) -> Unit): BaseResponse<T> {
    // Only retCode 0 calls block, and it passes the value from toEntry along with errorMsg.
    if (retCode == 0) {
        let {
            block(retCode,toEntry(),errorMsg)
        }
    }
    return this
}


public inline fun <reified T> BaseResponse<T>.toEntry(): T? {
    return when {
        data == null -> {
            LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
            null
        }
        // isAssignableFrom is true when T is String or a supertype of it, so data is cast
        // directly.
        T::class.java.isAssignableFrom(String::class.java) ->  data as T
        else -> {
            // For any other type, data is read inside runCatching, and if that throws, the stack
            // trace is printed and null is returned.
            kotlin.runCatching { data }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }
}
