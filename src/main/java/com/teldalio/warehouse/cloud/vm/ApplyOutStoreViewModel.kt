/*
 * Wraps three warehouse outbound requests (goods selection, outbound preview, order creation) and
 * exposes each result as read-only LiveData. Every request runs inside serverAwait, calls
 * CloudStoreService, converts the response with serverData and passes it to handleResult together
 * with the matching MutableLiveData. handleResult writes the payload through the caller's callback
 * when retCode is 0. On any other retCode or on a request error it sets the LiveData to null and
 * shows toasts, clears stored login data or opens login and authentication routes.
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
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.teldalio.warehouse.pay.model.PayResponse
import com.ixvalio.service.network.BaseResponse

/**
 * @Description: 申请出仓
 */
class ApplyOutStoreViewModel constructor(private val service: CloudStoreService) : BaseViewModel() {


    //申请出仓- 选择货品   对应的结果LiveData
    private val warehouseGoodsChose: MutableLiveData<List<SelectGoodsItemBean>> =
        MutableLiveData<List<SelectGoodsItemBean>>()
    /**
     * Observers receive the goods list on success and null after a business error or a failed
     * request.
     */
    val _warehouseGoodsChose: LiveData<List<SelectGoodsItemBean>>
        get() = warehouseGoodsChose


    //申请出仓- 出入仓预览   对应的结果LiveData
    private val warehouseOutbundPreview: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Observers receive the preview string, or null when the request or business check fails.
     */
    val _warehouseOutbundPreview: LiveData<String>
        get() = warehouseOutbundPreview


    //提交订单-出入仓管理   对应的结果LiveData
    private val warehouseOutbundCreate: MutableLiveData<PayResponse> =
        MutableLiveData<PayResponse>()
    /**
     * Observers receive a PayResponse built from the server payload and the payType the caller
     * sent.
     */
    val _warehouseOutbundCreate: LiveData<PayResponse>
        get() = warehouseOutbundCreate


    /**
     * 出入仓的物品选择 （申请出仓）
     */
    fun reqOutWarehouseGoodsChose(
        categoryId: String,
        key: String,
        idList: String,
        merchantId: String,
        warehouseId: String,
        pageIndex: Int
    ) {
        serverAwait {
            // The six arguments go to the service in the same order they arrive.
            val result = service.reqOutWarehouseGoodsChose(
                categoryId, key, idList, merchantId, warehouseId, pageIndex
            ).serverData()
            // The callback can receive null when retCode is 0 but the payload is missing, so
            // observers also see null in that success case.
            handleResult(result, warehouseGoodsChose) { warehouseGoodsChose.value = it }
        }

    }


    /**
     * 出入仓预览
     */
    fun reqWarehouseOutbundPreview(warehouseId: String,outboundTime: String,goodsInfo: String) {
        serverAwait {
            val result = service.reqWarehouseOutbundPreview(warehouseId, outboundTime,goodsInfo).serverData()
            handleResult(result, warehouseOutbundPreview) { warehouseOutbundPreview.value = it }
        }
    }

    /**
     * 出入仓订单提交
     */
    fun reqWarehouseOutbundCreate(
        warehouseId: String,
        outboundTime: String,
        goodsInfo: String,
        payType: String
    ) {
        serverAwait {
            val result = service.reqWarehouseOutbundCreate(
                warehouseId,
                outboundTime,
                goodsInfo,
                payType
            ).serverData()
            handleResult(result, warehouseOutbundCreate) {
                // The payType from this call is stored alongside the server payload, so the
                // observer gets both in one value.
                warehouseOutbundCreate.value = PayResponse(it, payType)
            }
        }
    }

