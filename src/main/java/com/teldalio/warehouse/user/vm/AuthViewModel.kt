/*
 * Sends three account requests (company verification, employee verification and company release)
 * and reports each outcome as a Boolean through its own LiveData pair. Every request follows the
 * same path: the service call is turned into a DataResult by serverData(), and the response's
 * retCode decides the next step. A retCode of 0 publishes true. Any other code publishes false and
 * adds code-specific handling: a toast for 10001, clearing stored session keys and opening login
 * for 10002, and routing to a verification page from stored audit states for 10006. Transport
 * errors also publish false. Each call overwrites the last value seen by observers.
 */
package com.teldalio.warehouse.user.vm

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
import com.ixvalio.service.network.BaseResponse

/**
 * The injected UserService is the only source of network calls, and each method uses exactly one
 * of its request functions.
 */
class AuthViewModel(private val service: UserService) : BaseViewModel() {
    /**
     * The mutable backing state is written only inside reqCertificationCompany. The getter below
     * exposes it read-only, so observers cannot set it.
     */
    private val certificationCompany = MutableLiveData<Boolean>()
    /**
     * Observers receive true only when the server returns retCode 0. Any business code or
     * transport error yields false, and nothing is emitted before the response arrives.
     */
    val _certificationCompany: LiveData<Boolean> get() = certificationCompany

    private val certificationEmployee = MutableLiveData<Boolean>()
    val _certificationEmployee: LiveData<Boolean> get() = certificationEmployee

    private val relieveCompany = MutableLiveData<Boolean>()
    val _relieveCompany: LiveData<Boolean> get() = relieveCompany

