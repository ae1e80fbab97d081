/*
 * Runs the trade and purchase order requests and turns each server reply into a value for the UI.
 * Each req method passes its arguments to the matching TradeService call inside serverAwait,
 * unwraps the DataResult into a BaseResponse, and posts to one private SingleLiveData field. The
 * UI reads that field through a read-only LiveData property. All ten methods follow one template:
 * retCode 0 posts the payload or true, while any other code first posts an empty list, null or
 * false and then branches on 10002, 10001, 10006 or any other code. A DataResult.Error also posts
 * the failure value. Each method writes only its own field, so the methods have no required call
 * order; they share only the AppSpUtils keys that the 10002 and 10006 branches read and clear.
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
import com.teldalio.warehouse.trade.model.TradeListBean
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean
import com.ixvalio.service.network.BaseResponse

/**
 * Gets its TradeService through the constructor and holds no other state than the LiveData fields
 * below. Lists and details come back as beans. Cancel, payment, purchase and sign calls report
 * only true or false, and no order is reloaded here after an action succeeds.
 */
class TradeOrderViewModel(private val service: TradeService) : BaseViewModel() {

    /**
     * Trade order list results. Every value keeps the state string the page was requested with, so
     * an observer can match a page to the filter that produced it. The list inside is null on
     * every failure path.
     */
    private val _tradeList = SingleLiveData<TradeListBean>()
    /**
     * Detail of one trade order. It is null after a failure, and also after a retCode 0 reply
     * whose data is null, so observers cannot tell those two cases apart by the value alone.
     */
    private val _tradeOrderDetail = SingleLiveData<TradeOrderDetailBean>()
    /**
     * True only when the cancel reply has retCode 0. Every other reply or error posts false.
     */
    private val _tradeOrderCancel = SingleLiveData<Boolean>()
    /**
     * Result of reqTradeOrderPayment. It is true on retCode 0, and false for any nonzero code or
     * DataResult.Error.
     */
    private val _tradeOrderPayment = SingleLiveData<Boolean>()
    /**
     * Result of reqTradeOrderPurchase, with the same true-or-false rule as the other action
     * fields.
     */
    private val _tradeOrderPurchase = SingleLiveData<Boolean>()
    /**
     * Purchase order pages, built the same way as _tradeList. Each TradeListBean carries the
     * requested state, and its list is null on failure.
     */
    private val _purchaseList = SingleLiveData<TradeListBean>()
    /**
     * Detail of one purchase order. It is null on failure or when a successful reply carries no
     * data.
     */
    private val _purchaseOrderDetail = SingleLiveData<TradeOrderDetailBean>()
    /**
     * Result of reqTradeOrderSign. It is true only on retCode 0.
     */
    private val _tradeOrderSign = SingleLiveData<Boolean>()
    /**
     * Result of reqPurchaseOrderCancel. It is true only on retCode 0.
     */
    private val _purchaseOrderCancel = SingleLiveData<Boolean>()
    /**
     * Result of reqPurchaseOrderPayment. It is true only on retCode 0.
     */
    private val _purchaseOrderPayment = SingleLiveData<Boolean>()



    /**
     * Each public property returns its private field typed as LiveData, so screens can observe it
     * but cannot post values themselves. Only the req methods below write them.
     */
    val tradeList: LiveData<TradeListBean>
        get() = _tradeList

    /**
     * Observed by the trade detail screen state. It is fed only by reqTradeOrderDetail.
     */
    val tradeOrderDetail: LiveData<TradeOrderDetailBean>
        get() =_tradeOrderDetail
    val tradeOrderCancel: LiveData<Boolean>
        get() =_tradeOrderCancel
    val tradeOrderPayment: LiveData<Boolean>
        get() =_tradeOrderPayment
    val tradeOrderPurchase: LiveData<Boolean>
        get() =_tradeOrderPurchase
    /**
     * Fed only by reqPurchaseOrderList. It is kept apart from tradeList so that trade and purchase
     * pages never mix in one stream.
     */
    val purchaseList: LiveData<TradeListBean>
        get() = _purchaseList
    val purchaseOrderDetail: LiveData<TradeOrderDetailBean>
        get() =_purchaseOrderDetail
    val tradeOrderSign: LiveData<Boolean>
        get() =_tradeOrderSign
    val purchaseOrderCancel: LiveData<Boolean>
        get() =_purchaseOrderCancel
    val purchaseOrderPayment: LiveData<Boolean>
        get() =_purchaseOrderPayment

