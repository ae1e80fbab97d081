/*
 * Loads one page of warehouse goods through CloudStoreService and publishes it to a LiveData that
 * the UI observes. It also reacts to server business codes and network failures.
 * reqWarehouseGoodsList runs the call inside serverAwait, unwraps it with serverData into a
 * DataResult, and then either posts the list or posts null. Posting null is followed by
 * code-specific handling: a toast, clearing the stored login fields and opening the login route,
 * or opening an authentication route.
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
import com.teldalio.warehouse.cloud.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.ixvalio.service.network.BaseResponse

/**
 * @Description: 云仓库存信息数据模型
 */
class StockListViewModel(private val service: CloudStoreService) : BaseViewModel() {

    /*仓库货品列表数据*/
    private val warehouseGoodsList = MutableLiveData<List<WarehouseGoodsItemBean>>()
    /**
     * Read-only view of the goods list. Observers receive null after every business error or
     * exception, and also when retCode is 0 but data is missing, so null must be handled as "no
     * list".
     */
    val _warehouseGoodsList: LiveData<List<WarehouseGoodsItemBean>>
        get() = warehouseGoodsList

    /*请求仓库货品接口*/
    fun reqWarehouseGoodsList(key: String, warehouseId: String, pageIndex: Int) {
        serverAwait {
            val result = service
                .reqWarehouseGoodsList(key, warehouseId, pageIndex)
                .serverData()

            // The cast on the next line assumes that any result reporting succeeded is a
            // DataResult.Success wrapping a BaseResponse.
            if (result.succeeded) {
                val response = (result as DataResult.Success<BaseResponse<*>>).data
                // A retCode of 0 is treated as business success. The unchecked cast to
                // List<WarehouseGoodsItemBean> does not verify element types here, so a mismatch
                // only surfaces where the items are read.
                if (response.retCode == 0) {
                    @Suppress("UNCHECKED_CAST")
                    val list = (if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    } else {
                        // If reading data throws, the stack trace is printed and the list becomes
                        // null instead of the exception escaping.
                        runCatching { response.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    }) as List<WarehouseGoodsItemBean>?
                    warehouseGoodsList.value = list
                    LogUtils.w("onBizzOK $list")
                }
                // This check is separate from the one above, but retCode is not changed in
                // between, so exactly one of the two blocks runs.
                if (response.retCode != 0) {
                    warehouseGoodsList.value = null
                    LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "Error Message Null"}")
                    // For example, retCode 10001 with errorMsg "x" posts null and shows the toast
                    // "x". A blank message shows no toast.
                    when (response.retCode) {
                        10001 -> {
                            warehouseGoodsList.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: ""}")

                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg!!)
                            }
                        }
                        // The token and user fields are removed, and then the token key is written
                        // back as an empty string to mark the user as logged out.
                        10002 -> {
                            //token校验失败
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            warehouseGoodsList.value = null
                            LogUtils.w("BizError ${response.retCode},${response.errorMsg ?: "请登录"}")
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            //更改登录状态
                            AppSpUtils.put("sp_key_user_token", "")
                            //页面跳转
                            val currentActivity = ActivityUtils.getTopActivity()
                            // Both branches open the login route. The top activity is finished
                            // only when it is not MainActivity, so MainActivity stays underneath
                            // the login screen.
                            if (currentActivity != null && currentActivity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                currentActivity?.finish()
                            }
                        }
                        // The stored auditState is checked first, and userAuditState only when
                        // auditState is neither "audit" nor "unagree". For example, an unknown
                        // auditState with userAuditState "agree" opens the company authentication
                        // route, while any other userAuditState value opens personal
                        // authentication.
                        10006 -> {
                            //跳转认证页面
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            when (auditState) {
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance()
                                        .build("/user/companyAuth/token").navigation()
                                }
                                else -> {
                                    when (userAuditState) {
                                        "unagree" -> {
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token")
                                                .navigation()
                                        }

                                        "audit" -> {
                                            ToastUtils.show("正在认证审核中")
                                        }

                                        "agree" -> {
                                            ARouter.getInstance()
                                                .build("/user/companyAuth/token").navigation()
                                        }

                                        else -> {
                                            ARouter.getInstance()
                                                .build("/user/personalAuth/token")
                                                .navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other non-zero code only shows the server message, and only when
                            // it is not blank.
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg!!)
                            }
                        }
                    }
                }
            }

            // For an Error, the exception text decides the toast: it contains UnknownHostException
            // → "网络错误", cancellation → nothing. In every Error case the list is still set to null
            // and the message is logged.
            if (result is DataResult.Error) {
                Log.d("exception", result.exception.toString())
                if (result.exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")

                } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                    // 协程取消时不提示
                }
                warehouseGoodsList.value = null
                LogUtils.e("接口异常 ${result.exception.message}")
            }
        }
    }
}
