/*
 * Runs a goods search through HomeService and publishes the outcome as a nullable list in
 * LiveData. reqIndexSearch wraps the service call in serverData inside serverAwait, then branches
 * on success versus DataResult.Error, and within success on the response's retCode. A zero retCode
 * publishes the payload; a nonzero code or an error result publishes null, so observers must read
 * null as no usable result. Some codes also clear stored user fields in AppSpUtils, show toasts
 * and navigate with ARouter.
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
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.ixvalio.service.network.BaseResponse

class SearchViewModel(private val service: HomeService) :BaseViewModel() {

    /**
     * Only this class writes the value; observers get the read-only view below.
     */
    private val indexSearch = MutableLiveData<List<IndexGoodsItemdBean>?>()


    val _indexSearch: LiveData<List<IndexGoodsItemdBean>?>
        get() = indexSearch

    /**
     * The arguments go unchanged, in order, to the service call, and each result replaces the
     * previous value rather than being appended to it.
     */
    fun reqIndexSearch(key: String, brandId: String, orderType: String, orderBy: String, pageIndex: Int){
        serverAwait {
            val result = serverData(
                service.reqIndexSearch( key, brandId, orderType,orderBy, pageIndex)
            )
            if (result.succeeded) {
                // The cast assumes a succeeded result is a DataResult.Success, and its generic
                // arguments are not checked at runtime because of type erasure.
                val data = (result as DataResult.Success<BaseResponse<List<IndexGoodsItemdBean>?>>).data
                if (data.retCode == 0) {
                    // A zero code with a null payload still publishes null, but it is logged as an
                    // error so it can be told apart from an empty list.
                    val list = if (data.data == null) {
                        LogUtils.e(
                            "Server Response Json Ok, But data=null, ${data.retCode},${data.errorMsg}"
                        )
                        null
                    } else {
                        data.data
                    }
                    data.errorMsg
                    indexSearch.value = list
                    LogUtils.w("onBizzOK $list")
                }
                // Null is published before the code-specific branch, so every nonzero code leaves
                // observers with null, even when the branch navigates away.
                if (data.retCode != 0) {
                    indexSearch.value = null
                    LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "Error Message Null"}")
                    when (data.retCode) {
                        10001 -> {
                            indexSearch.value = null
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: ""}")
                            // A toast is shown only for a message that is non-null and not blank.
                            data.errorMsg?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                        10002 -> {
                            // The stored session and profile keys are removed, and the token is
                            // then written back as an empty string, so later reads of that key
                            // find "" rather than no entry.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            indexSearch.value = null
                            LogUtils.w("BizError ${data.retCode},${data.errorMsg ?: "请登录"}")
                            ToastUtils.show(data.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // If there is no top activity, the name is null, equals returns false
                            // and the else branch runs; the route still opens and finish is
                            // skipped by the safe call.
                            var context = ActivityUtils.getTopActivity()
                            if (context?.javaClass?.name.equals("com.teldalio.warehouse.MainActivity")) {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                context?.finish()
                            }

                        }
                        10006 -> {
                            // The value stored under auditState is checked first, and
                            // userAuditState decides the route only when that value is neither
                            // "audit" nor "unagree"; for example, "agree" and "agree" opens the
                            // company auth route.
                            val authUserName = AppSpUtils.getString("auditState")
                            val auditState = AppSpUtils.getString("userAuditState")
                            when (authUserName) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (auditState) {
                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token")
                                                .navigation()
                                        }
                                        else -> {
                                            ARouter.getInstance().build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }

                                }

                            }
                        }

                        else -> {
                            // Other nonzero codes only toast a non-blank server message.
                            data.errorMsg?.apply {
                                if (isNotBlank()) {
                                    ToastUtils.show(this)
                                }
                            }
                        }
                    }
                }
            }
            // The error type is found by matching class names in the exception's string form: an
            // unknown host shows a toast, a cancelled job shows none, and both publish null.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // cancelled requests show no toast
                }
                val exception: Throwable = result.exception
                indexSearch.value = null
                LogUtils.e("接口异常 ${exception.message}")
            }
        }
    }
}
