/*
 * Fetches trade summary data and a paged trade list from TradeService and publishes each outcome
 * through its own LiveData. Both request methods follow the same path inside serverAwait. First,
 * serverData() turns the raw response into a DataResult. A success with retCode 0 publishes the
 * cast payload. A non-zero retCode publishes null and then reacts by code: it clears stored login
 * data, routes to login or certification screens, or toasts the server message. A DataResult.Error
 * publishes null after a possible network toast. Observers should read null as "no data for this
 * request" rather than as an empty result.
 */
package com.teldalio.warehouse.trade.vm

import android.util.Log
import androidx.lifecycle.LiveData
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

/**
 * Holds one injected TradeService; each request method writes only its own SingleLiveData, so the
 * two requests do not overwrite each other's results.
 */
class TradeViewModel(
    private val service: TradeService
) : BaseViewModel() {
    /**
     * Backing store for tradeMain; reqTradeMain sets it to the cast payload on retCode 0 and to
     * null on every other outcome.
     */
    private val _tradeMain = SingleLiveData<TradeMainBean?>()
    val tradeMain: LiveData<TradeMainBean?>
        get() = _tradeMain

    /**
     * Backing store for tradeList; it holds only the page from the latest reqTradeList call,
     * because each result replaces the previous value instead of being appended.
     */
    private val _tradeList = SingleLiveData<List<TradeListItemBean>?>()
    val tradeList: LiveData<List<TradeListItemBean>?>
        get() = _tradeList

    /**
     * Requests the trade summary; the result arrives asynchronously through tradeMain rather than
     * as a return value.
     */
    fun reqTradeMain() {
        serverAwait {
            val result =  service.reqTradeMain().serverData()
            if (result.succeeded) {
                // The cast relies on succeeded being true only for DataResult.Success; any other
                // result skips this block and is handled by the Error check below.
                val serverData = (result as DataResult.Success).data
                if (serverData.retCode == 0) {
                    val jsonDataStr = serverData.data
                    // A null payload with retCode 0 is logged and published as null; otherwise the
                    // payload is cast, and a failed cast is printed and also becomes null instead
                    // of ending the request with an exception.
                    val dataObj =
                        if (jsonDataStr == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else if (TradeMainBean::class.java.isAssignableFrom(String::class.java)) jsonDataStr as TradeMainBean
                        else {
                            kotlin.runCatching {
                                serverData.data as TradeMainBean?
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                    serverData.errorMsg
                    // LiveData setValue must run on the main thread, so this assignment needs
                    // serverAwait to run the block there.
                    _tradeMain.value = dataObj
                }
                // Any non-zero code first clears tradeMain, so the observer sees null before the
                // code-specific handling below runs.
                if (serverData.retCode != 0) {
                    serverData.errorMsg
                    _tradeMain.value = null
                    when (serverData.retCode) {
                        // Code 10002 removes the stored token and user profile keys and writes an
                        // empty token back. It then toasts the server message, or "请登录" when that
                        // message is null, and opens the login route.
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            serverData.errorMsg
                            _tradeMain.value = null
                            ToastUtils.show(serverData.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // When the top activity is MainActivity it stays under the login
                            // screen; any other top activity is finished after navigating, and a
                            // null activity only navigates.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }
                        }
                        // Code 10006 picks a certification route from the stored audit states;
                        // tradeMain has already been cleared above.
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // The company state wins: "audit" only toasts and "unagree" opens
                            // company certification, and both return from the block so
                            // userAuditState is never read. For example, auditState "audit" with
                            // userAuditState "agree" shows the review toast and navigates nowhere.
                            when (auditState) {
                                "audit" -> {//正在审核
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                                "unagree" -> {//认证不通过
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    return@serverAwait
                                }
                            }
                            // Reached only when auditState is neither "audit" nor "unagree";
                            // "agree" here moves on to company certification, and any unmatched
                            // value is sent to personal certification.
                            when (userAuditState) {
                                "unagree" -> {//认证不通过 跳转个人认证
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                                "agree" -> {
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                else -> {
                                    //未认证 跳转个人认证
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }
                        // Code 10001 shows the server message only when it has visible text; a
                        // blank or null message stays silent.
                        10001 -> {
                            serverData.errorMsg
                            _tradeMain.value = null
                            if (!serverData.errorMsg.isNullOrBlank())
                                ToastUtils.show(serverData.errorMsg!!)
                        }
                        else -> {
                            // Unlisted non-zero codes likewise show only a non-blank server
                            // message and leave tradeMain null.
                            if (!serverData.errorMsg.isNullOrBlank())
                                ToastUtils.show(serverData.errorMsg!!)
                        }
                    }
                }
            }
            // Failures reported as DataResult.Error land here; the exception text is logged under
            // the tag "exception" and matched by class-name substring.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // Only an unresolved host produces the "网络错误" toast; a cancelled coroutine or any
                // other exception ends silently with a null value.
                if ("java.net.UnknownHostException" in result.exception.toString()) {
                    ToastUtils.show("网络错误")
                } else if ("kotlinx.coroutines.JobCancellationException" in result.exception.toString()) {
                    //请求协程取消了
                }
                result.exception
                _tradeMain.value = null
            }
        }
    }

    /**
     * Same flow as reqTradeMain, but pageIndex is passed to the service unchecked and outcomes go
     * to tradeList.
     */
    fun reqTradeList(pageIndex: Int) {
        serverAwait {
            val result =  service.reqTradeList(pageIndex).serverData()
            if (result.succeeded) {
                val serverData = (result as DataResult.Success).data
                if (serverData.retCode == 0) {
                    val jsonDataStr = serverData.data
                    val dataObj =
                        if (jsonDataStr == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else if (List::class.java.isAssignableFrom(String::class.java)) jsonDataStr as List<TradeListItemBean>
                        else {
                            kotlin.runCatching {
                                serverData.data as List<TradeListItemBean>?
                            }.onFailure {
                                it.printStackTrace()
                            }.getOrNull()
                        }
                    serverData.errorMsg
                    // A request for a later page replaces the earlier page's value, so an observer
                    // that needs the full list has to accumulate the pages itself.
                    _tradeList.value = dataObj
                }
                // Non-zero codes clear tradeList and then follow the same code handling as the
                // summary request.
                if (serverData.retCode != 0) {
                    serverData.errorMsg
                    _tradeList.value = null
                    when (serverData.retCode) {
                        // This branch removes the same keys as the summary request, so a 10002
                        // from either call clears the stored login data.
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            serverData.errorMsg
                            _tradeList.value = null
                            ToastUtils.show(serverData.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // Same top-activity rule as above: MainActivity is kept under the
                            // login screen, and anything else is finished.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && (activity.javaClass.name == "com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }
                        }
                        // Same audit-state routing as reqTradeMain; a return here exits the whole
                        // serverAwait block, so tradeList stays null.
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "audit" -> {//正在审核
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }
                                "unagree" -> {//认证不通过
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    return@serverAwait
                                }
                            }
                            when (userAuditState) {
                                "unagree" -> {//认证不通过 跳转个人认证
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                                "agree" -> {
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                else -> {
                                    //未认证 跳转个人认证
                                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }
                        // As in the summary request, 10001 and unlisted codes toast only a
                        // non-blank server message.
                        10001 -> {
                            serverData.errorMsg
                            _tradeList.value = null
                            if (!serverData.errorMsg.isNullOrBlank())
                                ToastUtils.show(serverData.errorMsg!!)
                        }
                        else -> {
                            if (!serverData.errorMsg.isNullOrBlank())
                                ToastUtils.show(serverData.errorMsg!!)
                        }
                    }
                }
            }
            // Errors also leave tradeList null, with the "网络错误" toast only for
            // UnknownHostException.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if ("java.net.UnknownHostException" in result.exception.toString()) {
                    ToastUtils.show("网络错误")
                } else if ("kotlinx.coroutines.JobCancellationException" in result.exception.toString()) {
                    //请求协程取消了
                }
                result.exception
                _tradeList.value = null
            }
        }
    }
}
