/*
 * Fetches and updates the user's profile through UserService and publishes each outcome on
 * read-only LiveData that observers watch. Each of the three request methods runs its call inside
 * serverAwait and wraps it with serverData. It then handles three cases: a zero retCode publishes
 * a success value, a non-zero retCode publishes null or false and runs a per-code handler, and a
 * DataResult.Error publishes null or false after an optional network toast. The per-code handlers
 * match in all three methods. Code 10002 wipes the stored session keys in AppSpUtils and routes to
 * /user/login, and code 10006 picks an auth screen from stored audit states.
 */
package com.teldalio.warehouse.user.vm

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
import com.teldalio.warehouse.user.model.UserProfileBean

/**
 * The service is used by all three requests; each private MutableLiveData below is written only by
 * its own request method and exposed read-only through the matching underscore-prefixed getter.
 */
class ProfileViewModel (private val service: UserService): BaseViewModel(){

    /**
     * Null here covers both an empty success and every failure: missing data, a payload that fails
     * the cast, any non-zero retCode, or a DataResult.Error.
     */
    private val userProfile = MutableLiveData<UserProfileBean?>()
    /**
     * Carries the signboard argument echoed back on success, never anything read from the
     * response; null marks any failure.
     */
    private val updateUserProfile = MutableLiveData<String?>()
    /**
     * True only after a zero retCode; false for every other outcome, including transport errors.
     */
    private val updateUserIntroduce = MutableLiveData<Boolean?>()

    val _userProfile: LiveData<UserProfileBean?> get() = userProfile

    val _updateUserProfile: LiveData<String?> get() = updateUserProfile

    val _updateUserIntroduce: LiveData<Boolean?> get() = updateUserIntroduce

