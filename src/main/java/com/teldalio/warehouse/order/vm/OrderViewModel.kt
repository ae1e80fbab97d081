/*
 * Loads order lists, order details and shipping records from OrderService and publishes each
 * result into its own LiveData. Each of the three public methods passes its whole request to
 * serverAwait and turns the call into a DataResult with serverData. It then branches on the body's
 * retCode. Zero publishes the payload. Any other code publishes null and then runs the same
 * handling in every method, which may show a toast, clear stored login fields, or navigate with
 * ARouter. A DataResult.Error also publishes null, so observers get null both for non-zero codes
 * and for request errors.
 */
package com.teldalio.warehouse.order.vm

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
import com.teldalio.warehouse.order.model.OrderDetailBean
import com.teldalio.warehouse.order.model.OrderItemBean
import com.teldalio.warehouse.order.model.OrderListBean
import com.teldalio.warehouse.order.model.OrderShipListBean
import com.teldalio.warehouse.order.net.OrderService

/**
 * OrderService arrives through the constructor. serverAwait comes from BaseViewModel, and each
 * public method hands it the full request-and-dispatch block.
 */
class OrderViewModel(private val service : OrderService) : BaseViewModel(){

    /**
     * Only this class writes these mutable holders. Views read them through the read-only LiveData
     * properties below, so they cannot post values themselves.
     */
    private val _orderList = MutableLiveData<OrderListBean>()
    private val _orderDetail = MutableLiveData<OrderDetailBean>()
    /**
     * Shipping data is published as a bare nullable list, not wrapped in a bean, so observers can
     * receive either null or a list.
     */
    private val _orderShip = MutableLiveData<List<OrderShipListBean>>()

    /**
     * Each getter returns the matching private holder typed as LiveData. Callers see the same
     * instance, narrowed to read-only.
     */
    val orderList : LiveData<OrderListBean>
        get() = _orderList
    val orderDetail : LiveData<OrderDetailBean>
        get() = _orderDetail
    val orderShip : LiveData<List<OrderShipListBean>>
        get() = _orderShip

