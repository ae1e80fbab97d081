/*
 * Loads the home screen's main data, a paged recommendation list and the user's profile through
 * HomeService, and publishes each result to its own LiveData. Each response is unwrapped with
 * serverData and passed to three private handlers. onBizzOk handles a retCode of 0, onBizzFail
 * handles any other retCode, and onBizzError handles a failed request, so at most one of their
 * blocks runs per response. Failure paths publish null, and onBizzFail also reacts to codes 10001,
 * 10002 and 10006. A good profile response is copied into AppSpUtils under the same keys that the
 * 10002 branch removes.
 */
package com.teldalio.warehouse.home.vm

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
import com.teldalio.warehouse.home.api.HomeService
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.teldalio.warehouse.home.model.IndexMainBean
import com.ixvalio.service.network.BaseResponse
import com.ixvalio.service.network.UserInfoBean

class HomeViewModel(private val service: HomeService) : BaseViewModel() {

    /**
     * The mutable holders stay private and views read them through the underscored getters below;
     * because every failure path stores null, observers must accept a null value.
     */
    private val indexMain = MutableLiveData<IndexMainBean>()
    private val indexRecommend = MutableLiveData<List<IndexGoodsItemdBean>>()
    private val userInfo = MutableLiveData<UserInfoBean>()
    val _indexMain: LiveData<IndexMainBean> get() = indexMain
    val _indexRecommend: LiveData<List<IndexGoodsItemdBean>> get() = indexRecommend
    val _userInfo: LiveData<UserInfoBean> get() = userInfo



