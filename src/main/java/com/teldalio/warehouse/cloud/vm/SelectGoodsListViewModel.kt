/*
 * Fetches a page of warehouse goods and the list of goods categories from CloudStoreService and
 * publishes each through its own LiveData pair: a private mutable holder written here and a public
 * read-only view for observers. Both request methods take the same path: run the service call
 * inside serverAwait, unwrap it with serverData, then branch on whether the DataResult succeeded
 * and on the BaseResponse retCode. A zero retCode publishes the cast list, and each failure path
 * handled here publishes null. Some non-zero codes also change shared stored values in AppSpUtils
 * and navigate with ARouter, so either request can move the user to an auth or login screen.
 */
package com.teldalio.warehouse.cloud.vm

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
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.WarehouseGoodsCategoryBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.ixvalio.service.network.BaseResponse

/**
 * The service is supplied through the constructor, and each public request method calls it once
 * per invocation.
 */
class SelectGoodsListViewModel(private val service: CloudStoreService) : BaseViewModel() {
    /**
     * Holds the latest goods page; it is set to null on null data, a failed cast, a non-zero
     * retCode or an Error result, so observers cannot tell these cases apart from the value alone.
     */
    private val warehouseGoodsChose = MutableLiveData<List<SelectGoodsItemBean>>()
    /**
     * The public, read-only name carries the underscore, so observers use _warehouseGoodsChose
     * while writes go to warehouseGoodsChose.
     */
    val _warehouseGoodsChose: LiveData<List<SelectGoodsItemBean>>
        get() = warehouseGoodsChose

    /**
     * Holds the category list, with the same null rules as the goods holder.
     */
    private val warehouseGoodsCategory = MutableLiveData<List<WarehouseGoodsCategoryBean>>()
    val _warehouseGoodsCategory: LiveData<List<WarehouseGoodsCategoryBean>>
        get() = warehouseGoodsCategory

