/*
 * Runs waybill transfer requests (create, paged list, detail and cancel) through CloudStoreService
 * and publishes each outcome into its own LiveData for observers. Each req method hands a block to
 * serverAwait, wraps the service response with serverData, and branches on the DataResult. A
 * success with retCode 0 posts the payload or true; any other retCode posts false or null and then
 * applies code-specific handling; a DataResult.Error posts false or null after logging. Code 10002
 * clears stored user fields and opens the login route, and code 10006 picks an authentication
 * route from stored audit states.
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
import com.teldalio.warehouse.cloud.model.TransferDetailBean
import com.teldalio.warehouse.cloud.model.TransferItemBean
import com.teldalio.warehouse.cloud.net.CloudStoreService

/**
 * 运单记录
 */
class WaybillViewModel(private val service: CloudStoreService) : BaseViewModel() {

    /**
     * Set to true after a create call returns retCode 0, and to false on every non-zero retCode
     * and on a DataResult.Error. It is exposed read-only through _createTransfer.
     */
    private val createTransfer = MutableLiveData<Boolean>()
    val _createTransfer: LiveData<Boolean>
        get() = createTransfer

    /**
     * Set to the returned page of transfer items on retCode 0. It is null when the payload is
     * missing, reading it fails, the retCode is non-zero, or the call errors, so observers cannot
     * tell an empty page from a failure by null alone.
     */
    private val transferList = MutableLiveData<List<TransferItemBean>>()
    val _transferList: LiveData<List<TransferItemBean>>
        get() = transferList

    /**
     * Holds the last requested transfer detail. Every failure path writes null, which overwrites
     * any detail shown before.
     */
    private val transferDetail = MutableLiveData<TransferDetailBean?>()
    val _transferDetail: LiveData<TransferDetailBean?>
        get() = transferDetail

    /**
     * Set to true when a cancel call returns retCode 0 and to false on every other outcome; it is
     * read through _cancelTransfer.
     */
    private val cancelTransfer = MutableLiveData<Boolean>()
    val _cancelTransfer: LiveData<Boolean>
        get() = cancelTransfer

