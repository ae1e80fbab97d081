/*
 * Defines a view model for warehouse-entry requests that calls four CloudStoreService endpoints: a
 * paged list, one order's detail, cancelling an order, and the source codes for an order's SKU.
 * Each request runs inside serverAwait from BaseViewModel and wraps the service call with
 * serverData into a DataResult. It then publishes into its own MutableLiveData: data on retCode 0,
 * null (or false for cancel) on any business error or DataResult.Error. The four flows share no
 * fields. They do share stored preferences: code 10002 wipes the session keys and code 10006 reads
 * the audit-state keys to choose an auth route through ARouter.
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
import com.teldalio.warehouse.cloud.model.WarehouseEntryListItemBean
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.ixvalio.service.network.BaseResponse

/**
 * The service is injected through the constructor and is the only data source. Every public method
 * starts one independent serverAwait block and writes only its own LiveData, so the methods may be
 * called in any order.
 */
class WarehouseEntryViewModel(private val service: CloudStoreService) : BaseViewModel() {

    /**
     * Holds the page most recently requested. Each call replaces the whole value rather than
     * appending, and any failure sets it to null.
     */
    private val warehouseEntryList = MutableLiveData<List<WarehouseEntryListItemBean>>()
    /**
     * Observers read the list through this underscore-named getter, which exposes the private
     * MutableLiveData as read-only.
     */
    val _warehouseEntryList: LiveData<List<WarehouseEntryListItemBean>>
        get() = warehouseEntryList

    /**
     * Holds the last detail fetched. It is null after a failure or when the server answered
     * retCode 0 with no data.
     */
    private val warehouseEntryDetail = MutableLiveData<WarehousrEntryDetailBean>()
    val _warehouseEntryDetail: LiveData<WarehousrEntryDetailBean>
        get() = warehouseEntryDetail

    /**
     * Holds the outcome of the last cancel: true only for retCode 0, false for every failure path.
     * As LiveData, it replays this last value to an observer that attaches later.
     */
    private val warehouseEntryCancel = MutableLiveData<Boolean>()
    val _warehouseEntryCancel: LiveData<Boolean>
        get() = warehouseEntryCancel

    /**
     * Holds the source-code list from the last orderSn/skuId request. Like the other fields, it is
     * replaced, not merged.
     */
    private val warehouseEntrySourceCode = MutableLiveData<List<SourceCodeItemBean>>()
    val _warehouseEntrySourceCode: LiveData<List<SourceCodeItemBean>>
        get() = warehouseEntrySourceCode

