/*
 * Drives the outbound-shipment screens: five request methods each call one CloudStoreService
 * endpoint inside serverAwait and publish the result on their own private MutableLiveData, which
 * is exposed read-only through an underscore-prefixed getter. Each method unwraps the DataResult,
 * publishes the typed payload when retCode is 0, and otherwise publishes null before reacting to
 * the code. Code 10001 and unknown codes only show the server message; 10002 clears the stored
 * user keys and opens the login route; 10006 chooses a toast or an auth route from the stored
 * audit states. A DataResult.Error also publishes null, and shows a network toast when the
 * exception text names an unknown host.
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
import com.teldalio.warehouse.cloud.model.SourceCodeItemBean
import com.teldalio.warehouse.cloud.model.WarehouseOutItemBean
import com.teldalio.warehouse.cloud.model.WarehouseOutbundDetailBean
import com.teldalio.warehouse.cloud.model.WarehouseOutbundHistoryBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.teldalio.warehouse.pay.model.PayRespBean
import com.teldalio.warehouse.pay.model.PayResponse
import com.ixvalio.service.network.BaseResponse

/**
 * The service comes in through the constructor, and the LiveData pairs are the only state here;
 * each request writes only to its own pair, so the five requests never overwrite each other's
 * results.
 */
class WarehouseShipViewModel(private val service: CloudStoreService) : BaseViewModel() {

    /**
     * 出库管理列表
     */
    private val warehouseOutboundList = MutableLiveData<List<WarehouseOutItemBean>?>()
    /**
     * Observers get null in four cases: a failed call, a nonzero retCode, retCode 0 with null
     * data, or a data value that cannot be read. Each successful call replaces the whole list
     * rather than adding to it, so collecting several pages is up to the observer.
     */
    val _warehouseOutboundList: LiveData<List<WarehouseOutItemBean>?>
        get() = warehouseOutboundList

