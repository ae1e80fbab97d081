/*
 * Fetches the detail of one goods item from HomeService and exposes it as a LiveData for the UI.
 * reqGoodsDetail passes id, merchantId and skuId to the service inside serverAwait and unwraps the
 * reply with serverData into a DataResult. A Success with retCode 0 publishes the returned detail;
 * other retCodes publish null and may clear stored login fields, toast or navigate through
 * ARouter; an Error publishes null and logs the exception. Observers of _goodsDetail therefore get
 * null both when the request fails and when the server returns no data.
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
import com.teldalio.warehouse.home.model.GoodsDetailBean

class GoodsDetailViewModel(private val service: HomeService) : BaseViewModel() {
    //业务响应执行结果
    private val goodsDetail = MutableLiveData<GoodsDetailBean>()

    /**
     * Exposes goodsDetail without its setter; only reqGoodsDetail writes to it, and a null value
     * signals that no detail is available.
     */
    val _goodsDetail: LiveData<GoodsDetailBean>
        get() = goodsDetail

    /**
     * The three identifiers are forwarded unchanged to the service; the result arrives only
     * through goodsDetail and the side effects below.
     */
    fun reqGoodsDetail(id: String, merchantId: String, skuId: String) {
        serverAwait {
            // serverData wraps the service reply so that transport failures surface as
            // DataResult.Error instead of being thrown here.
            val res = service.reqGoodsDetail(id, merchantId, skuId).serverData()
            // 对业务状态进行分支处理
            if (res.succeeded) {
                // succeeded is taken to mean the value is a DataResult.Success, which makes this
                // cast hold; body holds retCode, errorMsg and data.
                val body = (res as DataResult.Success).data
                // Zero means the server accepted the request; the retCode != 0 block that follows
                // handles every nonzero code, so only one of them runs.
                if (body.retCode == 0) {
                    //业务OK
                    val detail = if (body.data == null) {
                        //赋值给了null
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                        // A null payload is published as null, the same value observers receive
                        // for a failure.
                        null
                    } else if (GoodsDetailBean::class.java.isAssignableFrom(String::class.java)) {
                        //String类型的数据直接强转
                        body.data as GoodsDetailBean
                    } else {
                        try {
                            body.data
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            null
                        }
                    }
                    // Publishing the value notifies current observers of the new detail.
                    goodsDetail.value = detail//LiveData的关键点二：赋值过程。
                    LogUtils.w("onBizzOK $detail")
                }
                if (body.retCode != 0) {
                    /**
                     * 在服务器通讯的业务语义层级上错误
                     */
                    val msgString = body.errorMsg ?: "Error Message Null"
                    // Resetting the detail first guarantees that no nonzero code leaves an earlier
                    // detail on screen.
                    goodsDetail.value = null//LiveData的关键点二：赋值过程。
                    LogUtils.w("BizError ${body.retCode},$msgString")
                    // For example retCode 10006 reads the stored audit states and routes to
                    // authentication, while a code outside the listed ones only toasts a non-blank
                    // errorMsg.
                    when (body.retCode) {
                        10001 -> {
                            goodsDetail.value = null
                            LogUtils.w("BizError ${body.retCode},${body.errorMsg ?: ""}")
                            if (!body.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(body.errorMsg!!)
                            }
                        }

                        //token过期
                        10002 -> {
                            // The stored token, user identity fields and audit states are removed
                            // so the next login starts without them.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            goodsDetail.value = null
                            LogUtils.w("BizError ${body.retCode},${body.errorMsg ?: "请登录"}")
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            // Writing the token key back leaves it present but empty after the
                            // removal above.
                            AppSpUtils.put("sp_key_user_token","")
                            // Either way /user/login is opened; a top activity other than
                            // MainActivity is also finished so the user does not return to it from
                            // login.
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
                            // Company-level auditState takes precedence: audit only toasts,
                            // unagree toasts and opens company authentication, and any other value
                            // defers to userAuditState.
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
                                            // User-level agree routes to company authentication
                                            // with no toast.
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        else -> {
                                            // Any other user-level state, including a missing one,
                                            // leads to personal authentication.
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
                // The exception is matched by its toString text; only UnknownHostException shows
                // the network toast, and every Error still clears the detail below.
                if (e.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (e.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }
                goodsDetail.value = null
                LogUtils.e("接口异常 ${e.message}")
                //接口带来了运行时Exception，Retrofit的网络错误，GSON，业务javaError，响应数据是""等等
            }
        }
    }
}
