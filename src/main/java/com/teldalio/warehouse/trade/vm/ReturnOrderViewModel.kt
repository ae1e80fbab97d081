/*
 * Backs the return-order screens by turning each TradeService call into a LiveData update. Every
 * req method runs its request inside serverAwait, unwraps it with serverData, and on a retCode of
 * 0 writes the payload into its own private backing field, which a matching read-only property
 * exposes to observers. A non-zero retCode first writes an empty outcome (null, false, or a
 * TradeListBean with a null list) and then branches: 10001 shows the server message, 10006 routes
 * by audit states cached in AppSpUtils, and 10002 wipes the stored session and opens the login
 * route. A DataResult.Error writes the same empty outcome, and the methods share no state beyond
 * these fields and the AppSpUtils store.
 */
package com.teldalio.warehouse.trade.vm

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
import com.teldalio.common.model.SingleLiveData
import com.teldalio.warehouse.pay.model.PayRespBean
import com.teldalio.warehouse.pay.model.PayResponse
import com.teldalio.warehouse.trade.api.TradeService
import com.teldalio.warehouse.trade.model.ReturnPreviewBean
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean
import com.teldalio.warehouse.trade.model.SelectOrderItemBean
import com.teldalio.warehouse.trade.model.TradeListBean
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean

/**
 * Holds one backing field per request and receives the service through the constructor, so whoever
 * builds the view model decides which TradeService the requests reach. MutableLiveData.setValue
 * must run on the main thread, so the serverAwait blocks that assign to the MutableLiveData fields
 * have to execute there.
 */