    /**
     * Setting value directly needs the serverAwait block to run on the main thread, since
     * LiveData.setValue throws on other threads.
     */
    fun reqIndexMain() {
        serverAwait {
            val response = service.reqIndexMain().serverData()
            response.onBizzOk {
                indexMain.value = it
                LogUtils.w("onBizzOK $it")
            }
            response.onBizzFail { message, code ->
                indexMain.value = null
                LogUtils.w("BizError $code,$message")
            }
            response.onBizzError { ex ->
                indexMain.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }


    /**
     * Each call replaces the published list instead of appending to it, so collecting several
     * pages is left to the observer.
     */
    fun reqIndexRecommend(pageIndex: Int) {
        serverAwait {
            val response = service.reqIndexRecommend(pageIndex).serverData()
            response.onBizzOk {
                indexRecommend.value = it
                LogUtils.w("onBizzOK $it")
            }
            response.onBizzFail { message, code ->
                indexRecommend.value = null
                LogUtils.w("BizError $code,$message")
            }
            response.onBizzError { ex ->
                indexRecommend.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }




    fun getUserInfo() {
        serverAwait {
            val response = service.reqUserInfo().serverData()
            response.onBizzOk {
                userInfo.value = it

                // Only non-null fields are stored, so a field missing from a later response leaves
                // the earlier stored value in place; contactName is saved under the userName key.
                AppSpUtils.apply {
                    it?.let {
                        it.contactName?.let { name -> put("userName", name) }
                        it.companyName?.let { name -> put("companyName", name) }
                        it.id?.let { id -> put("userId", id) }
                        it.idCard?.let { idCard -> put("idCard", idCard) }
                    }
                }
                LogUtils.w("onBizzOK $it")
            }
            response.onBizzFail { message, code ->
                userInfo.value = null
                LogUtils.w("BizError $code,$message")
            }
            response.onBizzError { ex ->
                userInfo.value = null
                LogUtils.e("接口异常 ${ex.message}")
            }
        }
    }

}

// Runs block with the payload when the server answered with retCode 0; the payload may be null.
private inline fun <T> DataResult<BaseResponse<T>>.onBizzOk(block: (T?) -> Unit) {
    if (!succeeded) return
    // The cast relies on succeeded being true only for DataResult.Success; any other subtype would
    // throw ClassCastException here.
    val data = (this as DataResult.Success<BaseResponse<T>>).data
    if (data.retCode == 0) {
        val bean = data.data
        // A null payload with retCode 0 is only logged, and block still runs with null, which the
        // callers then publish.
        if (bean == null) {
            LogUtils.e("Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}")
        }
        block(bean)
    }
}

// Runs block for a non-zero retCode and applies the shared handling of the known codes.
private inline fun <T> DataResult<BaseResponse<T>>.onBizzFail(block: (message: String, code: Int) -> Unit) {
    if (!succeeded) return
    val data = (this as DataResult.Success<BaseResponse<T>>).data
    val code = data.retCode
    if (code == 0) return
    // This runs for every non-zero code before the code-specific handling; for 10001 and 10002,
    // block is called a second time below with a different fallback message.
    block(data.errorMsg ?: "Error Message Null", code)

    when (code) {
        10001 -> {
            block(data.errorMsg ?: "", code)
            val errorMsg = data.errorMsg
            if (!errorMsg.isNullOrBlank()) {
                ToastUtils.show(errorMsg)
            }
        }
        10002 -> {
            // the stored login is dropped and the user is sent to the login page
            AppSpUtils.remove("sp_key_user_token")
            AppSpUtils.remove("userName")
            AppSpUtils.remove("companyName")
            AppSpUtils.remove("idCard")
            AppSpUtils.remove("userId")
            AppSpUtils.remove("auditState")
            AppSpUtils.remove("userAuditState")
            block(data.errorMsg ?: "请登录", code)
            ToastUtils.show(data.errorMsg ?: "请登录")
            // The removals are followed by this put, so the token key ends up holding an empty
            // string rather than being absent.
            AppSpUtils.apply {
                put("sp_key_user_token", "")
            }
            val currentActivity: Activity? = ActivityUtils.getTopActivity()
            // Both branches open the login route; the check only decides whether a top activity
            // other than MainActivity is finished afterwards, and a null top activity skips the
            // finish.
            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                ARouter.getInstance().build("/user/login").navigation()
            } else {
                ARouter.getInstance().build("/user/login").navigation()
                currentActivity?.finish()
            }
        }
        10006 -> {
            // the company audit state is checked first, then the personal one
            val auditState = AppSpUtils.getString("auditState")
            val userAuditState = AppSpUtils.getString("userAuditState")
            // Only "audit" or "unagree" here returns early; for example, auditState "agree" with
            // userAuditState "unagree" falls through and ends on the personal auth route.
            when (auditState) {
                "audit" -> {
                    ToastUtils.show("正在认证审核中")
                    return
                }
                "unagree" -> {
                    ToastUtils.show("认证审核失败")
                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                    return
                }
            }
            when (userAuditState) {
                "audit" -> {
                    ToastUtils.show("正在认证审核中")
                }
                "agree" -> {
                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                }
                "unagree" -> {
                    ToastUtils.show("认证审核失败")
                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                }
                else -> {
                    ARouter.getInstance().build("/user/personalAuth/token").navigation()
                }
            }
        }
        else -> {
            // Other non-zero codes show the server message only when it is non-blank.
            val errorMsg = data.errorMsg
            if (!errorMsg.isNullOrBlank()) {
                ToastUtils.show(errorMsg)
            }
        }
    }
}

// Runs block with the exception when the request itself failed.
private inline fun DataResult<*>.onBizzError(block: (Throwable) -> Unit) {
    if (this is DataResult.Error) {
        Log.d("exception", this.exception.toString())
        // The exception is matched by its toString text, so an exception whose text lacks this
        // class name gets no toast.
        if (this.exception.toString().contains("java.net.UnknownHostException")) {
            ToastUtils.show("网络错误")
        } else if (this.exception.toString()
                .contains("kotlinx.coroutines.JobCancellationException")
        ) {
            // cancelled requests show no toast
        }
        // block runs for every error, cancellation included, so callers publish null even for a
        // cancelled request.
        block(this.exception)
    }
}
