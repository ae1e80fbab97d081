/*
 * Fetches the signed-in user's profile through UserService.reqUserInfo, publishes it to observers
 * and copies some of its fields into AppSpUtils storage. The request runs inside serverAwait, and
 * serverData unwraps the reply into a result with three outcomes: business success (retCode 0),
 * business error (nonzero retCode) or DataResult.Error for a transport failure. Only this class
 * writes the private MutableLiveData, while observers read the read-only _userInfo. It holds the
 * bean on success and null after a business or transport failure. The error codes 10002, 10001 and
 * 10006 lead to logout, a message only, or routing to verification screens.
 */
package com.teldalio.warehouse.user.vm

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
import com.teldalio.warehouse.user.api.UserService
import com.ixvalio.service.network.BaseResponse
import com.ixvalio.service.network.UserInfoBean

class MineViewModel(val service: UserService) : BaseViewModel(){

    /**
     * Backing holder, written only inside getUserInfo.
     */
    private val userInfo = MutableLiveData<UserInfoBean>()
    /**
     * Read-only view for observers; null means the last request produced no profile.
     */
    val _userInfo: LiveData<UserInfoBean>
        get() = userInfo

    /**
     * Returns nothing; results reach callers only through _userInfo, stored preferences, toasts
     * and navigation.
     */
    fun getUserInfo() {
        serverAwait {
            service.reqUserInfo().serverData().run {
                if(succeeded){
                    (this as DataResult.Success<BaseResponse<*>>).data.run {
                        if(retCode==0){
                            val bean=if(data==null){
                                LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                                null
                            }else{
                                // Unchecked cast: a non-null payload of another type throws here,
                                // before userInfo is updated.
                                data as UserInfoBean
                            }
                            userInfo.value=bean
                            // Each field is written only when non-null, so a missing field leaves
                            // the previously stored value in place rather than clearing it.
                            if(bean?.contactName!=null){
                                AppSpUtils.put("userName",bean!!.contactName)

                            }
                            if(bean?.companyName!=null){
                                AppSpUtils.put("companyName",bean!!.companyName)

                            }
                            if(bean?.id!=null){
                                AppSpUtils.put("userId",bean!!.id)

                            }
                            if(bean?.idCard!=null){
                                AppSpUtils.put("idCard",bean!!.idCard)

                            }
                            LogUtils.w("onBizzOK $bean")

                        }
                        // Any nonzero retCode ends here; the published value is cleared before the
                        // code-specific handling below.
                        if(retCode!=0){
                            val msg=errorMsg?:"Error Message Null"

                            userInfo.value=null

                            var code= retCode
                            LogUtils.w("BizError $code,$msg")

                            when(code){
                                // Clears the token and every profile and audit key that this class
                                // and the 10006 branch read, then sends the user to /user/login.
                                10002 ->{
                                    AppSpUtils.remove("sp_key_user_token")
                                    AppSpUtils.remove("userName")
                                    AppSpUtils.remove("companyName")
                                    AppSpUtils.remove("idCard")
                                    AppSpUtils.remove("userId")
                                    AppSpUtils.remove("auditState")
                                    AppSpUtils.remove("userAuditState")

                                    val toast=errorMsg ?: "请登录"

                                    userInfo.value=null
                                    LogUtils.w("BizError $code,$toast")

                                    ToastUtils.show(errorMsg?:"请登录")
                                    AppSpUtils.put("sp_key_user_token", "")

                                    var act: Activity? = ActivityUtils.getTopActivity()

                                    // When MainActivity is on top, the login screen opens over it
                                    // and it is kept; otherwise the top activity is finished after
                                    // navigating. A null top activity takes the else path, where
                                    // finish is skipped by the safe call.
                                    if(act!=null&&act.javaClass.name.equals("com.teldalio.warehouse.MainActivity"))
                                    {
                                        ARouter.getInstance().build("/user/login").navigation()

                                    }else {
                                        ARouter.getInstance().build("/user/login").navigation()
                                        act?.finish()
                                    }
                                }
                                // Shows a message only when the server sent a non-blank one; no
                                // navigation follows.
                                10001 ->{
                                    val toast=errorMsg ?: ""

                                    userInfo.value=null
                                    LogUtils.w("BizError $code,$toast")

                                    if(!errorMsg.isNullOrBlank()){
                                        ToastUtils.show(errorMsg!!)
                                    }
                                }
                                10006 ->{//按企业认证、个人认证的审核状态提示或跳转
                                    // Company status (auditState) is checked before personal
                                    // status (userAuditState), and the first match leaves the
                                    // block. Example: with auditState "agree" and userAuditState
                                    // "audit", both company checks fail and the in-review toast is
                                    // shown.
                                    var authStatus=AppSpUtils.getString("auditState")
                                    var userAuditState=AppSpUtils.getString("userAuditState")
                                    if(authStatus!=null&&authStatus =="unagree"){
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        // Exits the inner run on the response data. Nothing
                                        // follows in that block, so this only skips the remaining
                                        // status checks.
                                        return@run
                                    }
                                    if(authStatus!=null&&authStatus =="audit"){
                                        ToastUtils.show("正在认证审核中")
                                        return@run
                                    }
                                    if(userAuditState!=null&&userAuditState=="unagree"){
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        return@run
                                    }
                                    if(userAuditState!=null&&userAuditState=="audit"){
                                        ToastUtils.show("正在认证审核中")
                                        return@run
                                    }
                                    // Reached only when neither stored status is "unagree" or
                                    // "audit". A user whose personal status is "agree" goes to
                                    // company verification, and any other value, including null,
                                    // goes to personal verification.
                                    if(userAuditState!=null&& userAuditState == "agree"){
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }else{
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }



                                }
                                else ->{
                                    // Unlisted codes only show the server's message, and only when
                                    // it is non-blank.
                                    if(!errorMsg.isNullOrBlank()){
                                        ToastUtils.show(errorMsg!!)
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorts exceptions by a substring of toString, which starts with the class name.
                // UnknownHostException gets a network-error toast, JobCancellationException gets
                // no toast, and any other exception is only logged.
                if(this is DataResult.Error){
                    Log.d("exception", exception.toString())
                    if(exception.toString().contains("java.net.UnknownHostException")){
                        //没网络
                        ToastUtils.show("网络错误")

                    }else if(exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                        //挂起协程异常

                    }

                    val msg=exception.message
                    // Clears the published profile, so observers see null after a transport
                    // failure too.
                    userInfo.value=null

                    LogUtils.e("接口异常 $msg")

                }
            }
        }
    }
}
