/*
 * Runs the user module's account requests through UserService (profile fetch, login, login by uid
 * and type, phone binding, captcha, registration and password reset) and publishes each outcome on
 * its own LiveData. Each method follows one path inside serverAwait. serverData wraps the call in
 * a DataResult. A Success with retCode 0 emits the payload. A nonzero retCode emits null or false,
 * then branches on 10001, 10002, 10006 or any other code. An Error emits null or false. The
 * branches share state through AppSpUtils keys: getUserInfo caches profile fields, 10002 clears
 * them with the token, and 10006 reads two audit-state keys.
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
import com.teldalio.common.model.SingleLiveData
import com.teldalio.warehouse.user.api.UserService
import com.ixvalio.service.network.LoginRsp
import com.ixvalio.service.network.UserInfoBean

/**
 * Takes the UserService that all seven request methods call. None of the methods returns a value.
 * Results reach callers only through the LiveData fields below and through side effects: toasts,
 * ARouter navigation, finishing the top activity, and AppSpUtils writes.
 */
class LoginViewModel(private val service: UserService) : BaseViewModel() {
    /**
     * Holds reqLogin's outcome: the LoginRsp when retCode is 0 and data is present, otherwise
     * null. _otherRsp follows the same rule for reqOtherLogin.
     */
    private val _loginRsp = SingleLiveData<LoginRsp>()
    private val _otherRsp = SingleLiveData<LoginRsp>()

    /**
     * Holds the String payload from reqBindPhone. _register does the same for postRegister. Both
     * hold null when data is missing, the retCode is nonzero or the request ends in
     * DataResult.Error.
     */
    private val _bindPhone = SingleLiveData<String>()
    /**
     * Holds only true or false. _getCaptcha and _resetPass are set to true on retCode 0 whatever
     * data holds, and to false on any nonzero retCode or on an Error.
     */
    private val _getCaptcha = SingleLiveData<Boolean>()
    private val _register = SingleLiveData<String>()
    private val _resetPass = SingleLiveData<Boolean>()

    /**
     * Mutable holder for getUserInfo's result. Its type is nullable because every failure path
     * writes null here.
     */
    private val userInfo = MutableLiveData<UserInfoBean?>()


    /**
     * Read-only views of the private holders. Each holder is assigned only inside its matching
     * request method, through LiveData.setValue, which must be called on the main thread.
     */
    val loginRsp: LiveData<LoginRsp> = _loginRsp
    val otherRsp: LiveData<LoginRsp> = _otherRsp
    val bindPhone: LiveData<String> = _bindPhone
    val getCaptcha: LiveData<Boolean> = _getCaptcha
    val register: LiveData<String> = _register
    val resetPass: LiveData<Boolean> = _resetPass

    /**
     * Here the public read-only view carries the underscored name and the mutable holder is
     * userInfo, the reverse of the pairs above. Observers read getUserInfo's result from
     * _userInfo.
     */
    val _userInfo: LiveData<UserInfoBean?> = userInfo