    //租仓申请列表
    fun reqWarehouseEntryList(state:String,pageIndex: Int){
        // The whole request, including all toasts, navigation and preference edits below, runs
        // inside this serverAwait block.
        serverAwait {
            // state and pageIndex are passed to the service unchanged; the result type pins the
            // server payload to a list of WarehouseEntryListItemBean.
            val result:DataResult<BaseResponse<List<WarehouseEntryListItemBean>>> = serverData(service.reqWarehouseEntryList(state, pageIndex))
            // The cast below assumes succeeded holds only for DataResult.Success; any other
            // subtype here would throw ClassCastException.
            if(result.succeeded){
                val response =  (result as DataResult.Success).data
                // A transport success still needs retCode 0; any other code goes to the
                // business-error branch, even though HTTP and parsing succeeded.
                if(response.retCode==0){
                    // With retCode 0 and data null, bizResp is null, so observers receive the same
                    // null a failure would give and can tell the two apart only from the log line.
                    val bizResp:List<WarehouseEntryListItemBean>? = if(response.data ==null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }else{
                        // The runCatching block returns its receiver, so bizResp ends up equal to
                        // response.data.
                        response.data.runCatching {
                            return@runCatching this
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }


                    // An empty list from the server is published as an empty list, not null, so
                    // observers can tell "no entries" from "failed".
                    warehouseEntryList.value = bizResp
                    LogUtils.w("onBizzOK $bizResp")
                }else{
                    //error
                    val bizErrMsg = response.errorMsg ?: "Error Message Null"
                    val bizErrCode = response.retCode

                    // Null is published before the code-specific handling below, so an observer
                    // clears its list before any toast or navigation from that handling.
                    warehouseEntryList.value = null
                    LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                    // Only 10001, 10002 and 10006 get special handling; every other non-zero code
                    // falls to the else branch, which only shows the server message.
                    when (response.retCode) {
                        // For 10001, the server message is shown only when it is non-blank; a null
                        // or blank message gives no toast at all.
                        10001 -> {
                            val bizErrorMessage : String =response.errorMsg.let {

                                it

                            }?:""
                            val bizErrorCode : Int =response.retCode

                            warehouseEntryList.value = null
                            LogUtils.w("BizError $bizErrorCode,$bizErrorMessage")

                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 ends the session: seven preference keys are removed, a toast is
                        // shown, and the user is sent to the login route.
                        10002 -> {//登录过期
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val bizErrMsg = response.errorMsg ?: "请登录"
                            val bizErrCode = response.retCode

                            warehouseEntryList.value = null
                            LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                            // Shows the server message when present, otherwise the fixed fallback
                            // prompt from the line above.
                            ToastUtils.show(response.errorMsg?:"请登录")
                            // The token key was just removed; this writes it back as an empty
                            // string. After this call the key therefore exists with an empty value
                            // rather than being absent.
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity decides whether to finish the current screen after
                            // opening login.
                            val currentActivity = ActivityUtils.getTopActivity()
                            // When the top activity is MainActivity, login opens on top and
                            // MainActivity stays in the back stack. Any other top activity is
                            // finished after navigating, so Back does not return to it. With no
                            // top activity, login still opens and nothing is finished.
                            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                currentActivity?.finish()
                            }
                        }
                        // 10006 checks the company audit state first. The personal state in
                        // userAuditState is read only when auditState is neither "audit" nor
                        // "unagree".
                        10006 -> {//认证审核失败
                            val certification = AppSpUtils.getString("auditState")
                            val userCertification = AppSpUtils.getString("userAuditState")
                            // For example, auditState "unagree" shows the failure toast and opens
                            // the company auth route, whatever userAuditState holds.
                            when (certification) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    // For example, auditState "agree" with userAuditState
                                    // "unagree" gives the failure toast and the personal auth
                                    // route. With userAuditState "agree", it goes to company auth
                                    // with no toast.
                                    when (userCertification) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        else -> {
                                            // Any personal state other than the three listed
                                            // strings also opens the personal auth route, without
                                            // a toast.
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            // Codes with no special case only show a non-blank server message; the
                            // list was already set to null above.
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // This check runs after the success block, not as its else, and matches only
            // DataResult.Error.
            if (result is DataResult.Error) {
                Log.d("exception",result.exception.toString())
                // The exception is classified by its class name in the toString text. An unknown
                // host shows a network toast, a coroutine cancellation shows nothing, and any
                // other exception shows no toast but still gets the null below.
                if (result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){

                }
                //错误处理
                val ex = result.exception
                // Every Error publishes null, including cancellations, so observers see a cleared
                // list even when the request was only cancelled.
                warehouseEntryList.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

    //租仓申请详情
    fun reqWarehouseEntryDetail(orderSn: String){
        // Same flow as the list request, but it fetches one record identified by orderSn and
        // publishes into warehouseEntryDetail.
        serverAwait {
            // orderSn is forwarded unchanged; the payload is a single WarehousrEntryDetailBean,
            // not a list.
            val result:DataResult<BaseResponse<WarehousrEntryDetailBean>> = serverData(service.reqWarehouseEntryDetail(orderSn))
            if(result.succeeded){
                val response =  (result as DataResult.Success).data
                if(response.retCode==0){
                    // A retCode 0 reply without data publishes null, so an observer gets null both
                    // for "not found in payload" and for errors.
                    val bizResp:WarehousrEntryDetailBean? = if(response.data ==null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }else{
                        response.data.runCatching {
                            return@runCatching this
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }
                    // The detail is replaced on every successful call; there is no per-orderSn
                    // cache, so the last finished request wins.
                    warehouseEntryDetail.value = bizResp
                    LogUtils.w("onBizzOK $bizResp")
                }else{
                    //error
                    val bizErrMsg = response.errorMsg ?: "Error Message Null"
                    val bizErrCode = response.retCode

                    // On a non-zero code the detail is cleared first, before any session or audit
                    // handling.
                    warehouseEntryDetail.value = null
                    LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                    when (response.retCode) {
                        10001 -> {
                            val bizErrorMessage : String =response.errorMsg.let {

                                it

                            }?:""
                            val bizErrorCode : Int =response.retCode

                            warehouseEntryDetail.value = null
                            LogUtils.w("BizError $bizErrorCode,$bizErrorMessage")

                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // Identical session teardown to the list flow: the same keys are removed,
                        // the token is rewritten empty, and login is opened.
                        10002 -> {//登录过期
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val bizErrMsg = response.errorMsg ?: "请登录"
                            val bizErrCode = response.retCode

                            warehouseEntryDetail.value = null
                            LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                            ToastUtils.show(response.errorMsg?:"请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val currentActivity = ActivityUtils.getTopActivity()
                            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                currentActivity?.finish()
                            }
                        }
                        // Identical audit routing to the list flow: the company state decides
                        // first, then the personal state.
                        10006 -> {//认证审核失败
                            val certification = AppSpUtils.getString("auditState")
                            val userCertification = AppSpUtils.getString("userAuditState")
                            when (certification) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (userCertification) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // A transport or parse failure clears the detail and follows the same name-based toast
            // rules as the list flow.
            if (result is DataResult.Error) {
                Log.d("exception",result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){

                }
                //错误处理
                val ex = result.exception
                // The detail observer receives null for every DataResult.Error, including a
                // cancelled coroutine.
                warehouseEntryDetail.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

    //租仓申请-取消
    fun reqWarehouseEntryCancel(orderSn: String){
        // The cancel flow reports a Boolean outcome instead of a payload.
        serverAwait {
            // The payload type is Any because the cancel result is only logged, never published.
            val result:DataResult<BaseResponse<Any>> = serverData(service.reqWarehouseEntryCancel(orderSn))
            if(result.succeeded){
                val response =  (result as DataResult.Success).data
                if(response.retCode==0){
                    // The data is computed only for the log line below; whether it is null has no
                    // effect on the published outcome.
                    val bizResp:Any? = if(response.data ==null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }else{
                        response.data.runCatching {
                            return@runCatching this
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }
                    // Published as true whenever retCode is 0. For example, {retCode:0, data:null}
                    // still yields true.
                    warehouseEntryCancel.value = true
                    LogUtils.w("onBizzOK $bizResp")
                }else{
                    //error

                    val bizErrMsg = response.errorMsg ?: "Error Message Null"
                    val bizErrCode = response.retCode

                    // Any non-zero retCode publishes false first; 10001 and 10002 set false again
                    // inside their branches.
                    warehouseEntryCancel.value = false
                    LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                    when (response.retCode) {
                        10001 -> {
                            val bizErrorMessage : String =response.errorMsg.let {

                                it

                            }?:""
                            val bizErrorCode : Int =response.retCode

                            warehouseEntryCancel.value = false
                            LogUtils.w("BizError $bizErrorCode,$bizErrorMessage")

                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // After a cancel rejected for an expired session, observers see false, and
                        // login opens as in the other flows.
                        10002 -> {//登录过期
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val bizErrMsg = response.errorMsg ?: "请登录"
                            val bizErrCode = response.retCode

                            warehouseEntryCancel.value = false
                            LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                            ToastUtils.show(response.errorMsg?:"请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val currentActivity = ActivityUtils.getTopActivity()
                            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                currentActivity?.finish()
                            }
                        }
                        // Audit routing here matches the other flows; the cancel outcome has
                        // already been set to false.
                        10006 -> {//认证审核失败
                            val certification = AppSpUtils.getString("auditState")
                            val userCertification = AppSpUtils.getString("userAuditState")
                            when (certification) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (userCertification) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // A cancel that never reached a business answer is also reported as false, so
            // observers cannot tell a network failure from a rejection.
            if (result is DataResult.Error) {
                Log.d("exception",result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){

                }
                //错误处理
                val ex = result.exception
                // False is published for every exception type, including the cancellation case
                // that shows no toast.
                warehouseEntryCancel.value = false
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

    //获取SourceCode
    fun reqWarehouseEntrySourceCode(orderSn:String,skuId:String){
        // Fetches source codes for one SKU of one order; both ids are needed.
        serverAwait {
            // orderSn and skuId are forwarded in that order; the reply is a list of
            // SourceCodeItemBean.
            val result:DataResult<BaseResponse<List<SourceCodeItemBean>>> = serverData(service.reqWarehouseEntrySourceCode(orderSn,skuId))
            if(result.succeeded){
                val response =  (result as DataResult.Success).data
                if(response.retCode==0){
                    // retCode 0 with null data publishes null rather than an empty list.
                    val bizResp:List<SourceCodeItemBean>? = if(response.data ==null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }else{
                        response.data.runCatching {
                            return@runCatching this
                        }.onFailure {
                            it.printStackTrace()
                        }.getOrNull()
                    }
                    // An empty list from the server reaches observers as an empty list, distinct
                    // from the null of a failure.
                    warehouseEntrySourceCode.value = bizResp
                    LogUtils.w("onBizzOK $bizResp")
                }else{
                    //error

                    val bizErrMsg = response.errorMsg ?: "Error Message Null"
                    val bizErrCode = response.retCode

                    // On any business error the source-code list is cleared before the
                    // code-specific handling runs.
                    warehouseEntrySourceCode.value = null
                    LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                    when (response.retCode) {
                        10001 -> {
                            val bizErrorMessage : String =response.errorMsg.let {

                                it

                            }?:""
                            val bizErrorCode : Int =response.retCode

                            warehouseEntrySourceCode.value = null
                            LogUtils.w("BizError $bizErrorCode,$bizErrorMessage")

                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // Session expiry while loading source codes clears the same preference
                        // keys and opens login, the same as the other three requests.
                        10002 -> {//登录过期
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            val bizErrMsg = response.errorMsg ?: "请登录"
                            val bizErrCode = response.retCode

                            warehouseEntrySourceCode.value = null
                            LogUtils.w("BizError $bizErrCode,$bizErrMsg")

                            ToastUtils.show(response.errorMsg?:"请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val currentActivity = ActivityUtils.getTopActivity()
                            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                currentActivity?.finish()
                            }
                        }
                        // The same two stored audit states pick the toast and route here as in the
                        // other flows.
                        10006 -> {//认证审核失败
                            val certification = AppSpUtils.getString("auditState")
                            val userCertification = AppSpUtils.getString("userAuditState")
                            when (certification) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (userCertification) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }

                }
            }

            // Transport failures clear the source-code list and show the network toast only for an
            // unknown host.
            if (result is DataResult.Error) {
                Log.d("exception",result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){

                }
                //错误处理
                val ex = result.exception
                // Null is published for every DataResult.Error, so a pending source-code view is
                // cleared even when the request was cancelled.
                warehouseEntrySourceCode.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

}
