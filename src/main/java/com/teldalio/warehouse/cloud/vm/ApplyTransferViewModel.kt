/*
 * Loads the warehouse home data through the injected CloudStoreService and publishes the result,
 * or null, to a LiveData that views read through _warehouseHomeBean. The request runs inside the
 * block passed to serverAwait, and the outcome is sorted into success, business error or
 * exception. A business error selects a UI action by retCode: show a toast, clear the stored user
 * session and open the login route, or open an auth route chosen from the stored audit states.
 * AppSpUtils values and mutableWarehouseHomeBean are the state these branches read and write.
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
import com.teldalio.warehouse.cloud.model.WarehouseHomeBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.ixvalio.service.network.BaseResponse

class ApplyTransferViewModel(private val service: CloudStoreService) : BaseViewModel() {
    /**
     * Only reqWarehouseMain writes this value, and each call replaces the previous one; views get
     * it read-only through _warehouseHomeBean.
     */
    private val mutableWarehouseHomeBean: MutableLiveData<WarehouseHomeBean?> = MutableLiveData()
    val _warehouseHomeBean: LiveData<WarehouseHomeBean?>
        get() = mutableWarehouseHomeBean

    fun reqWarehouseMain() {
        serverAwait {
            // serverData wraps the call's outcome in a DataResult, and the succeeded check guards
            // the cast below.
            val result = service.reqWarehouseMain().serverData()
            if (result.succeeded) {
                // The cast assumes a successful payload is a BaseResponse; any other type would
                // throw ClassCastException here.
                val response = (result as DataResult.Success<*>).data as BaseResponse<*>
                if (response.retCode == 0) {
                    // A retCode of 0 with null data still takes the success path: it logs an error
                    // and publishes null, so observers must handle null even on success.
                    val bean = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    } else {
                        response.data as WarehouseHomeBean
                    }
                    mutableWarehouseHomeBean.value = bean
                    LogUtils.w("onBizzOK $bean")
                }
                // retCode does not change between this check and the one above, so exactly one of
                // the two blocks runs.
                if (response.retCode != 0) {
                    val code = response.retCode
                    val msg = response.errorMsg
                    mutableWarehouseHomeBean.value = null
                    LogUtils.w("BizError $code,${msg ?: "Error Message Null"}")
                    when (code) {
                        10001 -> {
                            mutableWarehouseHomeBean.value = null
                            LogUtils.w("BizError $code,${msg ?: ""}")
                            msg.takeIf { it.isNullOrBlank().not() }?.run { ToastUtils.show(this) }
                        }
                        10002 -> {
                            //需要登录
                            AppSpUtils.remove("sp_key_user_token")
                            // Clears the stored identity and audit keys, so a later 10006 response
                            // finds no stored audit state until these keys are written again.
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            mutableWarehouseHomeBean.value = null
                            LogUtils.w("BizError $code,${msg ?: "请登录"}")
                            ToastUtils.show(msg ?: "请登录")

                            // The token key is written back as an empty string right after being
                            // removed, so later reads find an empty value rather than a missing
                            // key.
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity = ActivityUtils.getTopActivity()
                            // The class name is compared as text: over MainActivity, login opens
                            // on top of it; over any other activity, login opens and that activity
                            // is finished.
                            if (topActivity != null && topActivity::class.java.name.equals("com.teldalio.warehouse.MainActivity")) {
                                //唤起登录界面
                                ARouter.getInstance()
                                    .build("/user/login").navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                                topActivity?.finish()
                            }
                        }
                        //未认证
                        10006 -> run auth@{
                            // Company state is checked first and returns early only for "audit"
                            // (toast) or "unagree" (toast plus company auth route); any other
                            // value, including null, falls through to the personal check.
                            val string = AppSpUtils.getString("auditState")
                            // Personal state then decides the route: "agree" opens company auth,
                            // "audit" only shows a toast, and "unagree", null or any other value
                            // opens personal auth.
                            val string1 = AppSpUtils.getString("userAuditState")
                            //company
                            if (string != null) {
                                when (string) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@auth
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance()
                                            .build("/user/companyAuth/token")
                                            .navigation()
                                        return@auth
                                    }
                                }
                            }

                            //person
                            when (string1) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()
                                }
                                "agree" -> {
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()
                                }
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
                        else -> msg.takeIf { it.isNullOrBlank().not() }?.run { ToastUtils.show(this) }
                    }
                }
            }
            // Errors are classified by a substring of the exception's toString, so only an
            // UnknownHostException produces a network toast.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception", exception.toString())
                // TODO　异常显示
                if (exception.toString().contains("java.net.UnknownHostException") == true) {
                    ToastUtils.show("网络错误")
                } else if (exception.toString().contains("kotlinx.coroutines.JobCancellationException") == true) {
                }

                // Every error publishes null, cancellation included, so observers see the value
                // cleared.
                mutableWarehouseHomeBean.value = null
                LogUtils.e("接口异常 ${exception.message}")
            }
        }
    }


}
