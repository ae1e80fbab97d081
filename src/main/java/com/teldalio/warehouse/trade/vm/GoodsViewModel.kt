/*
 * Loads three kinds of trade data (a trade main summary, a paged warehouse list and a paged,
 * filtered warehouse goods list) from TradeService and publishes each result through its own
 * LiveData. Each request method runs inside serverAwait, turns the call into a DataResult with
 * serverData(), and then follows the same path: on retCode 0 it posts the decoded data, on any
 * other code it posts null and handles the code, and on a DataResult.Error it posts null. The
 * non-zero codes share fixed handling: 10001 shows the server message, 10002 wipes the stored
 * login keys and routes to the login page, and 10006 routes by the stored audit states. Observers
 * therefore see null for every failure, and only the toast or navigation tells them why.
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
import com.teldalio.warehouse.trade.api.TradeService
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.model.TradeMainBean
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.trade.model.WarehouseItemBean
import com.ixvalio.service.network.BaseResponse

/**
 * Holds one private writable holder and one public read-only view per screen dataset; only the
 * request methods below write to the holders.
 */
class GoodsViewModel(private val service: TradeService) : BaseViewModel() {

    /**
     * Written only by reqWarehouseList; each response replaces the whole list, so the holder keeps
     * only the last page that was requested.
     */
    private val warehouseList: MutableLiveData<List<WarehouseItemBean>?> = MutableLiveData()
    /**
     * Public read-only view of warehouseList; here the underscore name is the exposed one, the
     * reverse of the other pairs.
     */
    val _warehouseList: LiveData<List<WarehouseItemBean>?> get() = warehouseList

    /**
     * Uses SingleLiveData rather than MutableLiveData, unlike the two list holders; written only
     * by reqTradeMain.
     */
    private val _tradeMain = SingleLiveData<TradeMainBean?>()
    val tradeMain: LiveData<TradeMainBean?> get() = _tradeMain

    /**
     * Declared alongside the other holders, but none of the methods here ever assigns it.
     */
    private val _tradeList = SingleLiveData<List<TradeListItemBean>?>()
    val tradeList: LiveData<List<TradeListItemBean>?> get() = _tradeList

    /**
     * Written only by reqWarehouseGoodsList, with null for every failed or empty response.
     */
    private val _warehouseGoodsList = MutableLiveData<List<WarehouseGoodsItemBean>?>()
    val warehouseGoodsList: LiveData<List<WarehouseGoodsItemBean>?> get() = _warehouseGoodsList