    /**
     * Returns nothing; the result reaches callers only through _userProfile, and LiveData hands
     * its latest value to observers that attach after the request finishes.
     */
    fun reqUserProfile() {
        serverAwait {
            // The success path and the DataResult.Error path below are two separate if checks
            // rather than one if/else.
            val result = serverData(service.reqUserProfile())
            if (result.succeeded) {
                // The cast relies on succeeded being true only for DataResult.Success; any other
                // subtype reaching this line would throw ClassCastException.
                val response = (result as DataResult.Success).data
                // Zero is the only retCode treated as success; this check and the non-zero check
                // below are separate ifs, and only one of them can match.
                if (response.retCode==0){
                    //解析返回Json格式数据
                    val datas: UserProfileBean? = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, " + response.retCode + "," + response.errorMsg)
                        null
                    } else {
                        // A payload of another type does not throw out of this block: runCatching
                        // prints the ClassCastException and getOrNull turns it into null, so
                        // observers see the same null as for missing data.
                        runCatching { response.data as UserProfileBean }
                            .onFailure { e -> e.printStackTrace() }
                            .getOrNull()
                    }
                    // Published even when null, so observers get an update for every zero retCode.
                    userProfile.value = datas
                    LogUtils.w("onBizzOK " + datas)
                }

                // Any non-zero code first publishes null and logs, and the when below then adds
                // code-specific handling on top of that.
                if (response.retCode!=0){
                    val code:Int=response.retCode
                    // The fallback text is used only in the log line; the toasts below read
                    // errorMsg directly.
                    val msg = response.errorMsg ?: "Error Message Null"
                    userProfile.value = null
                    LogUtils.w("BizError " + code + "," + msg)

                    when(response.retCode){
                        10001->{
                            val message = response.errorMsg ?: ""
                            userProfile.value = null
                            LogUtils.w("BizError " + code + "," + message)
                            // A toast appears only when the server sent a non-blank message; a
                            // null or blank errorMsg stays silent.
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        10002->{
                            // Removes every stored session field before navigating, so the login
                            // screen starts with no saved user id, name, card number or audit
                            // state.
                            val sp = AppSpUtils
                            sp.remove("sp_key_user_token")
                            sp.remove("userName")
                            sp.remove("companyName")
                            sp.remove("idCard")
                            sp.remove("userId")
                            sp.remove("auditState")
                            sp.remove("userAuditState")

                            val message = response.errorMsg ?: "请登录"
                            userProfile.value = null
                            LogUtils.w("BizError " + code + "," + message)

                            ToastUtils.show(response.errorMsg ?: "请登录")

                            // The token key was removed above and is now written back as an empty
                            // string, so later reads of sp_key_user_token find an empty value
                            // rather than a missing entry.
                            sp.put("sp_key_user_token", "")

                            // When the top activity is MainActivity it stays open beneath the
                            // login route; any other top activity is finished after navigation
                            // starts, and a null activity only triggers navigation.
                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null&&activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }
                        }
                        // The route comes from two stored states checked in order: auditState
                        // first, and userAuditState only when auditState is neither unagree nor
                        // audit. Example: auditState null with userAuditState agree opens
                        // /user/companyAuth/token without a toast, while both null fall through to
                        // /user/personalAuth/token.
                        10006->{
                            val sp = AppSpUtils
                            val auditState:String?= sp.getString("auditState")
                            val userAuditState:String?= sp.getString("userAuditState")
                            when(auditState){
                                "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                "audit"->{ToastUtils.show("正在认证审核中")}
                                else->when(userAuditState){
                                    "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/personalAuth/token").navigation();}
                                    "audit"->{ToastUtils.show("正在认证审核中")}
                                    "agree"->{ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    else->ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }else->{
                            // Every other non-zero code only toasts a non-blank errorMsg; nothing
                            // is cleared or routed.
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // The network check matches on the exception's toString text, so a toast appears only
            // when that text contains java.net.UnknownHostException.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else{
                    if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    }
                }

                // Every DataResult.Error, including cancellations, ends by publishing null and
                // logging the exception message.
                userProfile.value = null
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }

    /**
     * Sends introduce and signboard together in one update request; nothing from the response body
     * is published.
     */
    fun reqUpdateUserProfile(introduce: String, signboard: String) {
        serverAwait {
            val result = serverData(service.reqUpdateUserProfile(introduce, signboard))
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode==0){
                    //解析返回Json格式数据
                    val datas: Any? = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, " + response.retCode + "," + response.errorMsg)
                        null
                    } else {
                        response.data
                    }
                    // On success observers get back exactly the signboard argument that was sent;
                    // response.data is only logged.
                    updateUserProfile.value = signboard
                    LogUtils.w("onBizzOK " + datas)
                }

                if (response.retCode!=0){
                    val code:Int=response.retCode
                    val msg = response.errorMsg ?: "Error Message Null"
                    // Every non-zero code publishes null to _updateUserProfile before the
                    // code-specific handling runs.
                    updateUserProfile.value = null
                    LogUtils.w("BizError " + code + "," + msg)

                    when(response.retCode){
                        10001->{
                            val message = response.errorMsg ?: ""
                            updateUserProfile.value = null
                            LogUtils.w("BizError " + code + "," + message)
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // The session teardown, the empty token and the login routing are the same
                        // as in reqUserProfile; only the LiveData written differs.
                        10002->{
                            val sp = AppSpUtils
                            sp.remove("sp_key_user_token")
                            sp.remove("userName")
                            sp.remove("companyName")
                            sp.remove("idCard")
                            sp.remove("userId")
                            sp.remove("auditState")
                            sp.remove("userAuditState")

                            val message = response.errorMsg ?: "请登录"
                            updateUserProfile.value = null
                            LogUtils.w("BizError " + code + "," + message)

                            ToastUtils.show(response.errorMsg ?: "请登录")

                            sp.put("sp_key_user_token", "")

                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null&&activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }
                        }
                        // Audit-state routing follows the same order as in reqUserProfile:
                        // auditState is checked first, and userAuditState only as the fallback.
                        10006->{
                            val sp = AppSpUtils
                            val auditState:String?= sp.getString("auditState")
                            val userAuditState:String?= sp.getString("userAuditState")
                            when(auditState){
                                "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                "audit"->{ToastUtils.show("正在认证审核中")}
                                else->when(userAuditState){
                                    "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/personalAuth/token").navigation();}
                                    "audit"->{ToastUtils.show("正在认证审核中")}
                                    "agree"->{ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    else->ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }else->{
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // Transport errors follow the same toast rule as reqUserProfile and always end with
            // null.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else{
                    if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    }
                }

                updateUserProfile.value = null
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }

    /**
     * Issues the same service.reqUpdateUserProfile call with the same arguments as
     * reqUpdateUserProfile, but reports through _updateUserIntroduce as a Boolean flag instead of
     * the echoed signboard.
     */
    fun reqUpdateUserIntroduce(introduce:String,signboard:String){
        serverAwait {
            val result = serverData(service.reqUpdateUserProfile(introduce, signboard))
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode==0){
                    //解析返回Json格式数据
                    val datas: Any? = if (response.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, " + response.retCode + "," + response.errorMsg)
                        null
                    } else {
                        response.data
                    }
                    // True depends only on a zero retCode; a null data field still counts as
                    // success.
                    updateUserIntroduce.value = true
                    LogUtils.w("onBizzOK " + datas)
                }

                if (response.retCode!=0){
                    val code:Int=response.retCode
                    val msg = response.errorMsg ?: "Error Message Null"
                    // False covers every non-zero code, including the ones handled by the when
                    // below, so observers cannot tell the codes apart from this value.
                    updateUserIntroduce.value = false
                    LogUtils.w("BizError " + code + "," + msg)

                    when(response.retCode){
                        10001->{
                            val message = response.errorMsg ?: ""
                            updateUserIntroduce.value = false
                            LogUtils.w("BizError " + code + "," + message)
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // The session teardown, token reset and login routing match the other two
                        // methods.
                        10002->{
                            val sp = AppSpUtils
                            sp.remove("sp_key_user_token")
                            sp.remove("userName")
                            sp.remove("companyName")
                            sp.remove("idCard")
                            sp.remove("userId")
                            sp.remove("auditState")
                            sp.remove("userAuditState")

                            val message = response.errorMsg ?: "请登录"
                            updateUserIntroduce.value = false
                            LogUtils.w("BizError " + code + "," + message)

                            ToastUtils.show(response.errorMsg ?: "请登录")

                            sp.put("sp_key_user_token", "")

                            val activity = ActivityUtils.getTopActivity()
                            if (activity != null&&activity.javaClass.name == "com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                activity?.finish()
                            }
                        }
                        // Audit-state routing matches the other two methods: auditState first,
                        // then userAuditState.
                        10006->{
                            val sp = AppSpUtils
                            val auditState:String?= sp.getString("auditState")
                            val userAuditState:String?= sp.getString("userAuditState")
                            when(auditState){
                                "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                "audit"->{ToastUtils.show("正在认证审核中")}
                                else->when(userAuditState){
                                    "unagree"->{ToastUtils.show("认证审核失败");ARouter.getInstance().build("/user/personalAuth/token").navigation();}
                                    "audit"->{ToastUtils.show("正在认证审核中")}
                                    "agree"->{ARouter.getInstance().build("/user/companyAuth/token").navigation()}
                                    else->ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            }
                        }else->{
                            if (response.errorMsg.isNullOrBlank()){
                            }else{
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                    }
                }
            }

            // Any DataResult.Error, including one whose text names
            // kotlinx.coroutines.JobCancellationException, ends with false.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else{
                    if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    }
                }

                updateUserIntroduce.value = false
                LogUtils.e("接口异常 " + exception.message)
            }
        }
    }
}