    /**
     * state and pageIndex go to the service unchanged; the result passes through step 1 (payload),
     * step 2 (publish) and step 3 (nonzero codes), and the Error check runs after all of them.
     */
    fun reqWarehouseOutboundList(state:String, pageIndex:Int) {
        serverAwait {
            // serverData() turns the service response into a DataResult, which the code below
            // treats as either a Success carrying the server envelope or an Error carrying an
            // exception.
            val result = service.reqWarehouseOutboundList(state, pageIndex).serverData()
            if (result.succeeded) {
                // This cast relies on succeeded being true only for DataResult.Success; serverData
                // is the envelope holding retCode, errorMsg and data.
                val serverData = (result as DataResult.Success).data

                // Only retCode 0 is handled here. Nonzero codes are handled in step 3 below, which
                // tests the same retCode, so exactly one of the two blocks acts on any response.
                when (serverData.retCode) {
                    0 -> {
                        // 1,尝试将数据解析为业务对象类
                        val pojo: List<WarehouseOutItemBean>? = if (serverData.data == null) {
                            // With retCode 0 but no data, the log records the code and message,
                            // and null is published just as it is for a failure, so observers
                            // cannot tell an empty answer from an error by the value alone.
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else {
                            // runCatching wraps the read of data, and getOrNull gives null if that
                            // read throws, after the stack trace has been printed. The value is
                            // then cast to the list type, so a payload of some other shape is not
                            // converted here.
                            kotlin.runCatching { serverData.data }.onFailure { it.printStackTrace() }.getOrNull() as List<WarehouseOutItemBean>?
                        }
                        // 2,业务反馈处理
                        val bizzMessage = serverData.errorMsg
                        // Assigning value uses LiveData.setValue, which only works on the main
                        // thread, so every assignment in these blocks depends on serverAwait
                        // running the lambda there.
                        warehouseOutboundList.value = pojo
                        LogUtils.w("onBizzOK ${pojo}")
                    }
                }

                // 3,根据业务状态码处理UI -start-
                val ec = serverData.retCode
                // em is used only in the log line below; the toasts read errorMsg directly and
                // skip null or blank messages.
                val em = serverData.errorMsg ?: "Error Message Null"
                // Any nonzero code first publishes null, so an earlier result is not left showing.
                // Every branch below, including the early returns in 10006, leaves the LiveData
                // null.
                if (ec != 0) {
                    warehouseOutboundList.value = null
                    LogUtils.w("BizError $ec,$em")
                    when (ec) {
                        // On 10001, observers are sent null a second time, and the server message
                        // is shown only when it is non-blank. For example, errorMsg "  " gives no
                        // toast at all.
                        10001 -> {
                            warehouseOutboundList.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: ""}")
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                        // 登录失效，清除本地用户信息后跳转登录页
                        10002 -> {
                            // All seven stored user keys are removed before the toast and
                            // navigation, so any screen reached next sees no cached identity or
                            // audit state.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseOutboundList.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: "请登录"}")

                            // A missing server message falls back to the fixed login prompt, so
                            // this branch always shows a toast.
                            ToastUtils.show(serverData.errorMsg?: "请登录")
                            // The token key is written back as an empty string right after its
                            // removal, so it ends up present but empty rather than absent.
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity's class name is compared as a string. When it is
                            // that MainActivity, the login route is opened on top of it. In any
                            // other case the route is opened and then whatever ActivityUtils
                            // reports as top is finished.
                            if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity()!!.javaClass.name.equals("com.teldalio.warehouse.MainActivity") ){
                                ARouter.getInstance().build("/user/login").navigation()

                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                ActivityUtils.getTopActivity()!!.finish()
                            }
                        }
                        // 需要认证，按认证状态提示或跳转
                        10006 -> {
                            // Both audit states are read from the same store that 10002 clears, so
                            // after a logout both reads return whatever AppSpUtils gives for a
                            // missing key.
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // auditState is checked first and only its "audit" and "unagree"
                            // values end the branch. Any other value falls through to
                            // userAuditState. For example, auditState "agree" with userAuditState
                            // "audit" shows the under-review toast from the second when.
                            if(auditState!=null){
                                when(auditState){
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                        // return@serverAwait leaves only the lambda. The Error
                                        // check below is skipped, but the result here is always a
                                        // Success, so nothing that would have run is lost.
                                        return@serverAwait
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            // userAuditState picks the route: "agree" opens company auth, "audit"
                            // only shows a toast, and "unagree" or any other value opens personal
                            // auth.
                            if(userAuditState!=null){
                                when(userAuditState){
                                    "agree"->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }else{
                                // With no stored userAuditState, and no early return from
                                // auditState, the personal auth route is opened without a toast.
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            // Codes other than 10001, 10002 and 10006 only show a non-blank server
                            // message; there is no navigation and nothing is cleared.
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                    } // when
                }
                // 3,根据业务状态码处理UI  -over-
            }
            // This check is separate from the succeeded block, so it runs for every result; for a
            // Success it simply does nothing.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // The match is a substring test on the exception's toString, which starts with the
                // class name. An UnknownHostException therefore matches, as does any exception
                // whose message contains that class name.
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains(
                        "kotlinx.coroutines.JobCancellationException"
                    )
                ) {
                    // 请求被取消时不提示
                }
                // The cancellation test only decides whether a toast is shown; for every Error,
                // whatever its cause, the null publish and the log below still run.
                val throwable = result.exception
                warehouseOutboundList.value = null
                LogUtils.e("接口异常 ${throwable?.message}")
            }
        }
    }

    /**
     *
     * 出库管理详情
     *
     */
    private val warehouseOutboundDetail = MutableLiveData<WarehouseOutbundDetailBean?>()
    /**
     * Holds the single detail bean for the last orderSn requested; on any failure or nonzero code
     * it is null rather than the previous order's detail.
     */
    val _warehouseOutboundDetail: LiveData<WarehouseOutbundDetailBean?>
        get() = warehouseOutboundDetail

    /**
     * orderSn goes to the detail endpoint unchanged; the code paths match the list request, with a
     * single bean in place of a list.
     */
    fun reqWarehouseOutboundDetail(orderSn:String) {
        serverAwait {
            val result = service.reqWarehouseOutboundDetail(orderSn).serverData()
            if (result.succeeded) {
                val serverData = (result as DataResult.Success).data

                when (serverData.retCode) {
                    0 -> {
                        // 1,尝试将数据解析为业务对象类
                        val pojo: WarehouseOutbundDetailBean? = if (serverData.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else {
                            // The payload is cast to the detail bean type after the same guarded
                            // read; a null from getOrNull becomes a null publish.
                            kotlin.runCatching { serverData.data }.onFailure { it.printStackTrace() }.getOrNull() as WarehouseOutbundDetailBean?
                        }
                        // 2,业务反馈处理
                        val bizzMessage = serverData.errorMsg
                        warehouseOutboundDetail.value = pojo
                        LogUtils.w("onBizzOK ${pojo}")
                    }
                }

                // 3,根据业务状态码处理UI -start-
                val ec = serverData.retCode
                val em = serverData.errorMsg ?: "Error Message Null"
                if (ec != 0) {
                    // As with the list, a nonzero code clears the detail before the code-specific
                    // handling, so a failed refresh leaves no stale detail.
                    warehouseOutboundDetail.value = null
                    LogUtils.w("BizError $ec,$em")
                    when (ec) {
                        10001 -> {
                            warehouseOutboundDetail.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: ""}")
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                        // 登录失效，清除本地用户信息后跳转登录页
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseOutboundDetail.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: "请登录"}")

                            ToastUtils.show(serverData.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // getTopActivity is called again at each use rather than stored, so
                            // the finish in the else branch acts on the activity reported at that
                            // moment.
                            if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity()!!.javaClass.name.equals("com.teldalio.warehouse.MainActivity") ){
                                ARouter.getInstance().build("/user/login").navigation()

                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                ActivityUtils.getTopActivity()!!.finish()
                            }
                        }
                        // 需要认证，按认证状态提示或跳转
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            if(auditState!=null){
                                when(auditState){
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            if(userAuditState!=null){
                                when(userAuditState){
                                    "agree"->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                    } // when
                }
                // 3,根据业务状态码处理UI  -over-
            }
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // A lost host shows the network toast; other errors are only logged, and each
                // still clears the detail.
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains(
                        "kotlinx.coroutines.JobCancellationException"
                    )
                ) {
                    // 请求被取消时不提示
                }
                val throwable = result.exception
                warehouseOutboundDetail.value = null
                LogUtils.e("接口异常 ${throwable?.message}")
            }
        }
    }



    /**
     *
     * 出库管理支付发起请求
     *
     */
    private val warehouseOutbundPay = MutableLiveData<PayResponse?>()
    /**
     * On success observers receive a PayResponse wrapper, even when the bean inside is null; on a
     * nonzero code or an Error they receive null. A non-null value therefore always means retCode
     * 0 was returned.
     */
    val _warehouseOutbundPay: LiveData<PayResponse?>
        get() = warehouseOutbundPay

    /**
     * payOrderId and payType are both sent to the service, and payType is also kept locally so it
     * can be attached to the published result.
     */
    fun reqWarehouseOutbundPay(payOrderId:String,payType:String) {
        serverAwait {
            val result = service.reqWarehouseOutbundPay(payOrderId,payType).serverData()
            if (result.succeeded) {
                val serverData = (result as DataResult.Success).data

                when (serverData.retCode) {
                    0 -> {
                        // 1,尝试将数据解析为业务对象类
                        val pojo: PayRespBean? = if (serverData.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else {
                            // The guarded read is cast to PayRespBean; a null data field or a
                            // failed read leaves pojo null, but the wrapper below is still built.
                            kotlin.runCatching { serverData.data }.onFailure { it.printStackTrace() }.getOrNull() as PayRespBean?
                        }
                        // 2,业务反馈处理
                        val bizzMessage = serverData.errorMsg
                        // The wrapper pairs the server bean with the caller's payType. For
                        // example, a call with payType "2" that returns code 0 and null data
                        // publishes a PayResponse holding null and "2".
                        warehouseOutbundPay.value = PayResponse(pojo,payType)
                        LogUtils.w("onBizzOK ${pojo}")
                    }
                }

                // 3,根据业务状态码处理UI -start-
                val ec = serverData.retCode
                val em = serverData.errorMsg ?: "Error Message Null"
                if (ec != 0) {
                    // Unlike code 0, failures publish a bare null rather than a wrapper, so the
                    // payType is not carried into error handling.
                    warehouseOutbundPay.value = null
                    LogUtils.w("BizError $ec,$em")
                    when (ec) {
                        10001 -> {
                            warehouseOutbundPay.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: ""}")
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                        // 登录失效，清除本地用户信息后跳转登录页
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseOutbundPay.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: "请登录"}")

                            ToastUtils.show(serverData.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // The session-expiry handling is the same as in the other requests:
                            // the stored keys are cleared, the token is reset to empty, and the
                            // login route is opened.
                            if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity()!!.javaClass.name.equals("com.teldalio.warehouse.MainActivity") ){
                                ARouter.getInstance().build("/user/login").navigation()

                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                ActivityUtils.getTopActivity()!!.finish()
                            }
                        }
                        // 需要认证，按认证状态提示或跳转
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // As in the other requests, auditState "audit" or "unagree" ends the
                            // branch; for example, "unagree" shows the failure toast and opens
                            // company auth even if userAuditState is "agree".
                            if(auditState!=null){
                                when(auditState){
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            if(userAuditState!=null){
                                when(userAuditState){
                                    "agree"->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                    } // when
                }
                // 3,根据业务状态码处理UI  -over-
            }
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                // A payment request that fails on host lookup shows the network toast; any other
                // Error is logged, and in every case the pay LiveData becomes null.
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains(
                        "kotlinx.coroutines.JobCancellationException"
                    )
                ) {
                    // 请求被取消时不提示
                }
                val throwable = result.exception
                warehouseOutbundPay.value = null
                LogUtils.e("接口异常 ${throwable?.message}")
            }
        }
    }


    /**
     * 出库操作历史记录
     */
    private val warehouseOutboundHistoryList = MutableLiveData<List<WarehouseOutbundHistoryBean>?>()
    /**
     * Holds the operation history entries for one order, replaced as a whole on each call and null
     * whenever the call does not end with code 0.
     */
    val _warehouseOutboundHistoryList: LiveData<List<WarehouseOutbundHistoryBean>?>
        get() = warehouseOutboundHistoryList

    /**
     * orderSn goes to the history endpoint unchanged; each call overwrites the history from any
     * earlier order.
     */
    fun reqOutWarehouseOutbundHistorys(orderSn:String) {
        serverAwait {
            val result = service.reqOutWarehouseOutbundHistorys(orderSn).serverData()
            if (result.succeeded) {
                val serverData = (result as DataResult.Success).data

                when (serverData.retCode) {
                    0 -> {
                        // 1,尝试将数据解析为业务对象类
                        val pojo: List<WarehouseOutbundHistoryBean>? = if (serverData.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else {
                            // A history payload that cannot be read is published as null, the same
                            // as no data, so observers cannot tell an empty history from a failed
                            // read.
                            kotlin.runCatching { serverData.data }.onFailure { it.printStackTrace() }.getOrNull() as List<WarehouseOutbundHistoryBean>?
                        }
                        // 2,业务反馈处理
                        val bizzMessage = serverData.errorMsg
                        warehouseOutboundHistoryList.value = pojo
                        LogUtils.w("onBizzOK ${pojo}")
                    }
                }

                // 3,根据业务状态码处理UI -start-
                val ec = serverData.retCode
                val em = serverData.errorMsg ?: "Error Message Null"
                if (ec != 0) {
                    // A nonzero code clears the history first, then the code-specific handling
                    // below decides on toasts or navigation.
                    warehouseOutboundHistoryList.value = null
                    LogUtils.w("BizError $ec,$em")
                    when (ec) {
                        10001 -> {
                            warehouseOutboundHistoryList.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: ""}")
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                        // 登录失效，清除本地用户信息后跳转登录页
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseOutboundHistoryList.value = null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: "请登录"}")

                            ToastUtils.show(serverData.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // Only the MainActivity case keeps the current top activity open;
                            // every other screen is finished after the login route is requested.
                            if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity()!!.javaClass.name.equals("com.teldalio.warehouse.MainActivity") ){
                                ARouter.getInstance().build("/user/login").navigation()

                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                ActivityUtils.getTopActivity()!!.finish()
                            }
                        }
                        // 需要认证，按认证状态提示或跳转
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            if(auditState!=null){
                                when(auditState){
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            // Example: auditState missing and userAuditState "unagree" gives the
                            // failure toast plus the personal auth route, while userAuditState
                            // "agree" opens company auth instead.
                            if(userAuditState!=null){
                                when(userAuditState){
                                    "agree"->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                    } // when
                }
                // 3,根据业务状态码处理UI  -over-
            }
            // For the history call, an Error takes the same path as the other requests: it is
            // logged, toasted only when the host is unknown, and published as null.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains(
                        "kotlinx.coroutines.JobCancellationException"
                    )
                ) {
                    // 请求被取消时不提示
                }
                val throwable = result.exception
                warehouseOutboundHistoryList.value = null
                LogUtils.e("接口异常 ${throwable?.message}")
            }
        }
    }

    /**
     *
     * 出库扫码批次选取
     *
     */
    private val warehouseOutbundSourceCode = MutableLiveData<List<SourceCodeItemBean>?>()
    /**
     * Holds the batch source-code entries for one order and SKU pair; the list is replaced on each
     * call and is null whenever the last call did not end with code 0.
     */
    val _warehouseOutbundSourceCode: LiveData<List<SourceCodeItemBean>?>
        get() = warehouseOutbundSourceCode

    /**
     * orderSn and skuId go to the service as given; results for different SKUs share this one
     * LiveData, so only the latest request's result is kept.
     */
    fun reqWarehouseOutbundSourceCode(orderSn:String,skuId:String){
        serverAwait {
            val result = service.reqWarehouseOutbundSourceCode(orderSn,skuId).serverData()
            if (result.succeeded) {
                val serverData = (result as DataResult.Success).data

                when (serverData.retCode) {
                    0 -> {
                        // 1,尝试将数据解析为业务对象类
                        val pojo: List<SourceCodeItemBean>? = if (serverData.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, ${serverData.retCode},${serverData.errorMsg}")
                            null
                        } else {
                            // The guarded read is cast to a SourceCodeItemBean list before it is
                            // published.
                            kotlin.runCatching { serverData.data }.onFailure { it.printStackTrace() }.getOrNull() as List<SourceCodeItemBean>?
                        }
                        // 2,业务反馈处理
                        val bizzMessage = serverData.errorMsg
                        warehouseOutbundSourceCode.value=pojo
                        LogUtils.w("onBizzOK ${pojo}")
                    }
                }

                // 3,根据业务状态码处理UI -start-
                val ec = serverData.retCode
                val em = serverData.errorMsg ?: "Error Message Null"
                if (ec != 0) {
                    // A nonzero code clears the batch list, so observers do not keep entries from
                    // an earlier order or SKU.
                    warehouseOutbundSourceCode.value=null
                    LogUtils.w("BizError $ec,$em")
                    when (ec) {
                        10001 -> {
                            warehouseOutbundSourceCode.value=null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: ""}")
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                        // 登录失效，清除本地用户信息后跳转登录页
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseOutbundSourceCode.value=null
                            LogUtils.w("BizError $ec,${serverData.errorMsg ?: "请登录"}")
                            ToastUtils.show(serverData.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // When the top activity is not that MainActivity, it is finished after
                            // the login route is requested.
                            if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity()!!.javaClass.name.equals("com.teldalio.warehouse.MainActivity") ){
                                ARouter.getInstance().build("/user/login").navigation()

                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                ActivityUtils.getTopActivity()!!.finish()
                            }
                        }
                        // 需要认证，按认证状态提示或跳转
                        10006 -> {
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // The audit-state handling is the same as in the other requests: if
                            // auditState is "audit", the review toast is shown and the lambda
                            // returns before userAuditState is consulted.
                            if(auditState!=null){
                                when(auditState){
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                }
                            }
                            if(userAuditState!=null){
                                when(userAuditState){
                                    "agree"->{
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    "audit"->{
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "unagree"->{
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else->{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }else{
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            if (!serverData.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(serverData.errorMsg!!)
                            }
                        }
                    } // when
                }
                // 3,根据业务状态码处理UI  -over-
            }
            // The Error handling closes the request the same way as the others: the exception is
            // logged, a network toast appears only for an unknown host, and the batch list is set
            // to null.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains(
                        "kotlinx.coroutines.JobCancellationException"
                    )
                ) {
                    // 请求被取消时不提示
                }
                val throwable = result.exception
                warehouseOutbundSourceCode.value=null
                LogUtils.e("接口异常 ${throwable?.message}")
            }
        }
    }


}
