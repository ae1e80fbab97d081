/*
 * Fetches pages of warehouses and creates warehouse entries through CloudStoreService, publishing
 * each outcome to a LiveData that screens observe through read-only views. Both requests follow
 * one path inside serverAwait: the service call is wrapped by serverData, a Success with retCode 0
 * publishes the result, and a nonzero retCode publishes a failure value before handling the code.
 * Code 10002 wipes the stored user session and opens login, 10006 routes by the audit states kept
 * in AppSpUtils, and other codes toast the server message. A DataResult.Error also publishes the
 * failure value and toasts only when the host cannot be resolved.
 */
package com.teldalio.warehouse.cloud.vm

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
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.net.CloudStoreService

/**
 * The two request methods write separate LiveData, so a list load and an entry creation can run
 * side by side without overwriting each other's result.
 */
class ApplyStoreViewModel(private val service: CloudStoreService) : BaseViewModel() {

    /**
     * Holds the most recent page, or null after any failure or after a success whose data was
     * null, so observers cannot tell those cases apart.
     */
    private val warehouseList = MutableLiveData<List<WarehouseItemBean>>()
    /**
     * True only when the server answered with retCode 0; every failure path, including transport
     * errors, writes false.
     */
    private val createWarehouseEntry = MutableLiveData<Boolean>()
    /**
     * Read-only views; the underscore names are the public side here, and the unprefixed fields
     * are the private mutable ones.
     */
    val _warehouseList: LiveData<List<WarehouseItemBean>> get() = warehouseList
    val _createWarehouseEntry: LiveData<Boolean> get() = createWarehouseEntry
    /**
     * pageIndex goes to the service unchanged; each call replaces the published list rather than
     * appending to it.
     */
    fun reqWarehouseList(pageIndex: Int) {
        serverAwait {
            // The code below treats the result as either a Success whose body has retCode,
            // errorMsg and data, or an Error carrying an exception.
            val response = serverData(service.reqWarehouseList(pageIndex))
            if (response.succeeded) {
                // The cast relies on succeeded being true only for a DataResult.Success.
                val body = (response as DataResult.Success).data
                if (body.retCode == 0) {
                    var datas: List<WarehouseItemBean>? = null
                    // A null payload under retCode 0 is only logged; datas stays null and is still
                    // published below.
                    if (body.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                    } else {
                        datas = body.data as List<WarehouseItemBean>
                    }
                    val errorMsg = body.errorMsg ?: ""
                    // Setting value rather than posting requires this block to run on the main
                    // thread, which LiveData.setValue checks.
                    warehouseList.value = datas
                    LogUtils.w("onBizzOK $datas")
                } else {
                    val errorMsg = body.errorMsg ?: "Error Message Null"
                    warehouseList.value = null
                    LogUtils.w("BizError ${body.retCode},$errorMsg")
                    // The failure value is already published above, so each branch only adds side
                    // effects such as clearing data, toasting or navigating.
                    when (body.retCode) {
                        10002 -> {
                            // Removes every stored session field, so later reads of the user and
                            // audit keys find nothing from the old login.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val errorMsg = body.errorMsg ?: "请登录"
                            warehouseList.value = null
                            LogUtils.w("BizError ${body.retCode},$errorMsg")
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            // The token key is written back after removal, so it exists again but
                            // holds no token.
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity decides whether the current screen survives the
                            // jump to login.
                            val topActivity: Activity? = ActivityUtils.getTopActivity()
                            // MainActivity stays on the back stack under the login screen; any
                            // other top screen is finished after navigating, so going back from
                            // login cannot reach it.
                            if (topActivity != null && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {

                                ARouter.getInstance().build("/user/login").navigation()
                                // The safe call covers a missing top activity, in which case only
                                // the navigation happens.
                                topActivity?.finish()
                            }
                        }
                        10006 -> {
                            // Company audit state is checked before personal state; only its
                            // "unagree" and "audit" values stop here, anything else falls through.
                            val authstate = AppSpUtils.getString("auditState")
                            val userAuthstate = AppSpUtils.getString("userAuditState")
                            when (authstate) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    // This leaves the whole serverAwait block, which only skips
                                    // the Error check below, a check that cannot match a Success
                                    // anyway.
                                    return@serverAwait
                                }
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                            }
                            // Example: auditState "agree" and userAuditState "unagree" passes the
                            // first check, then toasts and opens personal auth; any other or
                            // missing personal value also opens personal auth.
                            when (userAuthstate) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                                "agree" -> {
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }
                        // Null or blank server messages are not toasted, so this code can fail
                        // with nothing shown to the user.
                        10001 -> {
                            val errorMsg = body.errorMsg ?: ""
                            warehouseList.value = null
                            LogUtils.w("BizError ${body.retCode},$errorMsg")
                            val msg = body.errorMsg
                            if(!msg.isNullOrBlank()){
                                ToastUtils.show(body.errorMsg)
                            }
                        }
                        else -> {
                            val msg = body.errorMsg
                            if(!msg.isNullOrBlank()){
                                ToastUtils.show(body.errorMsg)
                            }
                        }
                    }
                }
            }
            // Checked as a separate if, so it runs only for Error results; Success results never
            // enter it.
            if (response is DataResult.Error) {
                val errorCatch = response
                Log.d("exception", errorCatch.exception.toString())
                // Matching is done on the exception's text, so only an unresolved host shows the
                // network toast; other errors are logged without a message to the user.
                if (errorCatch.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (errorCatch.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {
                    // cancelled requests show no toast
                }
                // Every transport failure, cancellations included, clears the list for observers.
                warehouseList.value = null
                LogUtils.e("接口异常 ${errorCatch.exception.message}")
            }
        }
    }
    /**
     * Follows the same result handling as reqWarehouseList, but publishes a Boolean, and the three
     * strings go to the service unchanged.
     */
    fun reqCreateWarehouseEntry(warehouseId:String, entryTime:String,goodsInfo:String) {
        serverAwait {
            val response = serverData(service.reqCreateWarehouseEntry(warehouseId, entryTime,goodsInfo))
            if (response.succeeded) {
                val body = (response as DataResult.Success).data
                if (body.retCode == 0) {
                    var datas:Any? = null
                    if (body.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                    } else {
                        // The returned payload is only logged; callers learn nothing but success
                        // or failure.
                        datas = body.data as Any
                    }
                    val errorMsg = body.errorMsg ?: ""
                    createWarehouseEntry.value = true
                    LogUtils.w("onBizzOK $datas")
                } else {
                    val errorMsg = body.errorMsg ?: "Error Message Null"
                    // Written before the code-specific handling, so observers see false even when
                    // a branch then navigates away.
                    createWarehouseEntry.value = false
                    LogUtils.w("BizError ${body.retCode},$errorMsg")
                    when (body.retCode) {
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val errorMsg = body.errorMsg ?: "请登录"
                            createWarehouseEntry.value = false
                            LogUtils.w("BizError ${body.retCode},$errorMsg")
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity: Activity? = ActivityUtils.getTopActivity()
                            if (topActivity != null && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {

                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }
                        }
                        // Same routing as the list request: company state first, and the personal
                        // state decides only when the company state is neither "unagree" nor
                        // "audit".
                        10006 -> {
                            val authstate = AppSpUtils.getString("auditState")
                            val userAuthstate = AppSpUtils.getString("userAuditState")
                            when (authstate) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    return@serverAwait
                                }
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                            }
                            when (userAuthstate) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                                "agree" -> {
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }
                        // Apart from the flag it writes, this matches the list request's 10001
                        // branch, toasting only a non-blank server message.
                        10001 -> {
                            val errorMsg = body.errorMsg ?: ""
                            createWarehouseEntry.value = false
                            LogUtils.w("BizError ${body.retCode},$errorMsg")
                            val msg = body.errorMsg
                            if(!msg.isNullOrBlank()){
                                ToastUtils.show(body.errorMsg)
                            }
                        }
                        else -> {
                            val msg = body.errorMsg
                            if(!msg.isNullOrBlank()){
                                ToastUtils.show(body.errorMsg)
                            }
                        }
                    }
                }
            }
            // As in the list request, only an unresolved host produces a toast, and cancellations
            // stay silent.
            if (response is DataResult.Error) {
                val errorCatch = response
                Log.d("exception", errorCatch.exception.toString())
                if (errorCatch.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (errorCatch.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {
                    // cancelled requests show no toast
                }
                // A cancelled or failed create still reports false, so observers should not read
                // false as proof the server rejected the entry.
                createWarehouseEntry.value = false
                LogUtils.e("接口异常 ${errorCatch.exception.message}")
            }
        }
    }
}