    /**
     * Fetches the current user's profile and emits it on _userInfo. Non-null contactName,
     * companyName, id and idCard are stored in AppSpUtils under userName, companyName, userId and
     * idCard. This is the only method here that writes those four keys; the 10002 branches in
     * every method remove them.
     */
    fun getUserInfo(){
        serverAwait {
            // serverData turns the service call into a DataResult. The succeeded check handles
            // Success and the later is-check handles DataResult.Error. A result that matches
            // neither emits nothing and shows nothing.
            val result = service.reqUserInfo().serverData()
            if (result.succeeded) {
                // The cast relies on succeeded being true only for DataResult.Success. For any
                // other result kind this line would throw ClassCastException inside the
                // serverAwait block.
                val response = (result as DataResult.Success).data
                // retCode 0 marks business success. The nonzero block below is a separate if on
                // the same field, so exactly one of the two runs per response.
                if (response.retCode == 0) {
                    val okUserInfoBean = if (response.data != null) {
                        // runCatching covers only the read of response.data. The cast to
                        // UserInfoBean? runs after getOrNull, so a payload of another type throws
                        // at the cast instead of turning into null.
                        response.runCatching { response.data }
                            .onFailure { it.printStackTrace() }.getOrNull() as UserInfoBean?
                    } else {
                        // A Success with retCode 0 but no data is logged here and emits null.
                        // Observers receive the same null that a failure emits, so they cannot
                        // tell the two cases apart.
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // setValue notifies active observers synchronously. An observer therefore runs
                    // before the AppSpUtils writes below and still reads the previously cached
                    // profile keys.
                    userInfo.value = okUserInfoBean
                    // Each field is stored only when it is non-null, so a null field leaves the
                    // key's earlier value in place. For example, a profile with companyName null
                    // keeps the companyName written by an earlier successful fetch. Nothing is
                    // stored when the bean itself is null.
                    if (okUserInfoBean != null) {
                        if (okUserInfoBean.contactName != null) {
                            AppSpUtils.put("userName",okUserInfoBean.contactName)
                        }
                        if (okUserInfoBean.companyName != null) {
                            AppSpUtils.put("companyName",okUserInfoBean.companyName)
                        }
                        if (okUserInfoBean.id != null) {
                            AppSpUtils.put("userId",okUserInfoBean.id)
                        }
                        if (okUserInfoBean.idCard != null) {
                            AppSpUtils.put("idCard",okUserInfoBean.idCard)
                        }
                    }
                    LogUtils.w("onBizzOK $okUserInfoBean")
                }
                // Every nonzero code first emits null. It then logs "BizError code,message", using
                // a placeholder text when errorMsg is null. For example, retCode 10001 with
                // errorMsg null logs "BizError 10001,Error Message Null". After that, the when
                // adds code-specific handling.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    val reason = response.errorMsg ?: "Error Message Null"
                    val retCode = response.retCode
                    val errMsg = "BizError $retCode,$reason"
                    userInfo.value = null
                    LogUtils.w(errMsg)
                    // 解析后再返回错误,需要特殊处理
                    when (retCode) {
                        // For 10001 the only user-visible effect is a toast of the server message.
                        // The toast appears only when the message is non-blank, so a blank message
                        // leaves just the log lines.
                        10001 -> {
                            val reason = response.errorMsg ?: ""
                            val retCode = response.retCode
                            val errMsg = "BizError $retCode,$reason"
                            userInfo.value = null
                            LogUtils.w(errMsg)
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 ends the session. It removes the token, the four profile keys and
                        // both audit-state keys. It then toasts the server message, or the
                        // fallback login prompt when errorMsg is null. Finally it writes an empty
                        // token and opens /user/login.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            val reason = response.errorMsg ?: "请登录"
                            val retCode = response.retCode
                            val errMsg = "BizError $retCode,$reason"
                            userInfo.value = null
                            LogUtils.w(errMsg)
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            // This put runs after the remove above, so sp_key_user_token ends up
                            // present with an empty-string value rather than absent.
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity is matched by its fully qualified class name. Both
                            // branches open /user/login. Only a top activity other than
                            // MainActivity is also finished, so MainActivity stays in the back
                            // stack under the login screen. A null top activity still navigates
                            // and skips finish through the safe call.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // 10006 picks an auth route from two cached audit states. auditState is
                        // checked first and may end the block. userAuditState is checked only if
                        // auditState did not end it. Example: auditState "agree" matches neither
                        // case in the first when, so userAuditState "unagree" then shows the
                        // failure toast and opens /user/personalAuth/token.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            // On auditState, only "audit" and "unagree" decide the outcome.
                            // "audit" shows a toast and returns without navigating. "unagree"
                            // shows a toast and opens /user/companyAuth/token. Any other stored
                            // value falls through to userAuditState, and so does null, which skips
                            // this when.
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // On userAuditState, only "agree" returns early, after opening
                            // /user/companyAuth/token. "audit" shows a toast and navigates
                            // nowhere. "unagree" shows a toast, then opens
                            // /user/personalAuth/token. Any other value, or null, opens
                            // /user/personalAuth/token with no toast.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Codes without their own branch show the server text only when it is
                            // non-blank. They trigger no routing and clear no stored keys.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // A failed request arrives as DataResult.Error. It is classified by substring of
            // exception.toString(), which starts with the exception's class name, so an
            // UnknownHostException produces the network-error toast.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                // Every Error ends here whatever its exception type. The message is logged and
                // null is emitted on _userInfo.
                val errMsg = "接口异常 " + result.exception.message
                userInfo.value = null
                LogUtils.e(errMsg)
            }
        }
    }

    /**
     * Passes mobile, password, code and type unchanged to UserService.reqLogin and emits the
     * LoginRsp on loginRsp. Nothing in this method stores a token; inside it, sp_key_user_token is
     * touched only by the 10002 branch, which clears it.
     */
    fun reqLogin(mobile: String, password: String, code: String, type: String) {
        serverAwait {
            // The result flows through the same Success, retCode and Error checks as getUserInfo,
            // but every log line here carries an extra prefix ahead of BizError or the exception
            // text.
            val result = service.reqLogin(mobile, password, code, type).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    // A present payload is read inside runCatching and then cast to LoginRsp?. A
                    // payload of another type throws at the cast. Absent data logs an error and
                    // yields null.
                    val okLoginRsp = if (response.data != null) {
                        response.runCatching { response.data }
                            .onFailure { it.printStackTrace() }.getOrNull() as LoginRsp?
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // This is the only assignment in the class that can put a non-null LoginRsp on
                    // loginRsp.
                    _loginRsp.value = okLoginRsp
                }
                // loginRsp is set to null before the when runs. Even when 10006 navigates to an
                // auth screen, observers of loginRsp therefore see null.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    val reason = response.errorMsg ?: "Error Message Null"
                    val retCode = response.retCode
                    val errMsg = "登录接口 BizError $retCode,$reason"
                    _loginRsp.value = null
                    LogUtils.w(errMsg)
                    // 解析后再返回错误,需要特殊处理
                    when (retCode) {
                        10001 -> {
                            val reason = response.errorMsg ?: ""
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _loginRsp.value = null
                            LogUtils.w(errMsg)
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 clears the same seven keys as in getUserInfo, writes the empty
                        // token, shows the server message or the login prompt, and opens
                        // /user/login.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            val reason = response.errorMsg ?: "请登录"
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _loginRsp.value = null
                            LogUtils.w(errMsg)
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // The top activity is read after the toast and the token write. The
                            // finish in the else branch targets whichever activity is on top at
                            // that moment, provided it is not MainActivity.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // The audit routing is the same two-stage check. auditState "audit"
                        // returns after a toast. auditState "unagree" opens
                        // /user/companyAuth/token and returns. Every other auditState value leaves
                        // the choice to userAuditState.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Worked cases: auditState null with userAuditState "agree" opens
                            // /user/companyAuth/token and returns. When both are null, the outer
                            // else opens /user/personalAuth/token.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Any other nonzero code shows only the server text, and only when it
                            // is non-blank.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // The toast and Log.d depend on the exception text, but the last two steps do not.
            // Whether the host was unreachable or any other exception occurred, loginRsp becomes
            // null and the prefixed message is logged through LogUtils.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                val errMsg = "登录接口 异常 " + result.exception.message
                _loginRsp.value = null
                LogUtils.e(errMsg)
            }
        }
    }

    /**
     * Sends uid and type to UserService.reqOtherLogin and emits the LoginRsp on otherRsp. The flow
     * matches reqLogin, except that no BizError or exception text goes through LogUtils; only the
     * Error path writes a Log.d line.
     */
    fun reqOtherLogin(uid: String, type: String) {
        serverAwait {
            val result = service.reqOtherLogin(uid, type).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    // Payload handling copies reqLogin. The read of data is wrapped in
                    // runCatching, the cast to LoginRsp? follows, and null is used when data is
                    // absent.
                    val okLoginRsp = if (response.data != null) {
                        response.runCatching { response.data }
                            .onFailure { it.printStackTrace() }.getOrNull() as LoginRsp?
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    _otherRsp.value = okLoginRsp
                }
                // For every nonzero code otherRsp is set to null first. 10001 and 10002 set it to
                // null again, so active observers are notified of null twice for those two codes.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    _otherRsp.value = null
                    // 解析后再返回错误,需要特殊处理
                    when (response.retCode) {
                        10001 -> {
                            _otherRsp.value = null
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 signs out as elsewhere. The fallback prompt replaces errorMsg only
                        // when it is null. Unlike the 10001 branch, which skips blank text, an
                        // empty errorMsg is passed to the toast as is.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            _otherRsp.value = null
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            // Both branches navigate to /user/login. Only the else branch finishes
                            // the current top activity, and it does so only when that activity is
                            // not MainActivity.
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // Same audit routing. The returns leave the whole serverAwait block, so
                        // nothing after the when runs for those cases, including the Error check
                        // below.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Example: userAuditState "audit" shows the in-review toast, navigates
                            // nowhere, and leaves otherRsp at the null set before the when.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Unlisted codes get a toast only if errorMsg has visible text.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // On Error, this method writes only the Log.d line, the optional network-error toast,
            // and null on otherRsp. Unlike reqLogin, it sends no exception message to LogUtils.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                _otherRsp.value = null
            }
        }
    }

    /**
     * Sends uid, type, mobile, code and password to UserService.reqBindPhone and emits the
     * returned String on bindPhone. Failure handling matches reqOtherLogin: no BizError log lines,
     * and null on every failure.
     */
    fun reqBindPhone(uid: String, type: String, mobile: String, code: String, password: String) {
        serverAwait {
            val result = service.reqBindPhone(uid, type, mobile, code, password).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    val okLoginRsp = if (response.data != null) {
                        // This method casts the payload directly with as String, with no
                        // runCatching around it, as the login methods use. A non-String payload
                        // throws ClassCastException here instead of becoming null.
                        response.data as String
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // bindPhone receives the String, or null when data was absent. Observers see
                    // the same null for missing data as for failures.
                    _bindPhone.value = okLoginRsp
                }
                // Every nonzero code emits null first. Codes 10001 and 10002 then emit null a
                // second time inside their branches.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    _bindPhone.value = null
                    // 解析后再返回错误,需要特殊处理
                    when (response.retCode) {
                        10001 -> {
                            _bindPhone.value = null
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // The session reset clears the token, profile and audit keys, then writes
                        // the token back as an empty string and opens /user/login.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            _bindPhone.value = null
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // Audit routing again reads auditState before userAuditState. Only the
                        // auditState values "audit" and "unagree", and the userAuditState value
                        // "agree", leave the block early.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Example: auditState "agree" and userAuditState "xyz" reach the final
                            // else and open /user/personalAuth/token without a toast.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Other codes toast the server text when it is non-blank and otherwise
                            // stay silent.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // On Error, bindPhone becomes null after the optional network-error toast.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                _bindPhone.value = null
            }
        }
    }

    /**
     * Sends mobile and type to UserService.reqCaptcha. The outcome is reduced to a Boolean on
     * getCaptcha: true on retCode 0, and false on any nonzero retCode or Error.
     */
    fun reqCaptcha(mobile: String, type: String) {
        serverAwait {
            val result = service.reqCaptcha(mobile, type).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    // The payload is checked only so that a missing one is logged. Its value never
                    // reaches getCaptcha.
                    val okLoginRsp = if (response.data != null) {
                        response.data
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // The sent toast and true appear for every retCode 0, even when data is null,
                    // because neither line depends on the payload.
                    ToastUtils.show("已发送")
                    _getCaptcha.value = true
                }
                // Every nonzero code emits false before the code-specific branch. 10001 and 10002
                // emit false again.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    _getCaptcha.value = false
                    // 解析后再返回错误,需要特殊处理
                    when (response.retCode) {
                        10001 -> {
                            _getCaptcha.value = false
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 signs out even for a captcha request. It clears the session keys,
                        // shows the server message or the prompt, writes the empty token and opens
                        // /user/login.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            _getCaptcha.value = false
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // Same audit routing as the other methods, keyed on the cached auditState
                        // first and userAuditState second.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Example: auditState null and userAuditState "unagree" shows the
                            // failure toast, then opens /user/personalAuth/token. getCaptcha stays
                            // false.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Any other code shows the non-blank server message and nothing else.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // On Error the exception message is logged with the same prefix text that reqLogin
            // uses. getCaptcha then becomes false.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                val errMsg = "登录接口 异常 " + result.exception.message
                LogUtils.e(errMsg)
                _getCaptcha.value = false
            }
        }
    }

    /**
     * Sends mobile, password and code to UserService.postRegister. On retCode 0 it emits the
     * String payload on register and shows the success toast.
     */
    fun postRegister(mobile: String, password: String, code: String) {
        serverAwait {
            val result = service.postRegister(mobile, password, code).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    val okLoginRsp = if (response.data != null) {
                        // The payload is cast directly with as String, as in reqBindPhone, so a
                        // non-String payload throws here rather than being turned into null.
                        response.data as String
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // The success toast follows setValue and does not check the payload. It
                    // appears even when data was null and register emitted null.
                    _register.value = okLoginRsp
                    ToastUtils.show("注册成功")
                }
                // A nonzero code logs the BizError line with the code and message, or the
                // placeholder text, and emits null before the when.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    val reason = response.errorMsg ?: "Error Message Null"
                    val retCode = response.retCode
                    val errMsg = "登录接口 BizError $retCode,$reason"
                    _register.value = null
                    LogUtils.w(errMsg)
                    // 解析后再返回错误,需要特殊处理
                    when (retCode) {
                        // 10001 logs a second BizError line, using an empty string when errorMsg
                        // is null, then toasts the server text if it is non-blank.
                        10001 -> {
                            val reason = response.errorMsg ?: ""
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _register.value = null
                            LogUtils.w(errMsg)
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 clears the stored session and profile keys, leaves the token as an
                        // empty string and routes to /user/login. The top activity is finished
                        // unless it is MainActivity.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            val reason = response.errorMsg ?: "请登录"
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _register.value = null
                            LogUtils.w(errMsg)
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // Audit routing as in the other methods. auditState "audit" returns with
                        // only a toast, and "unagree" opens /user/companyAuth/token.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Example: userAuditState "agree" opens /user/companyAuth/token and
                            // returns. "audit" only shows a toast.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Other codes show the non-blank server message.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // On Error, register becomes null and the exception message is logged after the
            // optional network toast.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                val errMsg = "登录接口 异常 " + result.exception.message
                _register.value = null
                LogUtils.e(errMsg)
            }
        }
    }

    /**
     * Sends mobile, new password and code to UserService.resetPassword and reports the outcome as
     * a Boolean on resetPass.
     */
    fun resetPassword(mobile: String, password: String, code: String) {
        serverAwait {
            val result = service.resetPassword(mobile, password, code).serverData()
            if (result.succeeded) {
                val response = (result as DataResult.Success).data
                if (response.retCode == 0) {
                    val okLoginRsp = if (response.data != null) {
                        // The payload is read only to log when it is missing. resetPass does not
                        // depend on it.
                        response.data
                    } else {
                        LogUtils.e("Server Response Json Ok, But data=null, ${response.retCode},${response.errorMsg}")
                        null
                    }
                    val msg = response.errorMsg
                    // true and the success toast depend only on retCode 0, never on the payload.
                    _resetPass.value = true
                    ToastUtils.show("修改成功")
                }
                // Any nonzero code logs the BizError line and emits false before the when. 10001
                // and 10002 emit false again inside their branches.
                if (response.retCode != 0) {
                    //retCode = 0 is ok case
                    val reason = response.errorMsg ?: "Error Message Null"
                    val retCode = response.retCode
                    val errMsg = "登录接口 BizError $retCode,$reason"
                    _resetPass.value = false
                    LogUtils.w(errMsg)
                    // 解析后再返回错误,需要特殊处理
                    when (retCode) {
                        10001 -> {
                            val reason = response.errorMsg ?: ""
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _resetPass.value = false
                            LogUtils.w(errMsg)
                            if (!response.errorMsg.isNullOrBlank()) {
                                ToastUtils.show(response.errorMsg)
                            }
                        }
                        // 10002 clears the token and the cached keys, writes the empty token and
                        // opens /user/login, as in every other method.
                        10002 -> {
                            //登录状态异常
                            //清除一些数据
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")

                            val reason = response.errorMsg ?: "请登录"
                            val retCode = response.retCode
                            val errMsg = "登录接口 BizError $retCode,$reason"
                            _resetPass.value = false
                            LogUtils.w(errMsg)
                            // 解析后再返回错误,需要特殊处理
                            ToastUtils.show(response.errorMsg ?: "请登录")
                            AppSpUtils.put("sp_key_user_token", "")
                            val topActivity = ActivityUtils.getTopActivity()
                            if (topActivity!=null && topActivity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                ARouter.getInstance().build("/user/login").navigation()
                            } else {
                                ARouter.getInstance().build("/user/login").navigation()
                                topActivity?.finish()
                            }

                        }
                        // Audit routing again. auditState is decisive only for "audit" and
                        // "unagree", and every other value defers to userAuditState.
                        10006 -> {
                            val personalAuditState = AppSpUtils.getString("auditState")
                            val companyAuditState = AppSpUtils.getString("userAuditState")
                            if (personalAuditState != null) {
                                when (personalAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    else -> {

                                    }
                                }
                            }
                            // Example: auditState "audit" never reaches this check because it
                            // returns after its toast. With auditState null, userAuditState null
                            // takes the outer else and opens /user/personalAuth/token.
                            if (companyAuditState != null) {
                                when (companyAuditState) {
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        return@serverAwait
                                    }
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    else -> ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/user/personalAuth/token").navigation()
                            }
                        }
                        else -> {
                            //其他统一提示
                            val errMsg = response.errorMsg
                            // Other codes toast the non-blank server message.
                            if (!errMsg.isNullOrBlank()) {
                                ToastUtils.show(errMsg)
                            }
                        }
                    }

                }
            }

            // On Error, resetPass becomes false and the exception message goes to LogUtils.
            // Whatever the exception was, this is the last step of the method.
            if (result is DataResult.Error) {
                val exception = result.exception
                Log.d("exception",exception.toString())
                if (exception.toString().contains("java.net.UnknownHostException")) {
                    ToastUtils.show("网络错误")
                }
                if (exception.toString().contains("kotlinx.coroutines.JobCancellationException")) {
                }
                val errMsg = "登录接口 异常 " + result.exception.message
                _resetPass.value = false
                LogUtils.e(errMsg)
            }
        }
    }

}
