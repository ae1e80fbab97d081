/*
 * Checks the server for a newer Android build and either opens an update popup or reacts to the
 * business error code. reqVersionInfo runs the request inside serverAwait and unwraps the
 * DataResult. A retCode of 0 with non-null data goes to showUpdateDialog, which compares version
 * codes. Codes 10001, 10002 and 10006 and the remaining codes each get their own handling. Error
 * results are only logged, with a toast for unknown hosts.
 */
package com.teldalio.warehouse.update.vm

import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.model.succeeded
import com.fenrilor.common.network.support.serverData
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.warehouse.update.api.VersionService
import com.teldalio.warehouse.update.dialog.UpdateVersionPopup
import com.teldalio.warehouse.update.model.VersionBean
import com.lxj.xpopup.XPopup

class VersionViewModel(private val service: VersionService) : BaseViewModel(){

    /**
     * showToast matters only when the installed build is already current; the default false keeps
     * that case silent.
     */
    fun reqVersionInfo(showToast: Boolean = false) {
        serverAwait {
            var result = service.reqVersionInfo("ANDROID").serverData()
            if (result.succeeded) {
                // The cast assumes succeeded holds only for DataResult.Success; any other subtype
                // would throw here.
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    val bean = when {
                        // A successful envelope with null data is only logged, so no dialog or
                        // toast follows.
                        response.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                            null
                        }
                        VersionBean::class.java.isAssignableFrom(String::class.java) -> response.data as VersionBean
                        else -> runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as VersionBean?
                    }
                    LogUtils.w("onBizzOK $bean")
                    if (bean != null) {
                        showUpdateDialog(showToast, bean)
                    }
                }
                // This is a separate check, not an else branch; with retCode 0 it is skipped.
                if (response.retCode != 0) {
                    LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "Error Message Null"}")
                    when (response.retCode) {
                        // The 10001 code shows a toast only when the server sent a non-blank
                        // message.
                        10001 -> {
                            val msg = response.errorMsg ?: ""
                            LogUtils.w("BizError ${response.retCode},${msg}")
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // Each stored user key is removed, then the token key is written back as
                        // an empty string rather than left absent.
                        10002 -> {
                            //登录失效，清除用户信息后重新登录
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val msg = response.errorMsg ?: "请登录"
                            LogUtils.w("BizError ${response.retCode},${msg}")
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // Both branches open /user/login; only a top activity other than
                            // MainActivity is also finished, so MainActivity stays beneath the
                            // login screen.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity != null && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }
                        }
                        // The 10006 code checks auditState first, and the values audit and unagree
                        // end the handling early. Otherwise userAuditState picks the route:
                        // unagree goes to personal auth, agree to company auth, and audit shows a
                        // toast. Any other value, including null, goes to personal auth.
                        10006 -> {
                            var userAuthState =
                                AppSpUtils.getString("auditState")
                            var userAuthState2 = AppSpUtils.getString("userAuditState")
                            if (userAuthState == "audit") {
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            } else if (userAuthState == "unagree") {
                                ToastUtils.show("认证审核失败")
                                //走公司认证
                                ARouter.getInstance().build("/user/companyAuth/token")
                                    .navigation()
                                return@serverAwait
                            }
                            if (userAuthState2 == "unagree") {
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/personalAuth/token")
                                    .navigation()
                            } else if (userAuthState2 == "agree") {
                                //走公司认证
                                ARouter.getInstance().build("/user/companyAuth/token")
                                    .navigation()
                            } else if (userAuthState2 == "audit") {
                                ToastUtils.show("正在认证审核中")
                            } else {
                                //走个人认证
                                ARouter.getInstance().build("/user/personalAuth/token")
                                    .navigation()
                            }
                        }
                        else -> {
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }
            // Exceptions are matched by text in toString(), so only an UnknownHostException gets a
            // toast and a cancelled job stays silent.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) ToastUtils.show("网络错误")
                else if (result.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {
                    //取消的请求不提示
                }
                // This line runs for every error, cancellations included.
                LogUtils.e("接口异常 ${result.exception.message }")
            }
        }
    }

    /**
     * The popup is shown only when the server versionCode is higher than the installed one. For
     * example, installed 12 and server 12 gives at most the toast, while server 13 opens the
     * popup.
     */
    private fun showUpdateDialog(showToast: Boolean, version: VersionBean) {

        val topActivity = ActivityUtils.getTopActivity()
        val loadingCurrentVersion = AppUtils.getAppVersionCode()
        //如果版本大于当前版本，则更新
        if (loadingCurrentVersion >= version.versionCode) {
            //showToast 为true 则显示toast
            if (showToast) {
                ToastUtils.show("已是最新版本")
            }
            return
        }

        // When there is no top activity, nothing is shown and no error is reported.
        if (topActivity != null) {
            topActivity
                .let {
                    // The popup stays open on outside taps, and a forced one on Back too, so it can
                    // only be closed through its own controls.
                    XPopup.Builder(it)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(!version.force)
                        .asCustom(
                            UpdateVersionPopup(it, version)
                        ).show()
                }
        }
    }
}