    /**
     * Arguments are forwarded to the service unchanged and in order. Each result replaces the
     * LiveData value rather than appending to it, so collecting pages across pageIndex values is
     * left to the observer.
     */
    fun reqWarehouseGoodsChose(categoryId:String,key:String,idList:String,pageIndex:Int) {
        serverAwait {
            // The result is a DataResult: the succeeded branch reads its payload, and the separate
            // DataResult.Error check below handles the exception case.
            val resp = service.reqWarehouseGoodsChose(categoryId,key,idList,pageIndex).serverData()
            if (resp.succeeded) {
                // The payload is cast to BaseResponse<*>, so inside with(...) retCode, errorMsg
                // and data refer to that envelope; a payload of another type would throw
                // ClassCastException at this cast.
                with((resp as DataResult.Success<*>).data as BaseResponse<*>) {
                    // Starts as null so that a null data field and a failed cast both end up
                    // publishing null.
                    var myList: List<SelectGoodsItemBean>? = null
                    // Only retCode 0 counts as success, and every other code goes to the non-zero
                    // block below.
                    if (retCode == 0) {
                        if (data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                        } else {
                            myList =
                                runCatching { data as List<SelectGoodsItemBean> }.onFailure {
                                    it.printStackTrace()
                                }.getOrNull()
                        }
                        val tasks = errorMsg
                        // Publishes even when myList is null, so an empty reply clears any list
                        // shown before.
                        warehouseGoodsChose.value = myList
                        LogUtils.w("onBizzOK $myList")
                    }
                    // This is a separate if rather than an else, but retCode is not changed
                    // between the two checks, so only one of the two blocks runs.
                    if (retCode != 0) {
                        // These locals shadow the envelope fields for the log line only; the
                        // branches below read this.errorMsg, which can still be null.
                        val retCode = this.retCode
                        val errorMsg = errorMsg ?: "Error Message Null"
                        // Every non-zero code clears the list before the code-specific handling.
                        warehouseGoodsChose.value = null
                        LogUtils.w("BizError $retCode,$errorMsg")
                        // Codes not listed here only show errorMsg as a toast when it is not
                        // blank, with no navigation.
                        when (this.retCode) {
                            10006 -> {
                                // route by the stored company and personal audit states
                                val state = AppSpUtils.getString("auditState")
                                val userState = AppSpUtils.getString("userAuditState")
                                // Worked case: with auditState "agree" and userAuditState
                                // "unagree", state matches neither "audit" nor "unagree". The
                                // inner when then shows the failure toast and opens
                                // /user/personalAuth/token. Any other userAuditState also opens
                                // that route, but without a toast.
                                when (state) {
                                    "audit" -> {
                                        // A company state of "audit" only shows a toast and does
                                        // not navigate.
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance()
                                            .build("/user/companyAuth/token")
                                            .navigation()
                                    }
                                    else -> {
                                        when (userState) {
                                            "audit" -> {
                                                ToastUtils.show("正在认证审核中")
                                            }
                                            "agree" -> {
                                                // A personal state of "agree" opens company auth
                                                // directly, with no toast.
                                                ARouter.getInstance()
                                                    .build("/user/companyAuth/token")
                                                    .navigation()
                                            }
                                            "unagree" -> {
                                                ToastUtils.show("认证审核失败")
                                                ARouter.getInstance()
                                                    .build("/user/personalAuth/token")
                                                    .navigation()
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
                            10002 -> {
                                // clear the stored user state and send the user to login
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                // The log and the toast fall back to the same literal when
                                // errorMsg is null; only the toast shows it to the user.
                                var message = this.errorMsg ?: "请登录"
                                warehouseGoodsChose.value = null
                                LogUtils.w("BizError $retCode,$message")
                                ToastUtils.show(this.errorMsg ?: "请登录")
                                // After the removal above, the token key is written back, so it
                                // ends up present with an empty string rather than absent.
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity = ActivityUtils.getTopActivity()
                                // If there is no top activity, or its class name differs from the
                                // compared name, login is opened and that activity is finished.
                                // When the compared class is on top, it stays open and login is
                                // pushed over it.
                                if (activity == null || activity.javaClass.name != "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance()
                                        .build("/user/login")
                                        .navigation()
                                    // The safe call is needed because the null case also reaches
                                    // this branch.
                                    activity?.finish()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                }
                            }
                            10001 -> {
                                // The log falls back to an empty string, and the toast is skipped
                                // when errorMsg is null or blank.
                                var message = this.errorMsg ?: ""
                                warehouseGoodsChose.value = null
                                LogUtils.w("BizError $retCode,$message")
                                if (!this.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(this.errorMsg!!)
                                }
                            }
                            else -> {
                                // The check for a blank message keeps an empty toast from showing.
                                if (!this.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(this.errorMsg!!)
                                }
                            }
                        }
                    }
                }
            }
            // This is checked independently of succeeded. The exception is matched by its toString
            // text: a host lookup failure shows the network toast, and any other exception shows
            // nothing.
            if (resp is DataResult.Error) {
                Log.d("exception", resp.exception.toString())
                if (resp.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (resp.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {

                }
                // The list is cleared for every Error, whatever kind of exception was matched
                // above.
                warehouseGoodsChose.value = null
                LogUtils.e("接口异常 ${resp.exception.message}")
            }
        }
    }

    /**
     * Follows the same path as the goods request, with no arguments, and writes
     * warehouseGoodsCategory. It shares the retCode handling, so a category request with code
     * 10002 also clears the stored user values and opens login.
     */
    fun reqWarehouseGoodsCategory() {
        serverAwait {
            val resp = service.reqWarehouseGoodsCategory().serverData()
            if (resp.succeeded) {
                // The same envelope cast applies here, so retCode and errorMsg inside with(...)
                // are read from this response.
                with((resp as DataResult.Success<*>).data as BaseResponse<*>) {
                    var myList: List<WarehouseGoodsCategoryBean>? = null
                    // As with goods, only retCode 0 publishes data; a null data field still
                    // publishes null.
                    if (retCode == 0) {
                        if (data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                        } else {
                            myList =
                                runCatching { data as List<WarehouseGoodsCategoryBean> }.onFailure {
                                    it.printStackTrace()
                                }.getOrNull()
                        }
                        val tasks = errorMsg
                        warehouseGoodsCategory.value = myList
                        LogUtils.w("onBizzOK $myList")
                    }
                    // Exactly one of the zero and non-zero blocks runs for a given response.
                    if (retCode != 0) {
                        val retCode = this.retCode
                        val errorMsg = errorMsg ?: "Error Message Null"
                        // The category list is cleared for every non-zero code before the branches
                        // below run.
                        warehouseGoodsCategory.value = null
                        LogUtils.w("BizError $retCode,$errorMsg")
                        when (this.retCode) {
                            10006 -> {
                                // route by the stored company and personal audit states
                                val state = AppSpUtils.getString("auditState")
                                val userState = AppSpUtils.getString("userAuditState")
                                // Routing depends only on the two stored audit strings, read fresh
                                // on each response, and matches the goods request case for case.
                                when (state) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance()
                                            .build("/user/companyAuth/token")
                                            .navigation()
                                    }
                                    else -> {
                                        when (userState) {
                                            "audit" -> {
                                                ToastUtils.show("正在认证审核中")
                                            }
                                            "agree" -> {
                                                ARouter.getInstance()
                                                    .build("/user/companyAuth/token")
                                                    .navigation()
                                            }
                                            "unagree" -> {
                                                ToastUtils.show("认证审核失败")
                                                ARouter.getInstance()
                                                    .build("/user/personalAuth/token")
                                                    .navigation()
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
                            10002 -> {
                                // clear the stored user state and send the user to login
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                var message = this.errorMsg ?: "请登录"
                                warehouseGoodsCategory.value = null
                                LogUtils.w("BizError $retCode,$message")
                                ToastUtils.show(this.errorMsg ?: "请登录")
                                // The token key is restored as an empty string after removal, the
                                // same as in the goods request.
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity = ActivityUtils.getTopActivity()
                                // The top activity is kept only when its class name matches the
                                // compared string; otherwise it is finished after login is opened.
                                if (activity == null || activity.javaClass.name != "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance()
                                        .build("/user/login")
                                        .navigation()
                                    activity?.finish()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                }
                            }
                            10001 -> {
                                var message = this.errorMsg ?: ""
                                warehouseGoodsCategory.value = null
                                LogUtils.w("BizError $retCode,$message")
                                if (!this.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(this.errorMsg!!)
                                }
                            }
                            else -> {
                                if (!this.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(this.errorMsg!!)
                                }
                            }
                        }
                    }
                }
            }
            // Error handling matches the goods request: only a host lookup failure shows a toast.
            if (resp is DataResult.Error) {
                Log.d("exception", resp.exception.toString())
                if (resp.exception.toString()
                        .contains("java.net.UnknownHostException")
                ) {
                    ToastUtils.show("网络错误")
                } else if (resp.exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {

                }
                // Observers see null after any Error, the same value a non-zero retCode produces.
                warehouseGoodsCategory.value = null
                LogUtils.e("接口异常 ${resp.exception.message}")
            }
        }
    }

}