    /**
     * 处理接口结果：retCode为0时回调数据，否则按业务错误码处理（登录失效、认证状态等），请求异常时清空结果
     */
    private inline fun <reified T, R> handleResult(
        result: DataResult<BaseResponse<T>>,
        liveData: MutableLiveData<R>,
        onOk: (T?) -> Unit
    ) {
        // The cast below relies on succeeded being true only for DataResult.Success.
        if (result.succeeded) {
            val data = (result as DataResult.Success).data
            if (data.retCode == 0) {
                // A missing payload is logged with its retCode and message and passed on as null
                // instead of skipping the callback.
                val value: T? = if (data.data == null) {
                    LogUtils.e("Server Response Json Ok, But data=null, " + data.retCode + "," + data.errorMsg)
                    null
                } else if (T::class.java.isAssignableFrom(String::class.java)) {
                    data.data as T
                } else {
                    // Any other payload is read inside runCatching; a failure is printed and
                    // becomes null, so onOk still runs.
                    val outcome = runCatching { data.data }
                    outcome.exceptionOrNull()?.printStackTrace()
                    outcome.getOrNull()
                }
                onOk(value)
                LogUtils.w("onBizzOK $value")
            }
            // Any nonzero retCode first clears the LiveData, so observers never keep a stale
            // value, and then gets code-specific handling.
            if (data.retCode != 0) {
                liveData.value = null
                LogUtils.w("BizError " + data.retCode + "," + (data.errorMsg ?: "Error Message Null"))
                when (data.retCode) {
                    // For 10001 the server message is shown only when it is non-blank.
                    10001 -> {
                        liveData.value = null
                        LogUtils.w("BizError " + data.retCode + "," + (data.errorMsg ?: ""))
                        if (!data.errorMsg.isNullOrBlank()) {
                            ToastUtils.show(data.errorMsg!!)
                        }
                    }
                    // For 10002 seven stored user keys are removed, a fixed toast or the server
                    // message is shown, and the token key is written back as an empty string.
                    10002 -> {
                        // 登录失效：清除本地用户信息并跳转登录
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        liveData.value = null
                        LogUtils.w("BizError " + data.retCode + "," + (data.errorMsg ?: "\u8bf7\u767b\u5f55"))
                        ToastUtils.show(data.errorMsg ?: "\u8bf7\u767b\u5f55")
                        AppSpUtils.put("sp_key_user_token", "")
                        // Both branches open the login route. The top activity is finished
                        // afterwards only when it is not MainActivity (compared by class name), so
                        // the main screen stays in the back stack.
                        val topActivity = ActivityUtils.getTopActivity()
                        if (topActivity != null && topActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        } else {
                            ARouter.getInstance().build("/user/login").navigation()
                            topActivity?.finish()
                        }
                    }
                    // For 10006 the company state is checked first and decides on its own unless
                    // it is neither "audit" nor "unagree". Example: auditState "unagree" shows a
                    // toast and opens the company route. An empty auditState with userAuditState
                    // "agree" opens the company route, and with both unset the personal route
                    // opens.
                    10006 -> {
                        // 未认证：根据企业/个人认证状态提示或跳转认证页面
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        when (auditState) {
                            "audit" -> ToastUtils.show("\u6b63\u5728\u8ba4\u8bc1\u5ba1\u6838\u4e2d")
                            "unagree" -> {
                                ToastUtils.show("\u8ba4\u8bc1\u5ba1\u6838\u5931\u8d25")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                            }
                            else -> when (userAuditState) {
                                "unagree" -> {
                                    ToastUtils.show("\u8ba4\u8bc1\u5ba1\u6838\u5931\u8d25")
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                                "agree" -> ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                "audit" -> ToastUtils.show("\u6b63\u5728\u8ba4\u8bc1\u5ba1\u6838\u4e2d")
                                else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                    }
                    else -> {
                        // Other nonzero codes only show a non-blank server message.
                        if (!data.errorMsg.isNullOrBlank()) {
                            ToastUtils.show(data.errorMsg!!)
                        }
                    }
                }
            }
        }
        // This check is independent of the success branch and handles a failed request.
        if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            // UnknownHostException is detected by matching the exception's text and gets a fixed
            // toast.
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("\u7f51\u7edc\u9519\u8bef")
            } else {
                result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")
            }
            val exception: Throwable = result.exception
            // The LiveData is cleared for every request error, so observers treat a failed call
            // like a business error.
            liveData.value = null
            LogUtils.e("\u63a5\u53e3\u5f02\u5e38 " + exception.message)
        }
    }

}