    /**
     * The four arguments are passed to the service in the order given. The request runs inside the
     * serverAwait block, so the method returns before any LiveData value is set.
     */
    fun reqCertificationCompany(companyName: String,realName: String,idCard: String,businessLicense: String) {
        serverAwait {
            val result = service.reqCertificationCompany(companyName, realName, idCard, businessLicense)
                .serverData()
            // succeeded guards the unchecked cast on the next line. The result is treated as a
            // Success whose payload is a BaseResponse with any data type.
            if (result.succeeded) {
                val data = (result as DataResult.Success<BaseResponse<*>>).data
                if (data.retCode == 0) {
                    val entity: Any? = when {
                        data.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                            null
                        }
                        Any::class.java.isAssignableFrom(String::class.java) -> data.data
                        else -> runCatching { data.data }.onFailure { it.printStackTrace() }.getOrNull()
                    }
                    // Success depends only on retCode being 0, whatever the payload holds. For
                    // example, retCode 0 with data null logs an error line but still publishes
                    // true.
                    certificationCompany.value = true
                    LogUtils.w("onBizzOK $entity")
                }
                // This check is separate from the one above, but retCode does not change between
                // them, so exactly one of the two branches runs for a given response.
                if (data.retCode != 0) {
                    // false is published before the per-code handling. The 10006 branch can leave
                    // the block early, and observers have already seen the failure by then.
                    certificationCompany.value = false
                    LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "Error Message Null"}")
                    when (data.retCode) {
                        10001 -> {
                            certificationCompany.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                        // Code 10002 drops the stored session: the token, the user and company
                        // identity fields, and both audit states. The token key is then written
                        // again with an empty string before navigating to login.
                        10002 -> {
                            // 清除缓存
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            certificationCompany.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // 首页保留，其他顶部页面跳转登录后关闭
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }

                        }

                        // Code 10006 sends the user to a verification screen based on the audit
                        // states cached in preferences. The company state auditState is read
                        // first, then the personal state userAuditState.
                        10006 -> {
                            // 根据审核状态跳转认证页面
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // Only "audit" and "unagree" end the handling here. Any other company
                            // state, or a missing one, falls through to the personal-state check
                            // below.
                            if (auditState != null) {
                                when(auditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        // return@serverAwait exits the whole request block, not
                                        // just the when. Nothing after it runs, including the
                                        // Error check, which is harmless here because the result
                                        // already succeeded.
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            // Worked cases: auditState "agree" and userAuditState "agree" open the
                            // company auth page; auditState null and userAuditState "unagree" show
                            // a toast and open the personal auth page; both null open the personal
                            // auth page.
                            if (userAuditState != null) {
                                when (userAuditState) {
                                    "agree" -> ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    "audit" -> ToastUtils.show("正在认证审核中")
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }

                        else -> {
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                    }
                }
            }
            // The error type is identified by searching the exception's toString text, not by its
            // class. Only an unknown-host failure shows a network toast, and a cancelled job shows
            // none.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // 协程取消时不提示
                }
                val exp = result.exception
                // false is published for every error, cancellation included, so an observer cannot
                // tell a cancelled request from a failed one.
                certificationCompany.value = false
                LogUtils.e("接口异常 ${exp.message}")
            }
        }
    }

    /**
     * Same flow as the company request, with three arguments forwarded to the service. The outcome
     * is published only to certificationEmployee.
     */
    fun reqCertificationEmployee(realName: String,idCard: String,license: String) {
        serverAwait {
            val result = service.reqCertificationEmployee(realName, idCard, license)
                .serverData()
            // The success check and cast work the same way as in the company request. The payload
            // is read only for logging.
            if (result.succeeded) {
                val data = (result as DataResult.Success<BaseResponse<*>>).data
                if (data.retCode == 0) {
                    val entity: Any? = when {
                        data.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                            null
                        }
                        Any::class.java.isAssignableFrom(String::class.java) -> data.data
                        else -> runCatching { data.data }.onFailure { it.printStackTrace() }.getOrNull()
                    }
                    // true is published when retCode is 0, including when data is null.
                    certificationEmployee.value = true
                    LogUtils.w("onBizzOK $entity")
                }
                // Any nonzero retCode publishes false on certificationEmployee first, then runs
                // the code-specific handling below.
                if (data.retCode != 0) {
                    certificationEmployee.value = false
                    LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "Error Message Null"}")
                    when (data.retCode) {
                        10001 -> {
                            certificationEmployee.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                        // Removes the same set of preference keys as the company flow, so an
                        // expired session on this request logs the user out completely.
                        10002 -> {
                            // 清除缓存
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            certificationEmployee.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // 首页保留，其他顶部页面跳转登录后关闭
                            val activity = ActivityUtils.getTopActivity()
                            // MainActivity is kept under the login screen. Any other top activity
                            // is finished after navigation.
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }

                        }

                        // The routing is shared with the other requests, so an employee request
                        // can still lead to the company auth page when the stored states say so.
                        10006 -> {
                            // 根据审核状态跳转认证页面
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // A company state of "audit" or "unagree" returns from the block
                            // before the personal state is consulted.
                            if (auditState != null) {
                                when(auditState) {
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
                            // A missing personal state and any value other than "agree", "audit"
                            // or "unagree" both end on the personal auth page.
                            if (userAuditState != null) {
                                when (userAuditState) {
                                    "agree" -> ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    "audit" -> ToastUtils.show("正在认证审核中")
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }

                        else -> {
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                    }
                }
            }
            // Only the text of the exception is inspected. An unknown-host failure shows the
            // network toast, and every error sets the employee result to false.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // 协程取消时不提示
                }
                val exp = result.exception
                certificationEmployee.value = false
                LogUtils.e("接口异常 ${exp.message}")
            }
        }
    }

    /**
     * Sends a parameterless release request and reports it on relieveCompany. The response
     * handling matches the two verification requests.
     */
    fun reqRelieveCompany() {
        serverAwait {
            val result = service.reqRelieveCompany()
                .serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success<BaseResponse<*>>).data
                // retCode 0 alone marks the release as done. The payload is only logged.
                if (data.retCode == 0) {
                    val entity: Any? = when {
                        data.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                            null
                        }
                        Any::class.java.isAssignableFrom(String::class.java) -> data.data
                        else -> runCatching { data.data }.onFailure { it.printStackTrace() }.getOrNull()
                    }
                    // Observers of the release result receive true here, even when the server sent
                    // no data.
                    relieveCompany.value = true
                    LogUtils.w("onBizzOK $entity")
                }
                if (data.retCode != 0) {
                    // Any nonzero code publishes false first, so the early returns in the 10006
                    // branch still leave a definite failure value.
                    relieveCompany.value = false
                    LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "Error Message Null"}")
                    when (data.retCode) {
                        10001 -> {
                            relieveCompany.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                        // An expired session during release clears all stored identity and audit
                        // keys before the login screen opens.
                        10002 -> {
                            // 清除缓存
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            relieveCompany.value = false
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // 首页保留，其他顶部页面跳转登录后关闭
                            val activity = ActivityUtils.getTopActivity()
                            // Only a top activity whose class name matches MainActivity is left
                            // open.
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }

                        }

                        // Even a release request can route to a verification page when the server
                        // answers 10006.
                        10006 -> {
                            // 根据审核状态跳转认证页面
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            if (auditState != null) {
                                when(auditState) {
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
                            // Example: auditState "agree" and userAuditState "audit" show the
                            // in-review toast and navigate nowhere.
                            if (userAuditState != null) {
                                when (userAuditState) {
                                    "agree" -> ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    "audit" -> ToastUtils.show("正在认证审核中")
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }

                        else -> {
                            if (!data.errorMsg.isNullOrBlank())
                                ToastUtils.show(data.errorMsg!!)
                        }

                    }
                }
            }
            // The error handling here follows the two requests above: text-based exception
            // matching, a toast only for an unknown host, and a logged message.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // 协程取消时不提示
                }
                val exp = result.exception
                // The release result becomes false for any transport error, including coroutine
                // cancellation.
                relieveCompany.value = false
                LogUtils.e("接口异常 ${exp.message}")
            }
        }
    }

}