    // 根据状态获取订单列表
    fun getOrderList(state: String,pageIndex: Int){
        // state and pageIndex go to the service unchanged. The published OrderListBean pairs that
        // same state with the returned items. Example: getOrderList("x", 2) with retCode 0 and
        // three items in data publishes OrderListBean("x", those three items).
        serverAwait {
            // The cast to DataResult.Success on the next lines assumes that succeeded is true only
            // for a Success result.
            val response = service.getOrderList(state,pageIndex).serverData()
            if (response.succeeded){
                val body = (response as DataResult.Success).data
                // Every non-zero code first publishes null, so the observer is cleared before any
                // toast or navigation below, whatever the code is.
                if (body.retCode !=0){
                    body.errorMsg
                    _orderList.value = null
                    when(body.retCode){
                        // For 10001 the server message is toasted only when it is non-blank. A
                        // null or blank message shows nothing.
                        10001 ->{
                            body.errorMsg
                            _orderList.value = null
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                        10002 ->{
                            // For 10002, seven stored keys are removed: token, userName,
                            // companyName, idCard, userId, auditState and userAuditState. Then the
                            // server message is toasted, or "请登录" when the message is null.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            body.errorMsg
                            _orderList.value = null
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            // The token is written back as an empty string after being removed, so
                            // the key ends up present with an empty value.
                            AppSpUtils.put("sp_key_user_token", "")
                            // 验证当前页面是否为首页，如果不是跳转到登录页面销毁当前页面
                            var w = ActivityUtils.getTopActivity()
                            // When MainActivity is on top, the login route opens above it and
                            // MainActivity stays. For any other activity, login opens and then
                            // that activity is finished. If there is no top activity, the else
                            // branch still navigates, and the safe call skips finish.
                            if (w !=null && w.javaClass.name == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                w?.finish()
                            }
                        }
                        // For 10006 the stored auditState decides first. "unagree" shows a toast
                        // and opens companyAuth, and "audit" only shows a toast. Any other value,
                        // including a missing one, falls through to the userAuditState check.
                        10006 ->{
                            when(AppSpUtils.getString("auditState")){
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                "audit" -> ToastUtils.show("正在认证审核中")
                                else ->{
                                    // userAuditState: "unagree" shows a toast and opens
                                    // personalAuth, "agree" opens companyAuth with no toast,
                                    // "audit" only shows a toast, and anything else opens
                                    // personalAuth. Example: auditState "" and userAuditState
                                    // "agree" opens companyAuth silently.
                                    when(AppSpUtils.getString("userAuditState")){
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" ->{
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "audit" -> ToastUtils.show("正在认证审核中")
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else ->{
                            // Any other non-zero code only toasts the server message, and only
                            // when it is non-blank.
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                    }
                }
                // This is a separate check rather than an else. Because the block above covers
                // every non-zero code, the two blocks never both run for one response.
                if (body.retCode == 0){
                    // Null data is logged with the code and message. The list is still wrapped, so
                    // the observer receives a non-null OrderListBean(state, null), not a null
                    // value.
                    val result: Any? = if (body.data == null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                        null
                    } else {
                        // runCatching turns any exception thrown while reading body.data into a
                        // printed stack trace and a null result.
                        runCatching { body.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    }
                    // The untyped result is cast to a nullable item list. A null from either
                    // branch above becomes the bean's item list.
                    _orderList.value = OrderListBean(state, result as MutableList<OrderItemBean>?)
                }
            } else if(response is DataResult.Error){
                // The exception's text decides the toast. Text containing UnknownHostException
                // shows "网络错误". Cancellation and every other exception show nothing. Null is
                // published in every case.
                Log.d("exception",response.exception.toString())
                if (response.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                } else if (response.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // 协程取消时不提示
                }
                _orderList.value = null
            }

        }
    }

    // 获取订单详情
    fun getOrderDetail(orderSn:String){
        // The flow matches getOrderList, keyed by orderSn alone. Unlike the list, the payload is
        // published directly, so null data reaches observers as null.
        serverAwait {
            val response = service.getOrderDetail(orderSn).serverData()
            if (response.succeeded){
                val body = (response as DataResult.Success).data
                // A non-zero code clears the detail before the shared code handling runs.
                if (body.retCode !=0){
                    body.errorMsg
                    _orderDetail.value = null
                    when(body.retCode){
                        10001 ->{
                            body.errorMsg
                            _orderDetail.value = null
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                        10002 ->{
                            // This is the same session reset as in getOrderList: seven keys are
                            // removed, then a toast is shown and the token is stored as empty.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            body.errorMsg
                            _orderDetail.value = null
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // 验证当前页面是否为首页，如果不是跳转到登录页面销毁当前页面
                            var w = ActivityUtils.getTopActivity()
                            // Login opens in both branches. Only an activity other than
                            // MainActivity is finished, and only when a top activity exists.
                            if (w !=null && w.javaClass.name == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                w?.finish()
                            }
                        }
                        10006 ->{
                            // The audit routing order is the same as in getOrderList: company
                            // state first, then userAuditState when the company state is neither
                            // "unagree" nor "audit".
                            when(AppSpUtils.getString("auditState")){
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                "audit" -> ToastUtils.show("正在认证审核中")
                                else ->{
                                    when(AppSpUtils.getString("userAuditState")){
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" ->{
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "audit" -> ToastUtils.show("正在认证审核中")
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else ->{
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                    }
                }
                // This runs only for retCode 0, so the detail is never set by both blocks for one
                // response.
                if (body.retCode == 0){
                    val result: Any? = if (body.data == null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                        null
                    } else {
                        runCatching { body.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    }
                    // Here null data, or an exception while reading it, publishes null instead of
                    // a wrapper bean.
                    _orderDetail.value = result as OrderDetailBean?
                }
            } else if(response is DataResult.Error){
                // A transport error is only logged and may show the network toast. The detail is
                // then cleared whatever the exception is.
                Log.d("exception",response.exception.toString())
                if (response.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                } else if (response.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // 协程取消时不提示
                }
                _orderDetail.value = null
            }
        }
    }

    // 获取物流信息
    fun getOrderShip(orderSn: String){
        // The flow matches the other two methods. Its payload is a list of shipping entries
        // published directly, so null data or an error gives observers null.
        serverAwait {
            val response = service.getOrderShip(orderSn).serverData()
            if (response.succeeded){
                val body = (response as DataResult.Success).data
                // A non-zero code clears the shipping list first, so a stale list from an earlier
                // orderSn is not left showing.
                if (body.retCode !=0){
                    body.errorMsg
                    _orderShip.value = null
                    when(body.retCode){
                        10001 ->{
                            body.errorMsg
                            _orderShip.value = null
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                        10002 ->{
                            // This runs the same seven-key session reset, toast and empty-token
                            // write as the other methods.
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            body.errorMsg
                            _orderShip.value = null
                            ToastUtils.show(body.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // 验证当前页面是否为首页，如果不是跳转到登录页面销毁当前页面
                            var w = ActivityUtils.getTopActivity()
                            // Navigation and finishing follow the same MainActivity check used in
                            // the other two methods.
                            if (w !=null && w.javaClass.name == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                w?.finish()
                            }
                        }
                        10006 ->{
                            // The two-level audit routing is the same: stored auditState first,
                            // then userAuditState as the fallback.
                            when(AppSpUtils.getString("auditState")){
                                "unagree" -> {
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                "audit" -> ToastUtils.show("正在认证审核中")
                                else ->{
                                    when(AppSpUtils.getString("userAuditState")){
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "agree" ->{
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "audit" -> ToastUtils.show("正在认证审核中")
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                    }
                                }
                            }
                        }
                        else ->{
                            body.errorMsg?.let { if (it.isNotBlank()) ToastUtils.show(it) }
                        }
                    }
                }
                if (body.retCode == 0){
                    // Null data is logged with the code and message, then published as a null list
                    // rather than an empty one.
                    val result: Any? = if (body.data == null){
                        LogUtils.e("Server Response Json Ok, But data=null, ${body.retCode},${body.errorMsg}")
                        null
                    } else {
                        runCatching { body.data }
                            .onFailure { it.printStackTrace() }
                            .getOrNull()
                    }
                    // The untyped result is cast to a nullable shipping list. A null from either
                    // branch above is published as is.
                    _orderShip.value = result as List<OrderShipListBean>?
                }
            } else if(response is DataResult.Error){
                Log.d("exception",response.exception.toString())
                if (response.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                } else if (response.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    // 协程取消时不提示
                }
                // Both the network error and a cancellation end here, clearing the shipping list
                // after the optional toast.
                _orderShip.value = null
            }
        }
    }

}
