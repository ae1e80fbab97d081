/*
 * Uploads a picked image to Qiniu in two steps and publishes the outcome as LiveData. reqFileToken
 * fetches an upload token inside serverAwait and passes it to uploadImage. uploadImage resolves
 * the image URI to a file and hands it to the Qiniu upload manager under a random key. The upload
 * callback posts either a new ImageModel carrying that key or null to the single imageModel
 * stream, which both public getters expose. When the token call returns a business error code, no
 * upload happens; the code instead shows toasts, clears the session or navigates through ARouter.
 */
package com.teldalio.warehouse.file.vm

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenrilor.common.network.model.DataResult
import com.fenrilor.common.network.support.serverData
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseViewModel
import com.teldalio.common.model.ImageModel
import com.teldalio.common.utils.QiNiuUtils
import com.teldalio.warehouse.file.net.FileService
import com.teldalio.warehouse.file.utils.UtilHelper
import java.io.File
import java.util.UUID

class FileViewModel(
    private val service: FileService,
) : BaseViewModel() {


    /**
     * Every upload callback writes to this one value, so observers of either getter see results
     * from all uploads started through this instance on the same stream.
     */
    private val imageModel = MutableLiveData<ImageModel>()
    fun get_imageModel(): LiveData<ImageModel> = imageModel
    /**
     * This is the same LiveData as get_imageModel. The JVM name is changed because the property's
     * default getter name, get_imageModel, would clash with that function.
     */
    @get:JvmName("imageModelLiveData") val _imageModel: LiveData<ImageModel> = imageModel // read as a property by most screens

    /**
     * isFind selects the avatar/ key prefix instead of merchant/. A null imgPath still fetches a
     * token, but nothing is uploaded.
     */
    fun reqFileToken(context: Context, imgPath: ImageModel?, isFind: Boolean = false) {
        serverAwait {
            // The directory field is always sent as "1", and the response is handled as a
            // DataResult Success or Error.
            val result = service.getQiNiuTokenV2("1").serverData()
            when(result) {
                is DataResult.Success -> {
                    val res = result.data
                    // retCode 0 is the only code that reaches uploadImage. A null token is passed
                    // through as well, and uploadImage then skips the upload.
                    if (res.retCode == 0) {
                        var mData: String? = null
                        if (res.data == null) {
                            LogUtils.e("Server Response Json Ok, But data=null, " + res.retCode + "," + res.errorMsg)
                        } else {
                            mData = res.data
                        }
                        LogUtils.w("onBizzOK")
                        uploadImage(context, mData, imgPath,isFind)
                    }
                    // For any nonzero code, nothing is uploaded and imageModel is left unchanged,
                    // so observers get no value for this request.
                    if (res.retCode != 0) {
                        val msg = if (res.errorMsg != null) res.errorMsg else "Error Message Null"
                        LogUtils.w("BizError " + res.retCode + "," + msg)
                        when(res.retCode) {
                            // login expired: clear the stored user and go to login
                            10002 -> {
                                AppSpUtils.remove("sp_key_user_token")
                                AppSpUtils.remove("userName")
                                AppSpUtils.remove("companyName")
                                AppSpUtils.remove("idCard")
                                AppSpUtils.remove("userId")
                                AppSpUtils.remove("auditState")
                                AppSpUtils.remove("userAuditState")
                                val msg1 = if (res.errorMsg != null) res.errorMsg else "请登录"
                                LogUtils.w("BizError " + res.retCode + "," + msg1)
                                ToastUtils.show(if (res.errorMsg != null) res.errorMsg else "请登录")
                                // After the key is removed, it is written back as an empty string,
                                // so it ends up present but empty rather than absent.
                                AppSpUtils.put("sp_key_user_token", "")
                                val activity = ActivityUtils.getTopActivity()
                                // Both branches open the login route. Only a top activity other
                                // than MainActivity is also finished, so MainActivity stays
                                // beneath the login screen.
                                if (activity != null&&activity.javaClass.name=="com.teldalio.warehouse.MainActivity") {
                                    ARouter.getInstance().build("/user/login")
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/user/login").navigation()
                                    activity?.finish()
                                }
                            }
                            // not verified: route by the stored audit states
                            10006 ->{
                                val auditState = AppSpUtils.getString("auditState")
                                val userAuditState = AppSpUtils.getString("userAuditState")
                                // The company audit state is checked first. "unagree" opens
                                // company auth and "audit" only shows a toast; both return from
                                // serverAwait before the personal state is read. Any other company
                                // value falls through.
                                when(auditState) {
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()

                                        return@serverAwait
                                    }
                                    "audit" -> {
                                        ToastUtils.show("正在认证审核中")
                                        return@serverAwait
                                    }
                                }
                                // For the personal state, "agree" opens company auth and "audit"
                                // only shows a toast. null, "unagree" and any other value all open
                                // personal auth.
                                when(userAuditState) {
                                    "unagree" -> {
                                        ToastUtils.show("认证审核失败")
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    "audit" -> { ToastUtils.show("正在认证审核中") }
                                    null -> {
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                    "agree" -> {
                                        ARouter.getInstance().build("/user/companyAuth/token").navigation()
                                    }
                                    else -> {
                                        ARouter.getInstance().build("/user/personalAuth/token").navigation()
                                    }
                                }
                            }
                            // Both 10001 and the remaining codes show the server message only when
                            // it is non-blank. 10001 also logs it.
                            10001 -> {
                                LogUtils.w("BizError " + res.retCode + "," + if (res.errorMsg != null) res.errorMsg else "")
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                            else -> {
                                if (!res.errorMsg.isNullOrBlank()) {
                                    ToastUtils.show(res.errorMsg)
                                }
                            }
                        }

                    }
                }

                is DataResult.Error -> {
                    val throwable = result.exception
                    Log.d("exception", throwable.toString())
                    // The exception is matched on its text. An unknown host shows a network toast;
                    // cancellation and every other exception are only logged.
                    if (throwable.toString().contains("java.net.UnknownHostException")) {
                        ToastUtils.show("网络错误")
                    } else if (throwable.toString().contains("kotlinx.coroutines.JobCancellationException")) {

                    }
                    LogUtils.e("接口异常 " + throwable.message)
                }
            }
        }
    }


    /**
     * Called only from the retCode 0 path of reqFileToken. It returns silently without touching
     * imageModel when the model, its imgPath or the token is missing.
     */
    private fun uploadImage(
        context: Context,
        tokenQiNiu: String?,
        modelImg: ImageModel?,
        isFind: Boolean
    ) {
        if (modelImg == null) {
            return
        }
        val imgPath = modelImg!!.imgPath
        if (imgPath.isNullOrBlank()) {
            return
        }
        if (tokenQiNiu != null) {
            LogUtils.d("imgPath :$imgPath")
            val uri = Uri.parse(imgPath)
            // imgPath is treated as a URI string and resolved by UtilHelper to a filesystem path,
            // which becomes the File to upload.
            val imagePath = UtilHelper.getPath(context, uri)
            val file = File(imagePath)
            // The extension is the text after the last dot, so a path ending in photo.jpg gives
            // "jpg". With no dot, lastIndexOf returns -1, index becomes 0, and the whole path is
            // used as the extension.
            val index = imgPath.lastIndexOf(".") + 1
            val extType = imgPath.substring(index)
            var uploadKey: String
            // A 36-character UUID minus its four dashes leaves 32 characters. The key is therefore
            // the prefix, 32 characters, a dot and the extension, and a fresh key is made for
            // every call.
            if (isFind) {
                uploadKey =  "avatar/" + UUID.randomUUID().toString().replace("-", "") + "." + extType
            } else {
                uploadKey = "merchant/" + UUID.randomUUID().toString()
                    .replace("-", "") + "." + extType
            }

            LogUtils.d("uploadKey :$uploadKey")

            // The upload runs asynchronously and reqFileToken has already returned by then. The
            // trailing null passes no upload options, and the handler receives the stored key, the
            // response info and the response body.
            QiNiuUtils.getInstance()
                .uploadManager
                .put(file, uploadKey, tokenQiNiu, { key, info, res ->
                    if (info.isOK) {
                        LogUtils.d("Upload Success")
                    } else {
                        LogUtils.d("Upload Fail ： " + info.error)
                    }
                    LogUtils.d("$key,\r\n $info,\r\n $res")
                    // A failed upload posts null, which the screens take as a failure.
                    if (!info.isOK) {
                        imageModel.value = null
                        return@put
                    }
                    // The posted model holds the Qiniu key in uploadPath rather than the local
                    // path. Width, height and type are copied from the input model, and all other
                    // fields keep their defaults.
                    val model = ImageModel()
                    model.uploadPath = uploadKey
                    model.w = modelImg!!.w
                    model.h = modelImg!!.h
                    model.type = modelImg!!.type
                    imageModel.value = model
                    LogUtils.d("upload success")

                }, null)
        }
    }
}
