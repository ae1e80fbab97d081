/*
 * Loads the brand list from HomeService and publishes it through a LiveData that the UI observes.
 * reqBrandList runs the request inside serverAwait, converts the reply with serverData into a
 * DataResult and branches on it: a Success with retCode 0 publishes the payload, any other retCode
 * publishes null and then handles the code, and an Error publishes null after logging. Some
 * business codes also clear stored user fields in AppSpUtils, show toasts or route with ARouter,
 * so one request can end with navigation away from the current screen. Observers of _brandList
 * receive null on every failure path and also when the server sends no data.
 */
package com.teldalio.warehouse.home.vm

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
import com.teldalio.warehouse.home.api.HomeService
import com.teldalio.warehouse.home.model.BrandItemBean

class BrandViewModel(private val service: HomeService) : BaseViewModel() {
    //业务响应执行结果
    private val brandList = MutableLiveData<List<BrandItemBean>>()

    /**
     * Read-only view of brandList for observers; each assignment in reqBrandList replaces the
     * previous value, and null means no list is available.
     */
    val _brandList: LiveData<List<BrandItemBean>>
        get() = brandList

    /**
     * Takes no arguments and returns nothing; its outcome is visible only through brandList and
     * the side effects of the error handling.
     */
    fun reqBrandList() {
        serverAwait {
            // serverData turns the raw service reply into a DataResult, and the rest of the block
            // inspects it as Success or Error.
            val res = service.reqBrandList().serverData()
            // 对业务状态进行分支处理
            if (res.succeeded) {
                // The cast relies on succeeded identifying a DataResult.Success; body then carries
                // retCode, errorMsg and data from the server.
                val body = (res as DataResult.Success).data
                // retCode 0 marks business success, and the separate retCode != 0 check below
                // covers every other value, so exactly one of the two blocks runs.
                if (body.retCode == 0) {
                    //业务OK
                    val brands = if (body.data == null) {
                        //赋值给了null
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                        // A missing payload is published as null rather than an empty list, so
                        // observers see the same value as on a failure.
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        //String类型的数据直接强转
                        body.data as List<BrandItemBean>
                    } else {
                        try {
                            body.data
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            null
                        }
                    }
                    // brands may be null, so observers must handle null.
                    brandList.value = brands//LiveData的关键点二：赋值过程。
                    LogUtils.w("onBizzOK $brands")
                }
                if (body.retCode != 0) {
                    /**
                     * 在服务器通讯的业务语义层级上错误
                     */
                    val msgString = body.errorMsg ?: "Error Message Null"
                    // Clearing the list before the code-specific handling means every error code,
                    // including the else branch, leaves observers without data.
                    brandList.value = null//LiveData的关键点二：赋值过程。
                    LogUtils.w("BizError ${body.retCode},$msgString")
                    // Codes are matched exactly; for example 10002 clears the session and opens
                    // the login route, while an unlisted code such as 10005 only shows errorMsg
                    // when it is not blank.
                    when (body.retCode) {
                        10001 -> {
                            brandList.value = null
                            LogUtils.w("BizError ${body.retCode},${body.errorMsg ?: ""}")
                            if (!body.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(body.errorMsg!!)
                            }
                        }

                        //token过期
                        10002 -> {
                            // These removals drop the cached user identity and both audit states
                            // before the user is sent to log in again.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            brandList.value = null
                            LogUtils.w("BizError ${body.retCode},${body.errorMsg ?: "请登录"}")
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            // The token key removed above is written back here, leaving it present
                            // with an empty value.
                            AppSpUtils.put("sp_key_user_token","")
                            // Both branches open /user/login; MainActivity is kept, while any
                            // other top activity is finished behind the login screen.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity != null && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }
                        }

                        //用户未认证
                        10006 -> {
                            // auditState is checked first, and userAuditState decides only when
                            // auditState is neither audit nor unagree; for example auditState
                            // agree with userAuditState unagree shows the failure toast and opens
                            // /user/personalAuth/token.
                            val auditState = AppSpUtils.getString("auditState")
                            val userState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "audit" ->{
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" ->{
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when(userState){
                                        "audit" ->{
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "agree" ->{
                                            // A user-level state of agree leads on to company
                                            // authentication without any toast.
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        else -> {
                                            // Any other userAuditState, including a missing one,
                                            // routes to personal authentication.
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            //默认业务错误：提示错误信息
                            if (!body.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(body.errorMsg!!)
                            }
                        }
                    }
                }
            }
            if (res is DataResult.Error) {
                val e = res.exception
                Log.d("exception", e.toString())
                // The exception is classified by searching its toString text; only an
                // UnknownHostException gets the network toast, while every Error still clears the
                // list below.
                if (e.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (e.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }
                brandList.value = null
                LogUtils.e("接口异常 ${e.message}")
                //接口带来了运行时Exception，Retrofit的网络错误，GSON，业务javaError，响应数据是""等等
            }
        }
    }
}
