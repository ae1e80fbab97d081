/*
 * Fetches two payloads, the warehouse home data and the index configuration, from
 * CloudStoreService and publishes each through its own LiveData pair. Both request methods follow
 * the same path: serverData turns the call's result into a DataResult, a success is unwrapped to a
 * BaseResponse, and retCode decides between publishing the data and handling a business code.
 * Business codes and transport errors set the matching LiveData to null. They may also show
 * toasts, clear stored user fields in AppSpUtils, and route through ARouter to login or
 * authentication screens. The two methods share no state besides those stored preference keys.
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
import com.teldalio.warehouse.cloud.model.IndexConfigBean
import com.teldalio.warehouse.cloud.model.WarehouseHomeBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.ixvalio.service.network.BaseResponse

/**
 * Takes the service through its constructor. Each request method is independent, and when a method
 * is called twice, whichever result is handled last sets the value.
 */
class CloudStoreViewModel(private val service: CloudStoreService) : BaseViewModel() {
    /**
     * Written only inside this class. Null here means there is no usable home data: the call
     * failed, a business code came back, or a success carried no data.
     */
    private val warehouseHomeBean = MutableLiveData<WarehouseHomeBean?>()
    /**
     * Read-only view handed to observers, so only this ViewModel can post home data.
     */
    val _warehouseHomeBean: LiveData<WarehouseHomeBean?> get() = warehouseHomeBean

    /**
     * Follows the same null rule as the home data holder and is fed only by reqIndexConfig.
     */
    private val indexConfigBean = MutableLiveData<IndexConfigBean?>()
    val _indexConfigBean: LiveData<IndexConfigBean?> get() = indexConfigBean

