/*
 * Loads the warehouse home data through the injected service and publishes the payload, or null,
 * to observers through a read-only LiveData. reqWarehouseMain runs the request inside serverAwait,
 * unwraps a successful result, and posts the payload when retCode is 0. A non-zero retCode clears
 * the LiveData and branches on the code. It may show the server message, wipe the stored login
 * fields and open the login route, or pick an authentication route from the stored audit states. A
 * failed result also clears the LiveData and logs the exception.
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
import com.teldalio.warehouse.cloud.model.WarehouseHomeBean
import com.teldalio.warehouse.cloud.net.CloudStoreService

/**
 * Observers read _warehouseHomeBean, and only this class writes the backing MutableLiveData. After
 * any business error or failed request it holds null.
 */
class AddressViewModel(private val service: CloudStoreService) : BaseViewModel() {

    private val warehouseHomeBean = MutableLiveData<WarehouseHomeBean>()
    val _warehouseHomeBean: LiveData<WarehouseHomeBean>
        get()    = warehouseHomeBean

    fun reqWarehouseMain(){
                    serverAwait {
                    val result = service.reqWarehouseMain().serverData()
                    if (result.succeeded) {
                        val response = (result as DataResult.Success).data
                        // A retCode of 0 is the only business success. Every other code goes to
                        // the handling further down.
                        if (response.retCode == 0) {

                            // Payload is taken as-is; a missing payload yields null
                            val bean: WarehouseHomeBean? = if (response.data == null) {
                                LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                                null
                            } else if (WarehouseHomeBean::class.java.isAssignableFrom(String::class.java)) {
                                response.data as WarehouseHomeBean
                            } else {
                                runCatching { response.data }
                                    .onFailure { it.printStackTrace() }
                                    .getOrNull() as WarehouseHomeBean?
                            }

                            // This uses setValue, which LiveData allows only on the main thread,
                            // so the surrounding block must run there.
                            warehouseHomeBean.value = bean

                            LogUtils.w("onBizzOK $bean")


                        }
                        // This check is the complement of the retCode == 0 check above, so exactly
                        // one of the two blocks runs for each response.
                        if (response.retCode != 0) {
                            val code = response.retCode
                            val message = response.errorMsg

                            warehouseHomeBean.value = null
                            LogUtils.w("BizError $code,${message ?: "Error Message Null"}")

                        // This when sits inside the non-zero block, so code 0 never reaches it.
                        // Code 10001, and any code with no branch of its own, shows the message
                        // only if it is non-blank. Code 10002 handles the login state. Code 10006
                        // handles the authentication audit.
                        when(code) {
                                10001 -> {
                                    warehouseHomeBean.value =  null

                                    LogUtils.w("BizError $code,${message ?: ""}")

                                    message?.let {
                                        if (message.isNotBlank()) {
                                            ToastUtils.show(message)
                                        }
                                    }
                                }
                                10002 -> { //未登录或登录过期
                                    //先清除用户信息
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")

                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")

                                    warehouseHomeBean.value =  null
                                    LogUtils.w("BizError $code,${message?:"请登录"}")

                                    ToastUtils.show(message?:"请登录")

                                    AppSpUtils.put("sp_key_user_token", "")

                                    // Both branches open the login route. The top activity is
                                    // finished only when it is not MainActivity, so MainActivity
                                    // stays in the back stack. A null top activity makes the
                                    // finish call do nothing.
                                    val topActivity: Activity? = ActivityUtils.getTopActivity()
                                    if(topActivity?.javaClass?.name == "com.teldalio.warehouse.MainActivity"){
                                        ARouter.getInstance().build("/user/login").navigation()
                                    }else{
                                        ARouter.getInstance().build("/user/login").navigation()
                                        topActivity?.finish()
                                    }
                                }
                                10006 -> {
                                  // The company audit state is checked first: "unagree" shows a
                                  // toast and reopens company authentication, while "audit" only
                                  // shows a toast. Any other value falls through to the personal
                                  // audit state. For example, an empty auditState with
                                  // userAuditState "agree" opens company authentication, and both
                                  // empty opens personal authentication.
                                  when (AppSpUtils.getString("auditState")) {
                                    "unagree" -> {
                                      ToastUtils.show("认证审核失败")
                                      ARouter.getInstance().build("/user/companyAuth/token")
                                        .navigation()
                                    }
                                    "audit" -> {
                                      ToastUtils.show("正在认证审核中")
                                    }
                                    else -> {
                                      when (AppSpUtils.getString("userAuditState")) {
                                        "unagree" -> {
                                          ToastUtils.show("认证审核失败")
                                          ARouter.getInstance().build("/user/personalAuth/token")
                                            .navigation()
                                        }
                                        "agree" -> {
                                          ARouter.getInstance().build("/user/companyAuth/token")
                                            .navigation()
                                        }
                                        "audit" -> {
                                          ToastUtils.show("正在认证审核中")
                                        }
                                        else -> {
                                          ARouter.getInstance().build("/user/personalAuth/token")
                                            .navigation()
                                        }
                                      }
                                    }
                                  }
                                }
                                else -> {
                                    message?.let {
                                        if (message.isNotBlank()) {
                                            ToastUtils.show(message)
                                        }
                                    }
                                }
                            }


                        }
                    }
                    // An Error result skips the success block. The exception text decides the
                    // feedback: an UnknownHostException shows a network-error toast, a
                    // JobCancellationException shows nothing, and any other error is only logged.
                    if (result is DataResult.Error) {
                    val exception = result.exception
                    Log.d("exception",exception.toString())
                    if(exception.toString().contains("java.net.UnknownHostException")){
                        ToastUtils.show("网络错误")
                    }else if(exception.toString().contains("kotlinx.coroutines.JobCancellationException")){

                    }

                    // Every error clears the LiveData, including a cancelled job, so observers see
                    // null rather than stale data.
                    warehouseHomeBean.value =  null
                    LogUtils.e("接口异常 ${exception.message}")

                    }
                }

    }


}