    /**
     * The six strings are passed to the service unchanged. The result reaches callers only through
     * _createTransfer, toasts and navigation, never as a return value.
     */
    fun reqCreateTransfer(
        logisticsTime:String,
        remark:String,
        logisticsType:String,
        goodsInfo:String,//货物信息
        deliveryInfo:String,//提货人信息
        senderInfo:String,//发件人信息
    ) {
        // All later steps run inside this block, so return@serverAwait in the 10006 handling ends
        // the whole request handling early.
        serverAwait {
            // serverData turns the service response into a DataResult. Only its success form and
            // its DataResult.Error form are examined below.
            val result = service.reqCreateTransfer(logisticsTime, remark, logisticsType, goodsInfo, deliveryInfo, senderInfo)
                .serverData()
            if (result.succeeded) {
                // The cast relies on succeeded being true only for DataResult.Success. data is the
                // response envelope carrying retCode, errorMsg and the payload.
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    // Every class is assignable to Any, so the String check is true and a non-null
                    // payload is kept as is. mData only feeds the success log line.
                    val mData: Any? = if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                        null
                    } else if (Any::class.java.isAssignableFrom(String::class.java)) {
                        // types that accept a String are taken as is
                        data.data
                    } else {
                        runCatching {
                            data.data
                        }.onFailure { e ->
                            e.printStackTrace()
                        }.getOrNull()
                    }
                    // True is posted whenever retCode is 0, whether or not the server sent a
                    // payload.
                    createTransfer.setValue(true)
                    LogUtils.w("onBizzOK $mData")
                }
                // This is a separate check rather than an else. Every non-zero code first posts
                // false and logs, then the when adds code-specific handling on top.
                if (data.retCode != 0) {
                    val mRetCode: Int = data.retCode
                    val mRetMsg: String = data.errorMsg ?: "Error Message Null"
                    createTransfer.setValue(false)
                    LogUtils.w("BizError ${mRetCode},${mRetMsg}")
                    when (data.retCode) {
                        // For 10001 the server message is toasted only when it is non-blank. A
                        // null or blank message leaves no toast, only the log line.
                        10001 -> {
                            createTransfer.setValue(false)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }

                        10002 -> {
                            // For 10002 every listed user key is removed from local storage before
                            // the login route opens, so screens reached afterwards find no stored
                            // name, id or audit state.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            createTransfer.setValue(false)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            // After removal the token key is written back holding an empty string,
                            // so the key exists again but carries no token.
                            AppSpUtils.put("sp_key_user_token", "")
                            // getTopActivity may return null. In that case only the login route
                            // opens, because activity?.finish() does nothing.
                            val activity = ActivityUtils.getTopActivity()
                            // When the top activity is MainActivity it is kept under the login
                            // screen. Any other top activity is finished right after navigation
                            // starts.
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                                activity?.finish()
                            }
                        }

                        10006 -> {
                            // For 10006 two stored audit states are read. auditState is checked
                            // first, and its 'unagree' and 'audit' values decide the outcome
                            // alone.
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            // For 'unagree' or 'audit', return@serverAwait ends the block, so the
                            // userAuditState check below never runs. Any other value falls
                            // through.
                            when (auditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                    // Returning here prevents a second route from being opened by
                                    // the userAuditState branch.
                                    return@serverAwait
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }

                                else -> {
                                }

                            }

                            // This is reached only when auditState was neither 'unagree' nor
                            // 'audit'. Example: auditState 'agree' with userAuditState 'agree'
                            // opens the company auth route, while auditState 'agree' with no
                            // stored userAuditState falls to else and opens the personal auth
                            // route.
                            when (userAuditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "agree" -> {
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "audit" -> {
                                    // With userAuditState 'audit' only a toast is shown and no
                                    // route opens.
                                    ToastUtils.show("正在认证审核中")
                                }

                                else -> {
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                            }
                        }

                        else -> {
                            // Any other non-zero code only toasts a non-blank server message.
                            // False was already posted above.
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }

            // This is independent of the success branch. A DataResult.Error skips all retCode
            // handling and lands only here.
            if (result is DataResult.Error) {
                val mException: Throwable = result.exception
                Log.d("exception",mException.toString())
                // The match is on the exception's string form, so only an UnknownHostException
                // gets the network error toast. Other exceptions are just logged.
                if(mException.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if (mException.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // cancelled requests show no message
                }
                // Every error posts false, so an observer waiting on _createTransfer always gets
                // an answer even when no toast is shown.
                createTransfer.setValue(false)
                LogUtils.e("接口异常 ${mException.message}")
            }
        }
    }

    /**
     * Fetches one page of transfers filtered by state, with pageIndex passed through as is. Each
     * call replaces _transferList instead of appending, so this ViewModel keeps no earlier pages.
     */
    fun reqTransferList(
        state:String,
        pageIndex:Int
    ) {
        // The handling follows the same steps as reqCreateTransfer, but posts a list or null
        // instead of a Boolean.
        serverAwait {
            val result = service.reqTransferList(state, pageIndex).serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    // List is not assignable from String, so a non-null payload takes the
                    // runCatching branch. If reading it throws, the stack trace is printed and the
                    // result becomes null.
                    val mData: List<TransferItemBean>? = if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        // types that accept a String are taken as is
                        data.data as List<TransferItemBean>
                    } else {
                        runCatching {
                            data.data
                        }.onFailure { e ->
                            e.printStackTrace()
                        }.getOrNull()
                    }
                    // The posted value may be null either because the server sent no data or
                    // because reading it failed.
                    transferList.setValue(mData)
                    LogUtils.w("onBizzOK $mData")
                }
                // Non-zero codes post null, the same value as a missing payload on success.
                if (data.retCode != 0) {
                    val mRetCode: Int = data.retCode
                    val mRetMsg: String = data.errorMsg ?: "Error Message Null"
                    transferList.setValue(null)
                    LogUtils.w("BizError ${mRetCode},${mRetMsg}")
                    when (data.retCode) {
                        // For 10001 null is posted and a non-blank server message is toasted.
                        10001 -> {
                            transferList.setValue(null)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }

                        // Same local user reset and login routing as in reqCreateTransfer. The
                        // list observer receives null before the login route opens.
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            transferList.setValue(null)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                                activity?.finish()
                            }
                        }

                        // Same audit routing as in reqCreateTransfer. auditState 'unagree' or
                        // 'audit' returns early; otherwise userAuditState picks the personal or
                        // company auth route.
                        10006 -> {
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                    return@serverAwait
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }

                                else -> {
                                }

                            }

                            when (userAuditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "agree" -> {
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }

                                else -> {
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                            }
                        }

                        else -> {
                            // Other non-zero codes add only a toast of a non-blank server message.
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }

            // A DataResult.Error skips retCode handling. The list is cleared to null after the
            // optional network toast.
            if (result is DataResult.Error) {
                val mException: Throwable = result.exception
                Log.d("exception",mException.toString())
                // Only a failed host lookup shows a toast. The string match also catches wrapped
                // exceptions whose text includes that class name.
                if(mException.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if (mException.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // cancelled requests show no message
                }
                transferList.setValue(null)
                LogUtils.e("接口异常 ${mException.message}")
            }
        }
    }