    /**
     * Requests one page of trade orders for a given state and posts a TradeListBean to _tradeList.
     * pageIndex and state go to the service unchanged. The state is copied into every posted bean,
     * on success and on failure alike. Example: with state S, a retCode 0 reply holding three
     * items posts TradeListBean(S, those three). A retCode 10001 reply posts TradeListBean(S,
     * null) and may show a toast.
     */
    fun reqTradeOrderList(pageIndex: Int,state :String) { serverAwait{
        // The awaited service reply is wrapped by serverData into a DataResult. The code below
        // handles a succeeded result and a DataResult.Error. Any other outcome posts nothing to
        // _tradeList.
        val result =  service.reqTradeOrderList(pageIndex, state).serverData()
        // The cast on the next line relies on succeeded being true only for DataResult.Success
        // whose data is a BaseResponse. Otherwise the cast throws a ClassCastException.
        if (result.succeeded) {
           ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                 // retCode 0 is the only success code. The list from data is posted as is,
                 // including when it is null.
                 if (retCode ==0){
                     // A null payload is only logged. The bean is still posted, with a null list,
                     // so the screen gets an answer either way.
                     if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                     // This is an unchecked generic cast: only the List type is checked here. An
                     // element of another type fails later, when a consumer reads it as a
                     // TradeListItemBean.
                     _tradeList.value= TradeListBean(state,data as List<TradeListItemBean>?)
                 }
                // This is a second, separate if rather than an else. The two tests exclude each
                // other, so exactly one of the two blocks runs for a given reply.
                if (retCode!=0) {
                 // The failure value is posted before the code branch. This way every nonzero
                 // path, including the early returns in the 10006 branch, leaves observers with a
                 // null list for this state.
                 _tradeList.value= TradeListBean(state,null)
                  when(retCode){
                      // For code 10002, the branch clears the stored user keys, shows errorMsg or
                      // a default login prompt, and opens the /user/login route. The keys are
                      // cleared before navigation, so the login screen starts with no stored token
                      // or audit state.
                      10002 ->{
                          // These seven keys are the same ones that the 10006 branch reads back
                          // through AppSpUtils. After this block, auditState and userAuditState
                          // are absent until something stores them again.
                          AppSpUtils.remove("sp_key_user_token")
                          AppSpUtils.remove("userName")
                          AppSpUtils.remove("companyName")
                          AppSpUtils.remove("idCard")
                          AppSpUtils.remove("userId")
                          AppSpUtils.remove("auditState")
                          AppSpUtils.remove("userAuditState")
                          // This posts the same null-list bean that was posted just above, so
                          // observers may receive it twice for one reply.
                          _tradeList.value= TradeListBean(state,null)
                        // The default text is used only when errorMsg is null. An empty errorMsg
                        // is shown as is.
                        ToastUtils.show(errorMsg?:"请登录")
                          // The token key was removed a few lines up and is now written back with
                          // an empty string. The key therefore ends up present but empty, not
                          // absent.
                          AppSpUtils.put("sp_key_user_token","")
                          // Despite its name, this holds the top Activity returned by
                          // ActivityUtils, and it may be null.
                          val fragment = ActivityUtils.getTopActivity()
                          // The check compares the activity's class name as a string. Both
                          // branches open /user/login; only the else branch also finishes the top
                          // activity. Example: with a detail activity on top, login opens and the
                          // detail activity is finished. With MainActivity on top, it stays. With
                          // no top activity, login opens and the finish is skipped by ?..
                          if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                              ARouter.getInstance().build("/user/login").navigation()
                          }else{
                              ARouter.getInstance().build("/user/login").navigation()
                              fragment?.finish()
                          }
                      }
                      // For code 10001, the branch reposts the null list and shows errorMsg only
                      // when it is non-null and not blank. A blank or null message shows no toast.
                      10001 ->{
                          _tradeList.value= TradeListBean(state,null)
                          errorMsg?. takeIf { !it.isBlank() }?.let {
                              ToastUtils.show(errorMsg) }
                      }
                      // For code 10006, the branch chooses a route from the stored audit strings,
                      // with auditState checked first. Example: auditState "unagree" shows the
                      // failure toast, opens /user/companyAuth/token and stops. auditState "agree"
                      // with userAuditState null falls through and opens /user/personalAuth/token.
                      // auditState null with userAuditState "agree" opens /user/companyAuth/token.
                      10006 ->{
                          val auditState = AppSpUtils.getString("auditState")
                          val userAuditState = AppSpUtils.getString("userAuditState")
                          // Only "audit" and "unagree" end the branch here. Any other auditState
                          // value, including "agree", falls through to the userAuditState checks.
                          if (auditState!=null){
                              if (auditState=="audit"){
                                  ToastUtils.show("正在认证审核中")
                                  // return@serverAwait leaves the lambda passed to serverAwait. No
                                  // route opens, and the userAuditState checks are skipped.
                                  return@serverAwait
                              }else if(auditState == "unagree"){
                                  ToastUtils.show("认证审核失败")
                                  // A rejected auditState sends the user to the company
                                  // authentication route. The return that follows keeps the
                                  // personal route below from also opening.
                                  ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                  return@serverAwait
                              }
                          }
                          // userAuditState is read only when auditState was absent or held another
                          // value. The value "audit" shows the pending toast and opens nothing.
                          if (userAuditState !=null) {
                              if (userAuditState=="audit"){
                                  ToastUtils.show("正在认证审核中")
                              }else{
                                  // This maps userAuditState to a route. "agree" opens company
                                  // auth, "unagree" shows the failure toast and opens personal
                                  // auth, and any other value opens personal auth without a toast.
                                  when(userAuditState){
                                      "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                      "unagree"->{ ToastUtils.show("认证审核失败")
                                          ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                      else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                  }
                              }
                          }else{
                              // When userAuditState is absent, personal authentication is opened
                              // with no toast. This is also the path taken right after a 10002
                              // reply has cleared both keys.
                              ARouter.getInstance().build("/user/personalAuth/token").navigation()
                          }
                      }
                      else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                          // For any other nonzero code, the only action is a toast of a non-blank
                          // errorMsg. The null list was already posted above.
                          ToastUtils.show(errorMsg) }}
                  }
                }

            }
        } else if (result is DataResult.Error) {
            // The exception is logged through android.util.Log under the tag "exception", separate
            // from the LogUtils call used for null payloads.
            Log.d("exception", result.exception.toString())
            // Errors are told apart by matching text in the exception's toString, not by type. An
            // unknown host shows the network error toast, and a coroutine cancellation shows
            // nothing.
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // This runs for every DataResult.Error, including a cancellation, so the list observer
            // always gets a TradeListBean carrying the requested state.
            _tradeList.value= TradeListBean(state,null)
        }
    }}
    /**
     * Fetches one trade order by orderSn and posts the detail bean to _tradeOrderDetail. It
     * follows the same reply handling as reqTradeOrderList, except that every failure path posts
     * null instead of an empty list bean.
     */
    fun reqTradeOrderDetail(orderSn: String) { serverAwait{
        // orderSn is passed through unchanged. No check of its form or emptiness is made here, so
        // the server decides whether it is valid.
        val result =  service.reqTradeOrderDetail(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // On retCode 0 the detail is posted even when data is null, which observers see as
                // the same null as a failure.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    // This is a checked cast to the bean type. A payload of any other type throws
                    // here instead of being posted.
                    _tradeOrderDetail.value= data as TradeOrderDetailBean?
                }
                if (retCode!=0) {
                    // Null is posted before branching, so the 10006 early returns still leave
                    // observers with a null detail.
                    _tradeOrderDetail.value= null
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // This is the second null post in the 10002 path. It is followed by the
                        // session cleanup and the login route, just as in the list methods.
                        _tradeOrderDetail.value= null
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        // The top activity is finished only when it is not MainActivity. In both
                        // cases /user/login opens first.
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // A 10001 reply here only reposts null and may show the server's message.
                        // No route is opened.
                        _tradeOrderDetail.value= null
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // The audit routing matches the list method exactly: auditState "audit" or
                        // "unagree" ends the branch early, and any other value falls through to
                        // userAuditState.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                // Example: auditState absent and userAuditState "unagree" shows
                                // the failure toast, then opens /user/personalAuth/token.
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            // With userAuditState also absent, the personal authentication route
                            // opens directly.
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Other nonzero codes show a non-blank errorMsg and do nothing else.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            // The same string match on the exception text is used as in the list method. Only the
            // unknown host case shows a toast.
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Any DataResult.Error leaves the detail observer with null.
            _tradeOrderDetail.value= null
        }
    }}
    /**
     * Cancels a trade order by orderSn and posts true to _tradeOrderCancel only for a retCode 0
     * reply. The order list and detail are not reloaded here.
     */
    fun reqTradeOrderCancel(orderSn: String) { serverAwait{
        val result =  service.reqTradeOrderCancel(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // The reply's data is never read on success apart from the null log, so true is
                // posted whatever the payload holds.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _tradeOrderCancel.value= true
                }
                if (retCode!=0) {
                    // False is posted before the code branch. Every nonzero code, including the
                    // 10006 early returns, ends with a false result.
                    _tradeOrderCancel.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The 10002 path posts false a second time before clearing the session and
                        // opening /user/login.
                        _tradeOrderCancel.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // Only activities other than MainActivity are finished after login
                            // opens, and a null top activity is skipped by ?..
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // For a 10001 reply, false is reposted and a non-blank server message is
                        // shown.
                        _tradeOrderCancel.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // Audit routing starts from auditState, the same way as in the methods
                        // above. Example: auditState "audit" shows the pending toast, and nothing
                        // else happens.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                // Example: auditState absent and userAuditState "agree" opens
                                // /user/companyAuth/token with no toast.
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Any other code only shows a non-blank errorMsg. The false result is
                        // already posted.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            // A network or cancellation failure is detected from the exception text. Only the
            // unknown host case is shown to the user.
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Every DataResult.Error reports the cancel as failed.
            _tradeOrderCancel.value= false
        }
    }}
    /**
     * Requests payment for a trade order by orderSn and posts the outcome to _tradeOrderPayment.
     * It is true only for retCode 0 and false for every other reply or error.
     */
    fun reqTradeOrderPayment(orderSn: String) { serverAwait{
        val result =  service.reqTradeOrderPayment(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // A retCode 0 reply counts as success even when its data is null, which is only
                // logged.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _tradeOrderPayment.value= true
                }
                if (retCode!=0) {
                    // False is posted first, so the 10006 routes that return early still report
                    // the payment as failed.
                    _tradeOrderPayment.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The second false in the 10002 path precedes the removal of the stored
                        // session keys.
                        _tradeOrderPayment.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        // Login opens in both branches. The extra finish applies only when the top
                        // activity is not MainActivity.
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // A 10001 reply gives false plus a toast of the server's message if that
                        // message is not blank.
                        _tradeOrderPayment.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // Example: auditState "unagree" shows the failure toast, opens
                        // /user/companyAuth/token and returns before userAuditState is read.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            // No stored userAuditState leads straight to /user/personalAuth/token.
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Other codes only surface a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Any DataResult.Error posts false, including a cancelled coroutine that showed no
            // toast.
            _tradeOrderPayment.value= false
        }
    }}
    /**
     * Submits a purchase for a trade order by orderSn and posts true to _tradeOrderPurchase on
     * retCode 0. The returned payload is not passed on.
     */
    fun reqTradeOrderPurchase(orderSn: String) { serverAwait{
        val result =  service.reqTradeOrderPurchase(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // Success is judged by retCode alone. A null data field is logged but still yields
                // true.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _tradeOrderPurchase.value= true
                }
                if (retCode!=0) {
                    // The early false makes every nonzero code a failure for observers before any
                    // toast or route.
                    _tradeOrderPurchase.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The 10002 handling is identical to that of the other methods: post false
                        // again, clear the seven keys, show the prompt and route to login.
                        _tradeOrderPurchase.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // When the top activity is not MainActivity, it is finished after the
                            // login route opens.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // For 10001, only false and an optional toast are produced.
                        _tradeOrderPurchase.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // The routing on the stored audit state is unchanged here. A pending
                        // auditState shows the toast and stops without routing.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                // userAuditState "audit" was handled just above. This when covers
                                // "agree", "unagree" and every other value.
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Any other nonzero code gives a toast of a non-blank errorMsg only.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // A failed request reports the purchase as not done.
            _tradeOrderPurchase.value= false
        }
    }}
    /**
     * Requests one page of purchase orders for a given state and posts a TradeListBean to
     * _purchaseList. It has the same shape and failure values as reqTradeOrderList but feeds a
     * separate stream.
     */
    fun reqPurchaseOrderList(pageIndex: Int,state :String) { serverAwait{
        val result =  service.reqPurchaseOrderList(pageIndex, state).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // Example: a retCode 0 reply for state S with an empty list posts TradeListBean(S,
                // empty list), while null data posts TradeListBean(S, null).
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    // The generic list cast does not check elements. A wrong element type fails
                    // only when it is read as a TradeListItemBean.
                    _purchaseList.value= TradeListBean(state,data as List<TradeListItemBean>?)
                }
                if (retCode!=0) {
                    // The null-list bean keeps the requested state, so a failed page can still be
                    // matched to its filter.
                    _purchaseList.value= TradeListBean(state,null)
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // This posts the null-list bean again before the session keys are cleared.
                        _purchaseList.value= TradeListBean(state,null)
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // The finish is skipped when the top activity is MainActivity or null.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // 10001 posts the null list and shows a non-blank message.
                        _purchaseList.value= TradeListBean(state,null)
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // The audit routing is the same as in reqTradeOrderList. Only auditState
                        // "audit" and "unagree" stop before userAuditState is checked.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            // With both audit keys absent, as after a 10002 reply, this opens
                            // personal authentication.
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Other codes only toast a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }

            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Network and cancellation errors both end with an empty bean for the requested state.
            _purchaseList.value= TradeListBean(state,null)
        }
    }}
    /**
     * Fetches one purchase order by orderSn into _purchaseOrderDetail. Success posts the bean, and
     * every failure posts null.
     */
    fun reqPurchaseOrderDetail(orderSn: String) { serverAwait{
        val result =  service.reqPurchaseOrderDetail(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // A successful reply with null data posts null, the same value as a failure.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    // This is a checked cast. A payload that is not a TradeOrderDetailBean throws
                    // here.
                    _purchaseOrderDetail.value= data as TradeOrderDetailBean?
                }
                if (retCode!=0) {
                    // Null is posted before the code branch, so every nonzero path leaves the
                    // detail cleared.
                    _purchaseOrderDetail.value= null
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The 10002 path posts null again and then clears the stored session.
                        _purchaseOrderDetail.value= null
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // Only a top activity other than MainActivity is finished after
                            // /user/login opens.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // For 10001, the detail is cleared and a non-blank message is shown.
                        _purchaseOrderDetail.value= null
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // auditState takes priority over userAuditState in choosing an
                        // authentication route.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                // Example: userAuditState "pending" (any value not listed) opens
                                // /user/personalAuth/token with no toast.
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Any other code only shows a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Any error clears the purchase detail.
            _purchaseOrderDetail.value= null
        }
    }}
    /**
     * Sends a sign request for orderSn with signPicture. Both values go to the service unchanged,
     * and its form is not checked here. The outcome is posted to _tradeOrderSign as true only for
     * retCode 0.
     */
    fun reqTradeOrderSign(orderSn: String ,signPicture: String) { serverAwait{
        val result =  service.reqTradeOrderSign(orderSn, signPicture).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // The reply's data is not used beyond the null log. A successful signature is
                // reported only as true.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _tradeOrderSign.value= true
                }
                if (retCode!=0) {
                    // False is posted ahead of the code branch, covering every nonzero reply.
                    _tradeOrderSign.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The 10002 path posts false a second time, then clears all seven session
                        // keys.
                        _tradeOrderSign.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // The top activity is closed only when it is not MainActivity.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // For 10001, the result is false with an optional toast of the server's
                        // message.
                        _tradeOrderSign.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // The same audit decision order as in the other methods applies:
                        // auditState first, then userAuditState, and personal auth when both are
                        // absent.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                // "agree" goes to company auth, and every other value goes to
                                // personal auth. Only "unagree" adds the failure toast.
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Other nonzero codes only toast a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Every DataResult.Error reports the signature as not done.
            _tradeOrderSign.value= false
        }
    }}
    /**
     * Cancels a purchase order by orderSn and posts true to _purchaseOrderCancel only on retCode
     * 0. It is kept apart from _tradeOrderCancel so each screen sees only its own result.
     */
    fun reqPurchaseOrderCancel(orderSn: String) { serverAwait{
        val result =  service.reqPurchaseOrderCancel(orderSn).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // retCode 0 yields true even if data is null.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _purchaseOrderCancel.value= true
                }
                if (retCode!=0) {
                    // Early false: the 10006 returns below still leave a failed result posted.
                    _purchaseOrderCancel.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // This posts false again before the session keys are removed.
                        _purchaseOrderCancel.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // The finish applies only to a non-null top activity that is not
                            // MainActivity.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // 10001 gives false and shows a non-blank message.
                        _purchaseOrderCancel.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // Example: auditState "audit" shows the pending toast and returns without
                        // any route.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            // If no userAuditState is stored, this opens personal authentication.
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Any other code only toasts a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // A failed request reports the purchase cancel as not done.
            _purchaseOrderCancel.value= false
        }
    }}
    /**
     * Sends orderSn with paymentPicture for a purchase order payment and posts the outcome to
     * _purchaseOrderPayment. Both arguments go to the service unchanged.
     */
    fun reqPurchaseOrderPayment(orderSn: String, paymentPicture:String) { serverAwait{
        val result =  service.reqPurchaseOrderPayment(orderSn,paymentPicture).serverData()
        if (result.succeeded) {
            ((result as DataResult.Success<*>).data as BaseResponse<*>).apply {
                // Only retCode 0 counts as paid. The returned data is not read beyond the null
                // log.
                if (retCode ==0) {
                    if (data == null) LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                    _purchaseOrderPayment.value= true
                }
                if (retCode!=0) {
                    // False is posted first, so every nonzero code, including the early 10006
                    // returns, ends as failed.
                    _purchaseOrderPayment.value= false
                when(retCode){
                    10002 ->{
                        AppSpUtils.remove("sp_key_user_token")
                        AppSpUtils.remove("userName")
                        AppSpUtils.remove("companyName")
                        AppSpUtils.remove("idCard")
                        AppSpUtils.remove("userId")
                        AppSpUtils.remove("auditState")
                        AppSpUtils.remove("userAuditState")
                        // The 10002 path posts false again and then runs the same session cleanup
                        // and login route as the other methods.
                        _purchaseOrderPayment.value= false
                        ToastUtils.show(errorMsg?:"请登录")
                        AppSpUtils.put("sp_key_user_token","")
                        val fragment = ActivityUtils.getTopActivity()
                        if(fragment!=null &&fragment.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                            ARouter.getInstance().build("/user/login").navigation()
                        }else{
                            ARouter.getInstance().build("/user/login").navigation()
                            // After login opens, a top activity other than MainActivity is
                            // finished.
                            fragment?.finish()
                        }
                    }
                    10001 ->{
                        // 10001 gives false and shows the server's message when it is not blank.
                        _purchaseOrderPayment.value= false
                        errorMsg?. takeIf { !it.isBlank() }?.let {
                            ToastUtils.show(errorMsg) }
                    }
                    10006 ->{
                        val auditState = AppSpUtils.getString("auditState")
                        val userAuditState = AppSpUtils.getString("userAuditState")
                        // The audit routing is the same here. Example: auditState "agree" with
                        // userAuditState "agree" opens /user/companyAuth/token.
                        if (auditState!=null){
                            if (auditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                                return@serverAwait
                            }else if(auditState == "unagree"){
                                ToastUtils.show("认证审核失败")
                                ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                return@serverAwait
                            }
                        }
                        if (userAuditState !=null) {
                            if (userAuditState=="audit"){
                                ToastUtils.show("正在认证审核中")
                            }else{
                                when(userAuditState){
                                    "agree" -> {ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    "unagree"->{ ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                    else -> {  ARouter.getInstance().build("/user/personalAuth/token").navigation()}
                                }
                            }
                        }else{
                            // With no userAuditState stored, this opens personal authentication.
                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                        }
                    }
                    else ->{errorMsg?. takeIf { !it.isBlank() }?.let {
                        // Other codes only show a non-blank errorMsg.
                        ToastUtils.show(errorMsg) }}
                }
                }
            }
        } else if (result is DataResult.Error) {
            Log.d("exception", result.exception.toString())
            if (result.exception.toString().contains("java.net.UnknownHostException")) {
                ToastUtils.show("网络错误")
            } else if (result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                // 协程任务取消
            }
            // Any DataResult.Error, whether a network failure, a cancellation or anything else,
            // reports the payment as failed.
            _purchaseOrderPayment.value= false
        }
    }}


}
