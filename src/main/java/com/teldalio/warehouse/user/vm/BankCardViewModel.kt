/*
 * Holds the bank-card state for the user screens: fetching the user's saved cards, listing bank
 * branches, reading the bundled bank list, and adding or removing a card. Each network method
 * calls UserService, converts the reply with serverData into a DataResult, and unwraps a
 * BaseResponse. It then publishes the outcome to its own private MutableLiveData, which callers
 * observe through a read-only LiveData getter. A retCode of 0 counts as success. Codes 10006,
 * 10002 and 10001 get audit routing, logout and toasts, and DataResult.Error clears the value.
 * reqBankList is the exception: it returns its list directly from a local asset.
 */
package com.teldalio.warehouse.user.vm

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.model.succeeded
import com.fenrilor.common.network.support.serverData
import com.fenrilor.common.utils.AppSpUtils
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.warehouse.user.api.UserService
import com.teldalio.warehouse.user.model.SelectBankItemBean
import com.teldalio.warehouse.user.model.UserBankcardItemBean
import com.ixvalio.service.network.BaseResponse

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Scanner

/**
 * 银行卡列表等相关数据
 */
class BankCardViewModel (private val service: UserService) : BaseViewModel() {
    /**
     * Backing value for the card list. It is set to null when data is missing, the cast fails, the
     * server returns a non-zero code or the call errors, so observers cannot tell these cases
     * apart from the null alone.
     */
    private val userBankcardList = MutableLiveData<List<UserBankcardItemBean>?>()
    /**
     * Read-only view of userBankcardList; only this class writes to it.
     */
    val _userBankcardList: LiveData<List<UserBankcardItemBean>?>
        get() = userBankcardList