    /**
     * Loads one transfer by its order number into _transferDetail. A failed lookup overwrites any
     * previously shown detail with null.
     */
    fun reqTransferDetail(
        orderSn:String
    ) {
        serverAwait {
            val result = service.reqTransferDetail(orderSn).serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    // TransferDetailBean is not assignable from String, so a present payload goes
                    // through runCatching and becomes null if reading it throws.
                    val mData: TransferDetailBean? = if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                        null
                    } else if (TransferDetailBean::class.java.isAssignableFrom(String::class.java)) {
                        // types that accept a String are taken as is
                        data.data as TransferDetailBean
                    } else {
                        runCatching {
                            data.data
                        }.onFailure { e ->
                            e.printStackTrace()
                        }.getOrNull()
                    }
                    // Null is posted as a valid value here, so observers must handle a detail that
                    // is absent even though retCode was 0.
                    transferDetail.setValue(mData)
                    LogUtils.w("onBizzOK $mData")
                }
                if (data.retCode != 0) {
                    val mRetCode: Int = data.retCode
                    val mRetMsg: String = data.errorMsg ?: "Error Message Null"
                    // Any non-zero retCode clears the detail before the code-specific handling
                    // runs.
                    transferDetail.setValue(null)
                    LogUtils.w("BizError ${mRetCode},${mRetMsg}")
                    when (data.retCode) {
                        10001 -> {
                            transferDetail.setValue(null)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }

                        // Same local user reset as in the other requests. The detail is cleared,
                        // and a top activity other than MainActivity is finished after the login
                        // route opens.
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            transferDetail.setValue(null)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                                activity?.finish()
                            }
                        }

                        // Same two-level audit check. Early returns on auditState leave
                        // transferDetail already set to null by the non-zero path above.
                        10006 -> {
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                    return@serverAwait
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }

                                else -> {
                                }

                            }

                            when (userAuditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "agree" -> {
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }

                                else -> {
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                            }
                        }

                        else -> {
                            // Other codes show only a non-blank server message.
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }

            // Network and other failures clear the detail to null after logging the exception
            // text.
            if (result is DataResult.Error) {
                val mException: Throwable = result.exception
                Log.d("exception",mException.toString())
                if(mException.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if (mException.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // cancelled requests show no message
                }
                transferDetail.setValue(null)
                LogUtils.e("接口异常 ${mException.message}")
            }
        }
    }
    /**
     * Asks the server to cancel the transfer with this order number and reports true or false
     * through _cancelTransfer. The payload itself is only logged.
     */
    fun reqTransferCancel(
        orderSn:String
    ) {
        // Mirrors reqCreateTransfer step for step, writing to cancelTransfer instead.
        serverAwait {
            val result = service.reqTransferCancel(orderSn).serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                if (data.retCode == 0) {
                    // As in create, Any is assignable from String, so a present payload is kept
                    // unchanged for the log line.
                    val mData: Any? = if (data.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
                        null
                    } else if (Any::class.java.isAssignableFrom(String::class.java)) {
                        // types that accept a String are taken as is
                        data.data
                    } else {
                        runCatching {
                            data.data
                        }.onFailure { e ->
                            e.printStackTrace()
                        }.getOrNull()
                    }
                    // True means retCode 0, even if the server returned no payload.
                    cancelTransfer.setValue(true)
                    LogUtils.w("onBizzOK $mData")
                }
                if (data.retCode != 0) {
                    val mRetCode: Int = data.retCode
                    val mRetMsg: String = data.errorMsg ?: "Error Message Null"
                    // Every non-zero code posts false before any toast or navigation, so an
                    // observer can react before the screen changes.
                    cancelTransfer.setValue(false)
                    LogUtils.w("BizError ${mRetCode},${mRetMsg}")
                    when (data.retCode) {
                        10001 -> {
                            cancelTransfer.setValue(false)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }

                        // The same local user fields are cleared and the login route opens, as for
                        // the other requests.
                        10002 -> {
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            cancelTransfer.setValue(false)
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null && activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                            } else {
                                ARouter.getInstance().build("/user/login")
                                    .navigation() //重新登录跳转
                                activity?.finish()
                            }
                        }

                        // Audit routing: auditState 'unagree' opens the company auth route and
                        // returns, auditState 'audit' toasts and returns, and otherwise
                        // userAuditState decides.
                        10006 -> {
                            var auditState = AppSpUtils.getString("auditState")
                            var userAuditState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                    return@serverAwait
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                    return@serverAwait
                                }

                                else -> {
                                }

                            }

                            // Example: auditState unset and userAuditState 'unagree' shows the
                            // failure toast and opens the personal auth route.
                            when (userAuditState) {
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "agree" -> {
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token")
                                        .navigation()//认证审核跳转
                                }

                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }

                                else -> {
                                    ARouter.getInstance()
                                        .build("/user/personalAuth/token")
                                        .navigation()//认证审核跳转
                                }

                            }
                        }

                        else -> {
                            // Remaining non-zero codes only toast a non-blank server message.
                            if (!data.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(data.errorMsg!!)
                            }
                        }
                    }
                }
            }

            // A DataResult.Error bypasses retCode handling entirely and always posts false below.
            if (result is DataResult.Error) {
                val mException: Throwable = result.exception
                Log.d("exception",mException.toString())
                if(mException.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if (mException.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // cancelled requests show no message
                }
                // False is posted whatever the exception was, including ones that get no toast.
                cancelTransfer.setValue(false)
                LogUtils.e("接口异常 ${mException.message}")
            }
        }
    }
}
