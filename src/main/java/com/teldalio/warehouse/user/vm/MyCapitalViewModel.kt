/*
 * Loads the user's wallet through UserService.reqUserWallet and publishes it through _userWallet.
 * The reply goes through the same serverAwait, serverData and retCode flow as
 * MineViewModel.getUserInfo, including the logout, message and verification-routing branches for
 * codes 10002, 10001 and 10006. Unlike that method, no wallet field is written to AppSpUtils, so
 * the wallet lives only in the LiveData. Observers get the bean on success and null after a
 * business or transport failure.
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
import com.teldalio.warehouse.user.model.UserWalletBean
import com.ixvalio.service.network.BaseResponse

class MyCapitalViewModel(private val service: UserService) : BaseViewModel(){

    /**
     * Backing holder, written only by reqUserWallet.
     */
    private val userWallet = MutableLiveData<UserWalletBean>()
    /**
     * Read-only view for observers; null means no wallet is available from the last request.
     */
    val _userWallet: LiveData<UserWalletBean>
        get() = userWallet

    /**
     * Returns nothing; callers observe _userWallet for the outcome.
     */
    fun reqUserWallet() {
        serverAwait {
            service
                .reqUserWallet()
                .serverData().run {
                    if(succeeded){
                        (this as DataResult.Success<BaseResponse<*>>).data.run {
                            if(retCode==0){
                                val bean=if(data==null){
                                    LogUtils.e("Server Response Json Ok, But data=null, $retCode,$errorMsg")
                                    null
                                }else{
                                    // A non-null payload that is not a UserWalletBean throws here,
                                    // leaving userWallet unchanged.
                                    data as UserWalletBean
                                }
                                userWallet.value=bean
                                LogUtils.w("onBizzOK $bean")
                            }
                            // Any nonzero retCode lands here, and userWallet is cleared before the
                            // when chooses how to react.
                            if(retCode!=0){
                                val msg=errorMsg?:"Error Message Null"
                                var code= retCode
                                userWallet.value=null

                                LogUtils.w("BizError $code,$msg")
                                when(code){
                                    // Logs the user out: the session token and all profile and
                                    // audit keys are dropped, even though this screen never stored
                                    // them, and the login route opens.
                                    10002 ->{
                                        AppSpUtils.remove("sp_key_user_token")
                                        AppSpUtils.remove("userName")
                                        AppSpUtils.remove("companyName")
                                        AppSpUtils.remove("idCard")
                                        AppSpUtils.remove("userId")
                                        AppSpUtils.remove("auditState")
                                        AppSpUtils.remove("userAuditState")

                                        val toast=errorMsg ?: "请登录"

                                        userWallet.value=null
                                        LogUtils.w("BizError $code,$toast")

                                        ToastUtils.show(errorMsg?:"请登录")
                                        AppSpUtils.put("sp_key_user_token", "")

                                        var act: Activity? = ActivityUtils.getTopActivity()

                                        // If the top activity is MainActivity it stays under the
                                        // login screen; any other top activity is finished once
                                        // login is opened, and a null one is skipped by the safe
                                        // call.
                                        if(act!=null&&act.javaClass.name.equals("com.teldalio.warehouse.MainActivity"))
                                        {
                                            ARouter.getInstance().build("/user/login").navigation()

                                        }else {
                                            ARouter.getInstance().build("/user/login").navigation()
                                            act?.finish()
                                        }
                                    }
                                    // Only a non-blank server message is shown; the user stays on
                                    // the current screen.
                                    10001 ->{
                                        val toast=errorMsg ?: ""

                                        userWallet.value=null
                                        LogUtils.w("BizError $code,$toast")

                                        if(!errorMsg.isNullOrBlank()){
                                            ToastUtils.show(errorMsg!!)
                                        }
                                    }
                                    10006 ->{//按企业认证、个人认证的审核状态提示或跳转
                                        // Reads the audit states that MineViewModel's sign-out
                                        // branch clears. The company state wins over the personal
                                        // one. Example: with auditState "unagree", the
                                        // failed-review toast shows and company verification
                                        // opens, whatever the personal state is.
                                        var authStatus=AppSpUtils.getString("auditState")
                                        var userAuditState=AppSpUtils.getString("userAuditState")
                                        if(authStatus!=null&&authStatus =="unagree"){
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                            // Leaves the inner run on the response data, skipping
                                            // the later checks.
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
                                        // Fallback once no status is "unagree" or "audit". A
                                        // personal status of "agree" routes to company
                                        // verification, and anything else, null included, routes
                                        // to personal verification.
                                        if(userAuditState!=null&& userAuditState == "agree"){
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }else{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }



                                    }
                                    else ->{
                                        // Codes not listed above just show the server's message if
                                        // it is non-blank.
                                        if(!errorMsg.isNullOrBlank()){
                                            ToastUtils.show(errorMsg!!)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A transport failure is classified by the exception's toString. A host lookup
                    // failure shows the network-error toast, cancellation stays silent, and
                    // everything else is only logged.
                    if(this is DataResult.Error){
                        Log.d("exception", exception.toString())
                        if(exception.toString().contains("java.net.UnknownHostException")){
                            //没网络
                            ToastUtils.show("网络错误")

                        }else if(exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                            //挂起协程异常

                        }
                        val msg=exception.message
                        // The wallet is cleared so observers do not keep showing data from an
                        // earlier successful load.
                        userWallet.value=null

                        LogUtils.e("接口异常 $msg")
                    }
                }
        }
    }
}