class ReturnOrderViewModel(
    private val service: TradeService
) : BaseViewModel() {

    //退货下单可退列表
    private val _returnSelectOrderList = MutableLiveData<List<SelectOrderItemBean>?>()
    /**
     * Read-only view of orders that can be returned; reqReturnSelectOrderList replaces it on each
     * call, and it holds null after a failed request or a response without data instead of keeping
     * the previous page.
     */
    val returnSelectOrderList: LiveData<List<SelectOrderItemBean>?>
        get() = _returnSelectOrderList
    //退货下单添加货物列表
    private val _returnOrderGoodsList = MutableLiveData<List<SelectGoodsItemBean>?>()
    /**
     * Goods of one order fetched by reqReturnOrderGoodsList for the given traceable codes; null
     * means the request failed, the read failed or the server sent no data.
     */
    val returnOrderGoodsList: LiveData<List<SelectGoodsItemBean>?>
        get() = _returnOrderGoodsList
    //退货预览
    private val _returnPreview = SingleLiveData<ReturnPreviewBean?>()
    /**
     * Preview result from reqReturnPreview; an observer cannot tell a business error from a
     * success without data, since both arrive as null.
     */
    val returnPreview: LiveData<ReturnPreviewBean?>
        get() = _returnPreview
    //退货发起
    private val _returnCreate = SingleLiveData<PayResponse?>()
    /**
     * Carries a PayResponse pairing the server's pay bean with the payType the caller passed in;
     * null means the call failed at the transport or business level.
     */
    val returnCreate: LiveData<PayResponse?>
        get() = _returnCreate
    //退货列表
    private val _returnOrderList = MutableLiveData<TradeListBean?>()
    /**
     * Each value carries the state string the list was requested with, also on failure, so an
     * observer can match a null list to the state it asked for.
     */
    val returnOrderList: LiveData<TradeListBean?>
        get() = _returnOrderList
    //退货支付
    private val _returnOrderPay = SingleLiveData<PayResponse?>()
    /**
     * Same shape as returnCreate, but fed only by reqReturnOrderPay together with that call's own
     * payType.
     */
    val returnOrderPay: LiveData<PayResponse?>
        get() = _returnOrderPay
    //退货取消
    private val _returnOrderCancel = SingleLiveData<Boolean?>()
    /**
     * true only when the cancel call came back with retCode 0; every other outcome, including
     * transport errors, writes false, so the code here never writes null.
     */
    val returnOrderCancel: LiveData<Boolean?>
        get() = _returnOrderCancel
    //退货详情
    private val _returnOrderDetail = SingleLiveData<TradeOrderDetailBean?>()
    /**
     * Detail of one return order from reqReturnOrderDetail, or null when the call failed or
     * returned no data.
     */
    val returnOrderDetail: LiveData<TradeOrderDetailBean?>
        get() = _returnOrderDetail

    //退货预览
    fun reqReturnPreview(
        buybackTime: String,
        traceableCodeList: String,
        orderSn: String
    ) {
        // The block handed to serverAwait performs the call and every follow-up, including toasts,
        // navigation and AppSpUtils edits, so none of these happen unless the block runs.
        serverAwait {
            // serverData turns the service response into a DataResult, handled as a success below
            // or, when it is a DataResult.Error, by the final check of this block.
            val result = serverData(service.reqReturnPreview(
                buybackTime,
                traceableCodeList,
                orderSn
            ))
            // succeeded is relied on to mean the result is a DataResult.Success; the cast on the
            // next line throws ClassCastException if it is true for any other subtype.
            if (result.succeeded) {
                // res is the server envelope: retCode selects the branch, data holds the payload
                // and errorMsg the text used in toasts.
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // The payload is chosen three ways: null data is logged and kept as null;
                        // the direct cast runs only when ReturnPreviewBean is a supertype of
                        // String; otherwise data is read inside runCatching. For example, non-null
                        // data with a bean type unrelated to String takes the third path and
                        // yields the data itself.
                        val bean: ReturnPreviewBean? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (ReturnPreviewBean::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as ReturnPreviewBean
                        } else {
                            // A throwable raised while reading res.data is printed by the next
                            // line and turns the result into null instead of ending the block, so
                            // the preview field is still assigned.
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // With retCode 0 the observer always gets an assignment, even when bean is
                        // null, so null here can mean either no data or a failed read.
                        _returnPreview.value = bean
                    }
                    else -> run error@{
                        // The null is written before the inner branch, so even the 10006 cases
                        // that leave early through return@error still hand observers a value.
                        _returnPreview.value = null
                        when (res.retCode) {
                            // 10001 only surfaces the server text; a null or blank errorMsg
                            // produces no toast, so the user may see nothing while the field stays
                            // null.
                            10001 -> {
                                _returnPreview.value = null
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // 10006 is answered from audit states cached in AppSpUtils, not from
                            // the response; the company-level state is checked first and can end
                            // the branch before the user-level state matters.
                            10006 -> {
                                // Any stored company value other than audit or unagree lets
                                // control pass on to the user-level check below.
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        // return@error leaves the labelled run block, so with a
                                        // company state of audit the user-level state is ignored
                                        // and no navigation happens.
                                        return@error
                                    }
                                    "unagree" -> {
                                        // A company state of unagree shows the review-failed
                                        // toast, opens the company auth route and then also leaves
                                        // the block early.
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                // Reached only when the company state is neither audit nor
                                // unagree. Example: company state agree and user state unagree
                                // shows the review-failed toast and opens the personal auth route;
                                // with both states unset the else arm opens the personal auth
                                // route without any toast.
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        // A user state of agree leads to the company auth route
                                        // rather than the personal one, with no toast.
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // 10002 ends the stored session: the token and the cached profile and
                            // audit keys are removed before anything is shown to the user.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                _returnPreview.value = null
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                // The token key was removed above and is now written back as an
                                // empty string, so after this branch it exists but is empty.
                                AppSpUtils.put("sp_key_user_token", "")

                                // getTopActivity may return null; the name check then compares an
                                // empty string, which never matches, so the else arm runs and
                                // finish on a null receiver is skipped.
                                val currentActivity = ActivityUtils.getTopActivity()
                                // Elvis binds tighter than ==, so this compares the top activity's
                                // class name, or an empty string, with the main activity's name.
                                // Both arms open the login route; they differ only in whether the
                                // current activity is finished.
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    // Only a top activity other than the main one is finished, and
                                    // only after the login route has been requested; the main
                                    // activity stays alive.
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                // Unlisted non-zero codes only toast a non-blank errorMsg; the
                                // null written at the start of the error block is all observers
                                // receive.
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Checked independently of succeeded; if the result is neither a success nor a
            // DataResult.Error, neither part runs and the preview field is left unchanged.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // Exceptions are matched by searching toString for a class name, so only an
                // UnknownHostException, or one whose message mentions it, produces the
                // network-error toast; every other exception is only logged under the exception
                // tag.
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                // Every transport error, toasted or not, resets the preview to null.
                _returnPreview.value = null
            }
        }
    }

    //退货发起
    fun reqReturnCreate(
        buybackTime: String,
        traceableCodeList: String,
        payType: String,
        orderSn: String
    ) {
        serverAwait {
            val result = serverData(service.reqReturnCreate(
                buybackTime,
                traceableCodeList,
                payType,
                orderSn
            ))
            // Same success test as the preview, with the same reliance on succeeded implying
            // DataResult.Success for the cast that follows.
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // Null data is caught by the first test, so the nullable cast in the
                        // middle branch only ever sees a non-null value; it runs only if
                        // PayRespBean is a supertype of String.
                        val bean: PayRespBean? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (PayRespBean::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as PayRespBean?
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // A PayResponse is built even when bean is null, so with retCode 0 the
                        // observer receives a non-null wrapper; a response without data yields
                        // PayResponse(null, payType).
                        _returnCreate.value = PayResponse(bean, payType)
                    }
                    else -> run error@{
                        // Any non-zero code makes returnCreate null, which is how an observer can
                        // tell failure apart from a wrapper holding a null bean.
                        _returnCreate.value = null
                        when (res.retCode) {
                            10001 -> {
                                _returnCreate.value = null
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Same audit routing as the preview: company state first, user state
                            // second, with the company auth route used for company unagree and for
                            // user agree.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        // Leaving here skips the user-level check; returnCreate is
                                        // already null from the start of the error block.
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                // Only reached when the company state did not end the branch
                                // early.
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // Clears the session before the toast, so code reading the token after
                            // this point finds it missing and then empty.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                _returnCreate.value = null
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                // Written after the removals, so the final stored token is an
                                // empty string rather than absent.
                                AppSpUtils.put("sp_key_user_token", "")

                                val currentActivity = ActivityUtils.getTopActivity()
                                // The class-name comparison decides only whether the current
                                // activity is finished; login is opened in both arms.
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    // A null top activity makes this call do nothing.
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                // For unlisted codes the user sees a toast only when errorMsg has
                                // text.
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Transport failures also make returnCreate null, so observers see the same value for
            // a network fault as for a business error.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                _returnCreate.value = null
            }
        }
    }

    /**
     * 请求退货订单列表
     */
    fun reqReturnOrderList(pageIndex: Int, state: String) {
        // Fetches one page of returns for a given state; unlike the single-object requests, every
        // outcome here is a TradeListBean that carries the requested state.
        serverAwait {
            // pageIndex and state go to the service unchanged; no paging bounds are checked in
            // this method.
            val result = serverData(service.reqReturnOrderList(pageIndex, state))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // List::class.java is java.util.List, which String does not implement, so
                        // the direct-cast branch is skipped and non-null data goes through
                        // runCatching.
                        val list: List<TradeListItemBean>? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (List::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as List<TradeListItemBean>
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // The state is paired with the list whether or not it is null; a success
                        // with no data therefore looks like a failure to an observer that only
                        // inspects the list.
                        _returnOrderList.value = TradeListBean(state,list)
                        LogUtils.w("onBizzOK $list")
                    }
                    else -> run error@{
                        // errMsg and retCode only feed the warning log; the fallback text is never
                        // shown to the user.
                        var errMsg = res.errorMsg ?: "Error Message Null"
                        var retCode = res.retCode
                        // This assignment precedes the code-specific arms, and 10001 and 10002
                        // assign the same empty bean again; LiveData does not compare values, so
                        // active observers are notified on each assignment.
                        _returnOrderList.value = TradeListBean(state,null)
                        LogUtils.w("BizError $retCode,$errMsg")
                        when (res.retCode) {
                            // These locals shadow the outer ones; here the fallback is an empty
                            // string, used only in the log line.
                            10001 -> {
                                var errMsg = res.errorMsg ?: ""
                                var retCode = res.retCode
                                _returnOrderList.value = TradeListBean(state,null)
                                LogUtils.w("BizError $retCode,$errMsg")
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Audit routing identical to the other methods; the list field already
                            // holds TradeListBean(state, null) whichever route is taken.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        // Leaves the run block, so nothing after this in the error
                                        // branch runs for this request.
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // Session wipe as in the other methods, with an extra log line and a
                            // second empty-list assignment before the toast.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                // The please-log-in fallback here only feeds the log; the toast
                                // below applies the same fallback on its own.
                                var errMsg = res.errorMsg ?: "请登录"
                                var retCode = res.retCode
                                _returnOrderList.value = TradeListBean(state,null)
                                LogUtils.w("BizError $retCode,$errMsg")
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                val currentActivity = ActivityUtils.getTopActivity()
                                // Same top-activity test: the main activity is left in place while
                                // any other top activity is finished after login opens.
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Transport errors also post an empty list for the requested state and log the
            // exception message at error level, besides the debug log of its full text.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                val exception: Throwable = result.exception
                _returnOrderList.value = TradeListBean(state,null)
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }


    //退货支付
    fun reqReturnOrderPay(
        payOrderId: String,
        payType: String
    ) {
        // Sends payOrderId and payType to reqReturnOrderPay and publishes the outcome as a
        // PayResponse paired with that payType, the same shape reqReturnCreate uses.
        serverAwait {
            val result = serverData(service.reqReturnOrderPay(
                payOrderId,
                payType
            ))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // The direct-cast branch applies only if PayRespBean is a supertype of
                        // String; otherwise non-null data is read through runCatching and a failed
                        // read becomes null.
                        val bean: PayRespBean? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (PayRespBean::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as PayRespBean?
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // Written to returnOrderPay, not returnCreate, so observers of the
                        // creation result are not notified by this call.
                        _returnOrderPay.value = PayResponse(bean, payType)
                    }
                    else -> run error@{
                        // Error codes null the pay field first; the arms below add toasts or
                        // navigation but never a non-null value.
                        _returnOrderPay.value = null
                        when (res.retCode) {
                            10001 -> {
                                _returnOrderPay.value = null
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Routing depends only on the stored audit states, so the same pay
                            // error can lead to different screens for different stored profiles.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        // Early exit after the in-review toast; the user-level
                                        // state is not consulted.
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                // With the company state unset and the user state audit, the user
                                // sees only the in-review toast and stays on the current screen.
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // Clears the cached session keys, nulls the pay field and sends the
                            // user to login.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                _returnOrderPay.value = null
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                val currentActivity = ActivityUtils.getTopActivity()
                                // Only the finish call depends on this test; the login route is
                                // requested either way.
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // As in the other methods: an unknown-host text gets a toast, everything else is just
            // logged, and the pay field becomes null.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                _returnOrderPay.value = null
            }
        }
    }

    //退货取消
    fun reqReturnOrderCancel(
        orderSn: String
    ) {
        // Reports cancellation as a Boolean, true for retCode 0 and false for every other outcome;
        // the response payload itself is never published.
        serverAwait {
            val result = serverData(service.reqReturnOrderCancel(
                orderSn
            ))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                        } else if (Any::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                        }
                        // A retCode of 0 alone decides success: null data only adds a log line,
                        // and true is written either way.
                        _returnOrderCancel.value = true
                    }
                    else -> run error@{
                        // false is written before the code-specific handling, so the 10006 early
                        // exits still leave false in place.
                        _returnOrderCancel.value = false
                        when (res.retCode) {
                            10001 -> {
                                _returnOrderCancel.value = false
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Same stored-audit routing; this arm writes no further value.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // Clears the session keys and writes false again before the login
                            // redirect.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                _returnOrderCancel.value = false
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                val currentActivity = ActivityUtils.getTopActivity()
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    // Finishes a non-main top activity after requesting the login
                                    // route.
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Transport failures report false too, so false covers business errors, session expiry
            // and network faults alike.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                _returnOrderCancel.value = false
            }
        }
    }

    //退货详情
    fun reqReturnOrderDetail(
        orderSn: String
    ) {
        // Loads one return order's detail by orderSn into returnOrderDetail; the flow matches
        // reqReturnPreview, with null as the empty outcome.
        serverAwait {
            val result = serverData(service.reqReturnOrderDetail(
                orderSn
            ))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // Null data is logged and yields null; the direct cast needs
                        // TradeOrderDetailBean to be a supertype of String; otherwise runCatching
                        // reads data and a thrown error yields null.
                        val bean: TradeOrderDetailBean? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (TradeOrderDetailBean::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as TradeOrderDetailBean
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // Assigned for every retCode 0 response, including those whose bean ended
                        // up null.
                        _returnOrderDetail.value = bean
                    }
                    else -> run error@{
                        // Cleared to null before any code-specific handling.
                        _returnOrderDetail.value = null
                        when (res.retCode) {
                            10001 -> {
                                _returnOrderDetail.value = null
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // The detail request can trigger auth navigation on 10006 just like
                            // the other calls.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                // Example: company state unset and user state agree opens the
                                // company auth route with no toast.
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // After this arm the detail field is null, the cached profile keys are
                            // gone and the token is an empty string.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")

                                _returnOrderDetail.value = null
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                val currentActivity = ActivityUtils.getTopActivity()
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // Network errors leave the detail null; only the unknown-host text produces a
            // user-visible message.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                _returnOrderDetail.value = null
            }
        }
    }

    /**
     * 请求可退订单列表
     */
    fun reqReturnSelectOrderList(pageIndex: Int) {
        // Fetches page pageIndex of returnable orders into returnSelectOrderList; each call
        // replaces the field's value rather than adding to it.
        serverAwait {
            val result = serverData(service.reqReturnSelectOrderList(pageIndex))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // As in the return list, String does not implement java.util.List, so
                        // non-null data goes through runCatching.
                        val list: List<SelectOrderItemBean>? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (List::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as List<SelectOrderItemBean>
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // The list is published as it is, so null means no data or a failed read,
                        // while an empty list stays empty.
                        _returnSelectOrderList.value = list
                        LogUtils.w("onBizzOK $list")
                    }
                    else -> run error@{
                        // Log-only values; errMsg falls back to a fixed placeholder only in the
                        // warning line.
                        var errMsg = res.errorMsg ?: "Error Message Null"
                        var retCode = res.retCode
                        _returnSelectOrderList.value = null
                        LogUtils.w("BizError $retCode,$errMsg")
                        when (res.retCode) {
                            10001 -> {
                                // Shadowing locals with an empty-string fallback, used only for
                                // the log.
                                var errMsg = res.errorMsg ?: ""
                                var retCode = res.retCode
                                _returnSelectOrderList.value = null
                                LogUtils.w("BizError $retCode,$errMsg")
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Same audit routing; the selectable list is already null whichever
                            // route runs.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                // The log text falls back to the please-log-in message when
                                // errorMsg is null, matching the toast below.
                                var errMsg = res.errorMsg ?: "请登录"
                                var retCode = res.retCode
                                _returnSelectOrderList.value = null
                                LogUtils.w("BizError $retCode,$errMsg")
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                // Decides only whether the current activity is finished after the
                                // login route is opened.
                                val currentActivity = ActivityUtils.getTopActivity()
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // A network failure nulls the list and logs the exception twice, once at debug level
            // with its full text and once at error level with its message.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                val exception: Throwable = result.exception
                _returnSelectOrderList.value = null
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }

    /**
     * 请求可退订单货物列表
     */
    fun reqReturnOrderGoodsList(orderSn: String, traceableCodeList: String) {
        // Sends orderSn and traceableCodeList to reqReturnOrderGoodsList and publishes the goods
        // list; traceableCodeList is passed through as one String with no processing here.
        serverAwait {
            val result = serverData(service.reqReturnOrderGoodsList(orderSn,traceableCodeList))
            if (result.succeeded) {
                val res = (result as DataResult.Success).data
                when (res.retCode) {
                    0 -> {
                        // java.util.List is not a supertype of String, so the cast branch is
                        // skipped and non-null data is read through runCatching.
                        val list: List<SelectGoodsItemBean>? = if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${res.retCode},${res.errorMsg}")
                            null
                        } else if (List::class.java.isAssignableFrom(String::class.java)) {
                            // string-typed payloads are used directly
                            res.data as List<SelectGoodsItemBean>
                        } else {
                            val parsed = runCatching { res.data }
                            parsed.exceptionOrNull()?.printStackTrace()
                            parsed.getOrNull()
                        }
                        // Published on every retCode 0, with null standing for missing data or a
                        // failed read.
                        _returnOrderGoodsList.value = list
                        LogUtils.w("onBizzOK $list")
                    }
                    else -> run error@{
                        // These locals go only into the warning log line.
                        var errMsg = res.errorMsg ?: "Error Message Null"
                        var retCode = res.retCode
                        _returnOrderGoodsList.value = null
                        LogUtils.w("BizError $retCode,$errMsg")
                        when (res.retCode) {
                            10001 -> {
                                // Shadowing locals, again used only for logging.
                                var errMsg = res.errorMsg ?: ""
                                var retCode = res.retCode
                                _returnOrderGoodsList.value = null
                                LogUtils.w("BizError $retCode,$errMsg")
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            // Same audit routing; the goods field is already null.
                            10006 -> {
                                var audStr = AppSpUtils.getString("auditState")
                                var userAudStr = AppSpUtils.getString("userAuditState")
                                // 认证-审核中：audit  // 认证-未通过：unagree //认证通过：agree

                                when (audStr) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@error
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                        return@error
                                    }
                                }
                                // Example: company state agree and user state audit gives the
                                // in-review toast and no navigation.
                                when (userAudStr){
                                    "audit" ->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build(
                                            "/user/companyAuth/token"
                                        ).navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build(
                                            "/user/personalAuth/token"
                                        ).navigation()
                                    }
                                }
                            }
                            // Wipes the session keys, nulls the goods list, then logs and toasts
                            // before the login redirect.
                            10002 -> {

                                AppSpUtils.remove("sp_key_user_token")

                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                var errMsg = res.errorMsg ?: "请登录"
                                var retCode = res.retCode
                                _returnOrderGoodsList.value = null
                                LogUtils.w("BizError $retCode,$errMsg")
                                ToastUtils.show(res.errorMsg ?: "请登录")
                                AppSpUtils.put("sp_key_user_token", "")

                                // Chooses whether to finish the current activity after opening the
                                // login route.
                                val currentActivity = ActivityUtils.getTopActivity()
                                if (currentActivity?.javaClass?.name ?: "" == "com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                } else {
                                    ARouter.getInstance().build(
                                        "/user/login"
                                    ).navigation()
                                    currentActivity?.finish()
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }
                    }
                }
            }
            // A transport error nulls the goods list; as in the other list requests, the exception
            // message is also logged at error level.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests are not reported
                }
                val exception: Throwable = result.exception
                _returnOrderGoodsList.value = null
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }

}