    /**
     * Fetches the trade main summary and publishes a TradeMainBean, or null, to tradeMain; it
     * shows toasts and may navigate as side effects.
     */
    fun reqTradeMain() {
        serverAwait {
            // serverData() wraps the call in a DataResult; the code below treats it as either a
            // success carrying a BaseResponse or a DataResult.Error.
            val result = service.reqTradeMain().serverData()
            if (result.succeeded) {
                // An unchecked cast: after the succeeded check, the result is taken to be a
                // Success that wraps a BaseResponse of any payload type.
                val response = (result as DataResult.Success<BaseResponse<*>>).data
                // retCode 0 is the server's business success; the payload can still be null, and
                // then null is posted and the case is logged.
                if (response.retCode == 0) {
                    val bean = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    } else if (TradeMainBean::class.java.isAssignableFrom(String::class.java)) {
                        response.data as TradeMainBean
                    } else {
                        // runCatching around the property read prints any failure and gives null.
                        // The cast to TradeMainBean? happens outside runCatching, on the value it
                        // returned.
                        runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as TradeMainBean?
                    }
                    // LiveData's value setter is only allowed on the main thread, so this and
                    // every other .value assignment below relies on that.
                    _tradeMain.value = bean
                }
                // A separate check rather than an else; every non-zero code first posts null, so
                // observers are cleared before any toast or navigation.
                if (response.retCode != 0) {
                    val code = response.retCode
                    val message = response.errorMsg
                    _tradeMain.value = null
                    when (code) {
                        // 10001 only shows the server message, and only when it is non-null and
                        // not blank; a message made only of spaces shows nothing.
                        10001 -> {
                            _tradeMain.value = null
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                        // token no longer valid: clear the stored login state and go to login
                        10002 -> {
                            // Removes the token and the cached user and audit fields, so later
                            // 10006 handling reads them as absent.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            _tradeMain.value = null
                            ToastUtils.show(message ?: "请登录")
                            // Writes an empty token back under the key that was just removed, so
                            // the key ends up present but empty.
                            AppSpUtils.put("sp_key_user_token", "")
                            // Both branches open the login route. Only when the top activity is
                            // something other than the main activity is that activity also
                            // finished; for example, a detail page on top is closed after login
                            // opens, while the main activity stays in the stack.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name.equals("com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                                activity?.finish()
                            }
                        }

                        // not authenticated: route by the stored audit states
                        10006 -> {
                            // AppSpUtils.getString may return null for keys that were never stored
                            // or that the 10002 branch removed; null falls to the else case of the
                            // second when.
                            val auditState: String? = AppSpUtils.getString("auditState")
                            val userAuditState: String? = AppSpUtils.getString("userAuditState")

                            // The company-level auditState is checked first. Only "audit" and
                            // "unagree" stop here; any other value, including "agree" or null,
                            // goes on to the user-level state.
                            when (auditState) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    // Returns from the whole serverAwait block. tradeMain was
                                    // already set to null, and the result is a Success, so the
                                    // Error check below is skipped without effect.
                                    return@serverAwait
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()
                                    return@serverAwait
                                }
                            }

                            // Example: auditState "agree" with userAuditState null lands in else
                            // and opens the personal auth route, while userAuditState "agree"
                            // opens the company auth route.
                            when (userAuditState) {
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

                        else -> {
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                    }
                }
            }
            // Checked on its own after the success path; a result that is neither succeeded nor
            // Error posts nothing.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception", exception.toString())
                // The exception is matched by its toString text, which for a standard Throwable
                // starts with the class name, so subclasses that are not named there are not
                // matched.
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }
                // Every error, whether it matched or not, clears tradeMain.
                _tradeMain.value = null
            }
        }
    }

    /**
     * Requests one page of warehouses and replaces warehouseList with it; the code handling here
     * mirrors reqTradeMain but also logs each outcome.
     */
    fun reqWarehouseList(pageIndex: Int) {
        serverAwait {
            // pageIndex is passed on unchanged; any range check or base for it is left to
            // TradeService and the server.
            val result = service.reqWarehouseList(pageIndex).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success<BaseResponse<*>>).data
                if (response.retCode == 0) {
                    // null payloads with retCode 0 post null, the same as a failure, so an
                    // observer cannot tell an empty answer from an error by the value alone.
                    val list = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        response.data as List<WarehouseItemBean>
                    } else {
                        // The payload is cast to List<WarehouseItemBean>? without checking its
                        // elements; the generic element type is erased at runtime, so a wrong
                        // element type only fails where an item is read.
                        runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as List<WarehouseItemBean>?
                    }
                    // A successful page overwrites the previous one; the caller must merge pages
                    // itself if it needs more than one.
                    warehouseList.value = list
                    LogUtils.w("onBizzOK $list")
                }
                // As in reqTradeMain, every non-zero code clears the list before the code-specific
                // handling.
                if (response.retCode != 0) {
                    val code = response.retCode
                    val message = response.errorMsg
                    warehouseList.value = null
                    LogUtils.w("BizError $code,${message ?: "Error Message Null"}")

                    when (code) {

                        // Same handling as in reqTradeMain, with a warning log added; an empty or
                        // blank message is not shown.
                        10001 -> {
                            warehouseList.value = null
                            LogUtils.w("BizError $code,${message ?: ""}")
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }

                        // token no longer valid: clear the stored login state and go to login
                        10002 -> {
                            // Same key list as in reqTradeMain; a new cached login key has to be
                            // added to all three methods to be cleared on 10002.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseList.value = null
                            LogUtils.w("BizError $code,${message ?: "请登录"}")
                            ToastUtils.show(message ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity is read after the toast is queued; if it is null,
                            // login opens and nothing is finished.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name.equals("com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                                // Runs after navigation starts, so the login page is requested
                                // before the current page closes.
                                activity?.finish()
                            }
                        }

                        // not authenticated: route by the stored audit states
                        10006 -> {
                            // Reads the audit states that were stored earlier; nothing here writes
                            // them.
                            val auditState: String? = AppSpUtils.getString("auditState")
                            val userAuditState: String? = AppSpUtils.getString("userAuditState")

                            // An early return on "audit" or "unagree" leaves warehouseList at the
                            // null that was posted above.
                            when (auditState) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()
                                    return@serverAwait
                                }
                            }

                            // Only reached when auditState is neither "audit" nor "unagree".
                            when (userAuditState) {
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

                        else -> {
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                    }
                }
            }
            // Network and other call failures arrive here rather than through retCode.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception", exception.toString())
                // Only a host-resolution failure gets a toast; every other exception is only
                // logged.
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                }

                // Clears the list so an observer waiting on this page is not left with the
                // previous page's data.
                warehouseList.value = null
                LogUtils.e("接口异常 ${exception.message}")
            }
        }
    }

    /**
     * Requests a page of goods in one warehouse, filtered by key and traceableCodeList, and
     * replaces warehouseGoodsList with the result.
     */
    fun reqWarehouseGoodsList(
        pageIndex: Int,
        warehouseId: String,
        key: String,
        traceableCodeList: String
    ) {
        serverAwait {
            // All four arguments go to the service as given; empty strings for key or
            // traceableCodeList are sent unchanged.
            val result = service.reqWarehouseGoodsList(
                pageIndex,
                warehouseId,
                key,
                traceableCodeList
            ).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success<BaseResponse<*>>).data
                if (response.retCode == 0) {
                    // A null payload with retCode 0 is logged as an error and posts null.
                    val list = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        response.data as List<WarehouseGoodsItemBean>
                    } else {
                        runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull() as List<WarehouseGoodsItemBean>?
                    }
                    // Replaces the goods list with the newest page, or with null.
                    _warehouseGoodsList.value = list
                    LogUtils.w("onBizzOK $list")
                }
                // The non-zero path matches the other two methods step for step, including the
                // early returns in the 10006 branch.
                if (response.retCode != 0) {
                    val code = response.retCode
                    val message = response.errorMsg
                    _warehouseGoodsList.value = null
                    LogUtils.w("BizError $code,${message ?: "Error Message Null"}")

                    // Codes other than 10001, 10002 and 10006 fall to else and only toast a
                    // non-blank message.
                    when (code) {

                        10001 -> {
                            _warehouseGoodsList.value = null
                            LogUtils.w("BizError $code,${message ?: ""}")
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }

                        // token no longer valid: clear the stored login state and go to login
                        10002 -> {
                            // This clears the same session keys as the other two methods do on
                            // 10002.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            _warehouseGoodsList.value = null
                            LogUtils.w("BizError $code,${message ?: "请登录"}")
                            ToastUtils.show(message ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // Finishing the top activity is skipped only when it is the main
                            // activity, so the main activity is never finished here.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name.equals("com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/user/login")
                                    .navigation()
                                activity?.finish()
                            }
                        }

                        // not authenticated: route by the stored audit states
                        10006 -> {
                            // With both states missing, for example right after a 10002 wipe, the
                            // flow ends in the else case and opens the personal auth route.
                            val auditState: String? = AppSpUtils.getString("auditState")
                            val userAuditState: String? = AppSpUtils.getString("userAuditState")

                            // The same two early returns as in the other methods; both come after
                            // _warehouseGoodsList has already been set to null.
                            when (auditState) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()
                                    return@serverAwait
                                }
                            }

                            // Only "agree" here opens the company auth route; "unagree" and
                            // unknown values open the personal auth route.
                            when (userAuditState) {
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

                        else -> {
                            message?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                    }
                }
            }
            // The exception text is logged before it is matched, so every error is logged even
            // when no toast follows.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception", exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (exception.toString()
                        .contains("kotlinx.coroutines.JobCancellationException")
                ) {
                }

                // Both error outcomes end here: the goods list becomes null and the exception
                // message is logged.
                _warehouseGoodsList.value = null
                LogUtils.e("接口异常 ${exception.message}")
            }
        }
    }
}