    /**
     * Requests home data inside serverAwait. A success with retCode 0 sets warehouseHomeBean to
     * the payload, and any other retCode or a DataResult.Error sets it to null.
     */
    fun reqWarehouseMain() {
        serverAwait {
            val task = service.reqWarehouseMain()
            val result = task.serverData()
            if (result.succeeded) {
                // The cast expects serverData to wrap a BaseResponse; the star projections leave
                // data untyped until it is cast to WarehouseHomeBean below.
                val response = (result as DataResult.Success<*>).data as BaseResponse<*>
                if (response.retCode == 0) {
                    // A missing payload is logged and published as null, so observers cannot tell
                    // it apart from an error by value alone.
                    val data: WarehouseHomeBean? = when {
                        response.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                            null
                        }
                        WarehouseHomeBean::class.java.isAssignableFrom(String::class.java) ->
                            response.data as WarehouseHomeBean
                        else -> runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as WarehouseHomeBean?
                    }
                    // Observers are notified here; with retCode 0 no toast or navigation happens.
                    warehouseHomeBean.value = data
                    LogUtils.w("onBizzOK $data")
                }
                // Written as a second check rather than an else, but both blocks read the same
                // retCode, so only one of them runs.
                if (response.retCode != 0) {
                    warehouseHomeBean.value = null
                    LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "Error Message Null"}")
                    // Only 10001, 10006 and 10002 get special handling; any other nonzero code
                    // only shows the server message when it is non-blank.
                    when (response.retCode) {
                        10001 ->{
                            warehouseHomeBean.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: ""}")
                            // A null or blank message shows no toast, so the user sees nothing for
                            // this code.
                            if (!response.errorMsg.isNullOrBlank()){
                                ToastUtils.show(response.errorMsg!!)

                            }
                        }
                        // Wrapped in run so the return@run statements can end the whole branch
                        // early once the company-level state has decided the outcome.
                        10006 -> run {
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            // The company state is checked first. "unagree" shows a toast and
                            // opens company auth, and "audit" shows a toast; both return before
                            // the user state is read. Any other company value falls through.
                            // Example: auditState "agree" with userAuditState "agree" opens
                            // /user/companyAuth/token, while auditState "agree" with
                            // userAuditState null opens /user/personalAuth/token.
                            if(auditState != null){
                                when(auditState){
                                    "unagree" ->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@run
                                    }
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                        return@run
                                    }
                                }
                            }
                            // The user state decides the rest. "unagree" shows a toast and opens
                            // personal auth, "agree" opens company auth, and "audit" only shows a
                            // toast. Any other value, or a missing one, opens personal auth.
                            if (userAuditState != null){
                                when(userAuditState){
                                    "unagree" ->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    "agree" ->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    else ->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }

                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        // Clears the stored login and identity fields, including both audit
                        // states. A later 10006 therefore finds both states missing and opens
                        // personal auth.
                        10002 ->{
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseHomeBean.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "请登录"}")
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            // The token key is written back after its removal, so it ends up
                            // present with an empty value rather than absent.
                            AppSpUtils.put("sp_key_user_token", "")
                            // The login route opens either way. The top activity is finished only
                            // when it is not MainActivity, so MainActivity stays on the back
                            // stack; a null top activity is skipped by the safe call.
                            val topActivity =
                                ActivityUtils.getTopActivity()
                            if (null != topActivity && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }
                        }

                        else -> {
                            if (!response.errorMsg.isNullOrBlank())
                            ToastUtils.show(response.errorMsg!!)
                        }
                    }
                }
            }
            // Transport failures are matched on the exception's toString text, so only exceptions
            // whose text contains those class names are recognized. A host lookup failure shows a
            // toast, and a cancellation stays silent.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // a cancelled request shows no toast
                }
                val ex: Throwable = result.exception
                // Runs for every error, including cancellations, so observers also receive null
                // when a request is cancelled.
                warehouseHomeBean.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }
    /**
     * Follows the same flow as reqWarehouseMain, but for the index configuration: the payload goes
     * to indexConfigBean, and every business code or error sets it to null.
     */
    fun reqIndexConfig() {
        serverAwait {
            val task = service.reqIndexConfig()
            val result = task.serverData()
            if (result.succeeded) {
                // Same unchecked unwrapping as the home request; a success whose data is not a
                // BaseResponse would throw here.
                val response = (result as DataResult.Success<*>).data as BaseResponse<*>
                if (response.retCode == 0) {
                    // A null payload is logged and published as null, as in the home data case.
                    val data: IndexConfigBean? = when {
                        response.data == null -> {
                            LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                            null
                        }
                        IndexConfigBean::class.java.isAssignableFrom(String::class.java) ->
                            response.data as IndexConfigBean
                        else -> runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as IndexConfigBean?
                    }
                    indexConfigBean.value = data
                    LogUtils.w("onBizzOK $data")
                }
                // Uses the same business codes with the same side effects, so a 10002 here also
                // clears the stored session that reqWarehouseMain relies on.
                if (response.retCode != 0) {
                    indexConfigBean.value = null
                    LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "Error Message Null"}")
                    when (response.retCode) {
                        10001 ->{
                            indexConfigBean.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: ""}")
                            if (!response.errorMsg.isNullOrBlank()){
                                ToastUtils.show(response.errorMsg!!)
                            }
                        }
                        // The company state again takes precedence; return@run ends the branch
                        // after an "unagree" or "audit" company state, before userAuditState is
                        // consulted.
                        10006 -> run {
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            if(auditState != null){
                                when(auditState){
                                    "unagree" ->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@run
                                    }
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                        return@run
                                    }
                                }
                            }
                            if (userAuditState != null){
                                when(userAuditState){
                                    "unagree" ->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    "agree" ->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    else ->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }

                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        // Session clearing and login routing match the home request, so either
                        // request can log the user out.
                        10002 ->{
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            indexConfigBean.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "请登录"}")
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            // As in the home request, the token ends as a present but empty stored
                            // value.
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity =
                                ActivityUtils.getTopActivity()
                            if (null != topActivity && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }
                        }

                        else -> {
                            if (!response.errorMsg.isNullOrBlank())
                                ToastUtils.show(response.errorMsg!!)
                        }
                    }
                }
            }
            // Error handling mirrors the home request: the unknown-host toast fires before the
            // null is posted.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // a cancelled request shows no toast
                }
                val ex: Throwable = result.exception
                // Cleared on every error so observers do not keep a stale configuration from an
                // earlier successful call.
                indexConfigBean.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

}