    /**
     * Fetches the user's cards and publishes either the list or null; it returns nothing, so
     * callers must observe _userBankcardList for the result.
     */
    fun reqUserBankcards() {
        serverAwait {
            // serverData turns the service reply into a DataResult, and the code below branches on
            // succeeded or DataResult.Error.
            val result = service.reqUserBankcards().serverData()
            if (result.succeeded) {
                // Assumes a successful result always carries a BaseResponse; any other payload
                // type throws ClassCastException here.
                val resp = (result as DataResult.Success).data as BaseResponse
                if (resp.retCode == 0) {
                    // Chooses the published list in three steps: null data is logged and yields
                    // null, and otherwise the branches below cast data to a list.
                    val listDatas: List<UserBankcardItemBean>? = if (resp.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${resp.retCode},${resp.errorMsg}")
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        resp.data as List<UserBankcardItemBean>
                    } else {
                        // Because of type erasure, the cast checks only that data is a List, not
                        // its element type. A Map payload fails and yields null, but a list of
                        // other objects passes here and fails only when its items are read as
                        // UserBankcardItemBean.
                        val parsed = runCatching { resp.data as List<UserBankcardItemBean> }
                        parsed.exceptionOrNull()?.printStackTrace()
                        parsed.getOrNull()
                    }
                    // Published even when null, so observers receive a value on every success-path
                    // response.
                    userBankcardList.value = listDatas
                    LogUtils.w("onBizzOK $listDatas")
                }

                // A second independent check rather than an else. Every non-zero code clears the
                // list before any toast or navigation runs.
                if (resp.retCode !=0){
                    userBankcardList.value = null
                    LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "Error Message Null"}")
                   // 10006 routes by stored audit state, 10002 ends the session, and every other
                   // code only shows the server's message when it is not blank.
                   when (resp.retCode){
                       10006 ->{
                           // Both audit values are read from AppSpUtils storage before branching,
                           // and they are matched only against the exact strings below.
                           val auditState = AppSpUtils.getString("auditState")
                           val userAuditState = AppSpUtils.getString("userAuditState")
                           // The company-level auditState wins, and userAuditState is consulted
                           // only when auditState is neither "audit" nor "unagree". Example:
                           // auditState "agree" with userAuditState "unagree" shows the failure
                           // toast and opens the personal-auth route.
                           when(auditState){
                               "audit" -> {
                                   ToastUtils.show("正在认证审核中")
                               }
                               "unagree" ->{
                                   ToastUtils.show("认证审核失败")
                                   ARouter.getInstance().build("/user/companyAuth/token").navigation()
                               }
                               else ->{
                                   // Any userAuditState other than the three listed, including a
                                   // missing one, falls through to the personal-auth route.
                                   when(userAuditState){
                                       "agree" -> {
                                           ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                       }
                                       "unagree" ->{
                                           ToastUtils.show("认证审核失败")
                                           ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                       }
                                       "audit" ->{
                                           ToastUtils.show("正在认证审核中")
                                       }
                                       else ->{
                                           ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                       }

                                   }
                               }
                           }
                       }
                       10002 ->{
                           // Clears every stored session field, including both audit states, so a
                           // later 10006 starts from empty stored values.
                           AppSpUtils.remove("sp_key_user_token")
                           AppSpUtils.remove("userName")
                           AppSpUtils.remove("companyName")
                           AppSpUtils.remove("idCard")
                           AppSpUtils.remove("userId")
                           AppSpUtils.remove("auditState")
                           AppSpUtils.remove("userAuditState")
                           // Repeats the null set from the generic non-zero branch; the list is
                           // already null at this point.
                           userBankcardList.value = null
                           LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "请登录"}")
                           // Shows the server message, falling back to the fixed login prompt when
                           // errorMsg is null.
                           ToastUtils.show(resp.errorMsg?: "请登录")
                           // Runs after the removal above, so the token key ends up present with
                           // an empty string rather than absent.
                           AppSpUtils.put("sp_key_user_token" , "")
                           //跳转登录
                           val context = ActivityUtils.getTopActivity()
                           // Stays empty when there is no top activity, which sends control to the
                           // else branch, where finish is skipped by the safe call.
                           var contextClass = ""
                           if(context!=null){
                               contextClass = context::class.java.name
                           }

                           // Both branches open the login route. The difference is that any top
                           // activity other than the MainActivity class is also finished, while
                           // MainActivity stays in the back stack.
                           if(contextClass == "com.teldalio.warehouse.MainActivity"){
                               ARouter.getInstance().build("/user/login").navigation()
                           }else{
                               ARouter.getInstance().build("/user/login").navigation()
                               context?.finish()
                           }
                       }
                       10001 ->{
                           // Clears the list again for 10001; the toast appears only for a
                           // non-blank errorMsg.
                           userBankcardList.value = null
                           LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: ""}")
                           if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)}
                       else -> {
                           // No navigation for unlisted codes. The list was already cleared above,
                           // so only a non-blank message is shown.
                           if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)
                       }
                   }

                }

            }

            //异常
            if(result is DataResult.Error){
                // Error handling matches the exception by its toString text, so any exception
                // whose text contains one of these class names takes that branch.
                Log.d("exception",result.exception.toString())
                // Only an unknown-host failure gets the network-error toast. Cancellation is
                // recognised so that no toast is shown, and other errors are only logged.
                if(result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    //请求取消时不提示
                }
                // Set for every Error, cancellation included, so a cancelled request still pushes
                // null to observers.
                userBankcardList.value = null
                LogUtils.e("接口异常 ${result.exception.message}")
            }


        }
    }



    //银行网点列表
    private val bankBranchs = MutableLiveData<List<String>?>()
    /**
     * Read-only view of the branch names; null means no branches were published for the last
     * request.
     */
    val _bankBranchs: LiveData<List<String>?>
        get() = bankBranchs
    /**
     * Same flow as reqUserBankcards, with the four filters passed unchanged to the service and the
     * result published as a list of branch-name strings.
     */
    fun reqBankBranch(province:String, city:String, district:String, bankCode:String) {
        serverAwait {
            // The request fields are sent as given; no check for blank province, city, district or
            // bankCode is made here.
            val result = service.reqBankBranch(province,city,district,bankCode).serverData()
            if (result.succeeded) {
                val resp = (result as DataResult.Success).data as BaseResponse
                if (resp.retCode == 0) {
                    val listDatas: List<String>? = if (resp.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${resp.retCode},${resp.errorMsg}")
                        null
                    } else if (List::class.java.isAssignableFrom(String::class.java)) {
                        resp.data as List<String>
                    } else {
                        // Only a non-List payload fails this cast; a list of non-strings is
                        // published as is and fails when a caller reads an item as String.
                        val parsed = runCatching { resp.data as List<String> }
                        parsed.exceptionOrNull()?.printStackTrace()
                        parsed.getOrNull()
                    }
                    // Replaces any previous branch list, so observers always see the branches for
                    // the most recent successful request.
                    bankBranchs.value = listDatas
                    LogUtils.w("onBizzOK $listDatas")
                }
                // Non-zero codes clear the branch list first, then run the same code-specific
                // handling as in reqUserBankcards.
                if (resp.retCode !=0){
                    bankBranchs.value = null
                    LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "Error Message Null"}")
                    when (resp.retCode){
                        // Same audit-state routing as in reqUserBankcards: auditState first, then
                        // userAuditState.
                        10006 ->{
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            when(auditState){
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" ->{
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else ->{
                                    when(userAuditState){
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "audit" ->{
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }

                                    }
                                }
                            }
                        }
                        // Same session cleanup and login navigation as in reqUserBankcards,
                        // clearing bankBranchs instead.
                        10002 ->{
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            bankBranchs.value = null
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "请登录"}")
                            ToastUtils.show(resp.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token" , "")
                            //跳转登录
                            val context = ActivityUtils.getTopActivity()
                            var contextClass = ""
                            if(context!=null){
                                contextClass = context::class.java.name
                            }

                            // Both paths open the login route; a top activity that is not the
                            // MainActivity class is also finished.
                            if(contextClass == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                context?.finish()
                            }
                        }
                        10001 ->{
                            // Code 10001 clears the branch list and shows only a non-blank
                            // errorMsg.
                            bankBranchs.value = null
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: ""}")
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)}
                        else -> {
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)
                        }
                    }

                }

            }

            //异常
            if(result is DataResult.Error){
                Log.d("exception",result.exception.toString())
                // Same string-based error matching as above; only an unknown host shows the
                // network toast.
                if(result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    //请求取消时不提示
                }
                // Any error, including cancellation, leaves the branch list null.
                bankBranchs.value = null
                LogUtils.e("接口异常 ${result.exception.message}")
            }


        }
    }



    //银行列表
    fun reqBankList(context: Context):ArrayList<SelectBankItemBean>?{
        // Runs synchronously on the calling thread and does not touch any LiveData. Any exception,
        // such as a missing bank.json or malformed JSON, is printed and turned into a null return.
        return try{
            //读取Assets目录的文件
            val inputStream: InputStream = context.assets.open("bank.json")
            // Reads the whole asset into one string; the helper closes the stream itself.
            val json = convertStreamToString(inputStream)
            // A LinkedHashMap keeps the JSON key order, so the returned list follows the order of
            // entries in bank.json.
            val type = object : TypeToken<LinkedHashMap<String, String>>() {}.type
            val map =
                GsonUtils.fromJson<LinkedHashMap<String, String>>(json, type)
            val bankList = ArrayList<SelectBankItemBean>()
            // Each key becomes the bank name and its value the bank code. For example, an entry
            // "A":"01" becomes SelectBankItemBean("A","01"), and a duplicate key keeps only its
            // last value.
            map.forEach { (bankName, bankCode) -> bankList.add(SelectBankItemBean(bankName,bankCode)) }
            bankList
        }catch(e:Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the full stream text, or null when the stream is empty or an IOException is caught.
     */
    private fun convertStreamToString(`is`: InputStream): String? {
        var s: String?=null
        try {
            // The delimiter "\\A" matches only the start of input, so the first token is the
            // entire stream content.
            val scanner = Scanner(`is`, "UTF-8").useDelimiter("\\A")
            // hasNext is false for an empty stream, leaving s null.
            if (scanner.hasNext()) {
                s = scanner.next()
            }
            // The stream is closed here on the normal path, so callers must not reuse it.
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return s
    }


   //实名认证添加银行卡
    private val bindBankcard = MutableLiveData<Boolean>()
    /**
     * No initial value: observers get nothing until the first add request finishes. After that the
     * value is true only for retCode 0 and false for every other outcome.
     */
    val _bindBankcard: LiveData<Boolean>
        get() = bindBankcard

    /**
     * Sends the five card fields unchanged and publishes success as a Boolean instead of returning
     * it.
     */
    fun reqAddBankcard(bankName:String, bankCard:String, branchName:String, mobile:String, bankCode:String) {
        serverAwait {
            val result = service.reqAddBankcard(bankName,bankCard,branchName,mobile,bankCode).serverData()
            if (result.succeeded) {
                val resp = (result as DataResult.Success).data as BaseResponse
                if (resp.retCode == 0) {
                    // The reply data is only logged and never published; the result is decided by
                    // retCode alone.
                    val data: Any? = if (resp.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${resp.retCode},${resp.errorMsg}")
                        null
                    } else if (Any::class.java.isAssignableFrom(String::class.java)) {
                        resp.data
                    } else {
                        val parsed = runCatching { resp.data }
                        parsed.exceptionOrNull()?.printStackTrace()
                        parsed.getOrNull()
                    }
                    // Set to true even when data is null, as long as retCode is 0.
                    bindBankcard.value = true
                    LogUtils.w("onBizzOK $data")
                }
                // Non-zero codes publish false first, then use the same 10006, 10002 and 10001
                // handling as the list requests.
                if (resp.retCode !=0){
                    bindBankcard.value = false
                    LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "Error Message Null"}")
                    when (resp.retCode){
                        10006 ->{
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // Same precedence as in the other requests: auditState decides first,
                            // and userAuditState only when auditState is neither "audit" nor
                            // "unagree".
                            when(auditState){
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" ->{
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else ->{
                                    when(userAuditState){
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "audit" ->{
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }

                                    }
                                }
                            }

                        }
                        // Ends the session as in the other requests and reports the add as failed.
                        10002 ->{
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            bindBankcard.value = false
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "请登录"}")
                            ToastUtils.show(resp.errorMsg?: "请登录")
                            // Leaves the token stored as an empty string after the removal above.
                            AppSpUtils.put("sp_key_user_token" , "")
                            //跳转登录
                            val context = ActivityUtils.getTopActivity()
                            var contextClass = ""
                            if(context!=null){
                                contextClass = context::class.java.name
                            }

                            // Navigates to login in both branches; only a top activity that is not
                            // the MainActivity class is finished.
                            if(contextClass == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                context?.finish()
                            }
                        }
                        10001 ->{
                            // 10001 reports failure; a non-blank server message is toasted.
                            bindBankcard.value = false
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: ""}")
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)}
                        else -> {
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)
                        }
                    }

                }

            }

            //异常
            if(result is DataResult.Error){
                Log.d("exception",result.exception.toString())
                if(result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    //请求取消时不提示
                }
                // Any DataResult.Error reports the add as failed, including a cancelled request.
                bindBankcard.value = false
                LogUtils.e("接口异常 ${result.exception.message}")
            }


        }
    }



    //删除银行卡
    private val unbindBankcard = MutableLiveData<Boolean?>()
    /**
     * Declared nullable, but this class assigns only true or false to it.
     */
    val _unbindBankcard: LiveData<Boolean?>
        get() = unbindBankcard

    /**
     * Removes the card with the given id and publishes true for retCode 0 and false for every
     * other outcome.
     */
    fun reqUnbindBankcard(userBankId:String) {
        serverAwait {
            val result = service.reqUnbindBankcard(userBankId).serverData()
            if (result.succeeded) {
                val resp = (result as DataResult.Success).data as BaseResponse
                if (resp.retCode == 0) {
                    // As in reqAddBankcard, the data is resolved only for logging.
                    val data: Any? = if (resp.data == null) {
                        LogUtils.e("Server Response Json Ok, But data=null, ${resp.retCode},${resp.errorMsg}")
                        null
                    } else if (Any::class.java.isAssignableFrom(String::class.java)) {
                        resp.data
                    } else {
                        val parsed = runCatching { resp.data }
                        parsed.exceptionOrNull()?.printStackTrace()
                        parsed.getOrNull()
                    }
                    // Success depends only on retCode 0, not on any content in data.
                    unbindBankcard.value = true
                    LogUtils.w("onBizzOK $data")
                }
                // Non-zero codes publish false, then run the shared code-specific handling.
                if (resp.retCode !=0){
                    unbindBankcard.value = false
                    LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "Error Message Null"}")
                    when (resp.retCode){
                        10006 ->{
                            val auditState = AppSpUtils.getString("auditState")
                            val userAuditState = AppSpUtils.getString("userAuditState")
                            // Same two-level audit routing as in the other requests.
                            when(auditState){
                                "audit" -> {
                                    ToastUtils.show("正在认证审核中")
                                }
                                "unagree" ->{
                                    ToastUtils.show("认证审核失败")
                                    ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                }
                                else ->{
                                    when(userAuditState){
                                        "agree" -> {
                                            ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                        }
                                        "unagree" ->{
                                            ToastUtils.show("认证审核失败")
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }
                                        "audit" ->{
                                            ToastUtils.show("正在认证审核中")
                                        }
                                        else ->{
                                            ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                        }

                                    }
                                }
                            }

                        }
                        // Clears the stored session, reports failure and opens the login route.
                        10002 ->{
                            AppSpUtils.remove("sp_key_user_token")
                            AppSpUtils.remove("userName")
                            AppSpUtils.remove("companyName")
                            AppSpUtils.remove("idCard")
                            AppSpUtils.remove("userId")
                            AppSpUtils.remove("auditState")
                            AppSpUtils.remove("userAuditState")
                            unbindBankcard.value = false
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: "请登录"}")
                            ToastUtils.show(resp.errorMsg?: "请登录")
                            AppSpUtils.put("sp_key_user_token" , "")
                            //跳转登录
                            val context = ActivityUtils.getTopActivity()
                            var contextClass = ""
                            if(context!=null){
                                contextClass = context::class.java.name
                            }

                            // As above, a top activity that is not the MainActivity class is
                            // finished after navigating to login.
                            if(contextClass == "com.teldalio.warehouse.MainActivity"){
                                ARouter.getInstance().build("/user/login").navigation()
                            }else{
                                ARouter.getInstance().build("/user/login").navigation()
                                context?.finish()
                            }
                        }
                        10001 ->{
                            // 10001 reports failure; only a non-blank message is shown.
                            unbindBankcard.value = false
                            LogUtils.w("BizError ${resp.retCode},${resp.errorMsg ?: ""}")
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)}
                        else -> {
                            if (!resp.errorMsg.isNullOrBlank()) ToastUtils.show(resp.errorMsg)
                        }
                    }

                }

            }

            //异常
            if(result is DataResult.Error){
                // Error text is matched as in the other requests, and only an unknown host shows
                // the network toast.
                Log.d("exception",result.exception.toString())
                if(result.exception.toString().contains("java.net.UnknownHostException")){
                    ToastUtils.show("网络错误")
                }else if(result.exception.toString().contains("kotlinx.coroutines.JobCancellationException")){
                    //请求取消时不提示
                }
                // Any error, cancellation included, publishes false for the removal.
                unbindBankcard.value = false
                LogUtils.e("接口异常 ${result.exception.message}")
            }


        }
    }


}
