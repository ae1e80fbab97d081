package com.teldalio.common.utils

import android.content.Context
import android.os.Handler
import android.os.Message
import com.fenrilor.common.network.config.CommonInterceptor
import com.fenrilor.common.utils.AppSpUtils
import com.fenrilor.common.utils.Config
import com.fenrilor.common.utils.getBaseFileHost
import com.teldalio.common.model.ImageModel
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * 七牛上传；保存了 host 设置时上传到该地址
 */
class QiNiuUtils private constructor() {

    private var manager: UploadManager? = null
    private var managerHost: String? = null

    /** Made again when the host setting changes, so uploads follow it. */
    val uploadManager: UploadManager
        get() {
            val host = AppSpUtils.getString(Config.HOST)
            manager?.takeIf { host == managerHost }?.let { return it }
            managerHost = host
            return (if (host.isNullOrEmpty()) {
                UploadManager()
            } else {
                val uri = android.net.Uri.parse(host)
                // no Qiniu behind the host setting: keep the SDK's upload statistics off Qiniu's log server
                com.qiniu.android.collect.Config.isUpload = false
                UploadManager(
                    Configuration.Builder()
                        .zone(FixedZone(arrayOf(if (uri.port == -1) "${uri.host}" else "${uri.host}:${uri.port}")))
                        .useHttps(uri.scheme == "https")
                        .build()
                )
            }).also { manager = it }
        }

    private var isFind = false

    /** "avatar/" keys instead of "merchant/" for the next uploads (as FileViewModel's isFind). */
    fun setFind(find: Boolean) {
        isFind = find
    }

    /**
     * Uploads each imgPath with a token from the file host; when all have answered, handler gets a
     * message whose obj is the list of those uploaded, their uploadPath set to the storage key.
     */
    fun initImage(context: Context, images: List<ImageModel>, handler: Handler) {
        val prefix = if (isFind) "avatar/" else "merchant/"
        Thread {
            val token = try {
                val request = okhttp3.Request.Builder().url(getBaseFileHost() + "file/get_upload_token.htm")
                    .post(okhttp3.FormBody.Builder().add("directory", "1").build()).build()
                okhttp3.OkHttpClient.Builder().addInterceptor(CommonInterceptor()).build().newCall(request).execute()
                    .use { org.json.JSONObject(it.body!!.string()).optString("data") }
            } catch (e: Exception) {
                ""
            }
            if (token.isEmpty() || images.isEmpty()) {
                handler.sendMessage(Message.obtain(handler, 0, ArrayList<ImageModel>()))
                return@Thread
            }
            val done = ArrayList<ImageModel>()
            var left = images.size
            images.forEach { image ->
                val path = image.imgPath ?: ""
                val key = prefix + java.util.UUID.randomUUID().toString().replace("-", "") + "." + path.substringAfterLast('.')
                val file = java.io.File(if (path.startsWith("file:")) android.net.Uri.parse(path).path ?: path else path)
                uploadManager.put(file, key, token, { _, info, _ ->
                    synchronized(done) {
                        if (info.isOK) done.add(image.also { it.uploadPath = key })
                        if (--left == 0) handler.sendMessage(Message.obtain(handler, 0, ArrayList(done)))
                    }
                }, null)
            }
        }.start()
    }

    companion object {
        private var instance: QiNiuUtils? = null

        @JvmStatic
        fun getInstance(): QiNiuUtils = instance ?: QiNiuUtils().also { instance = it }
    }
}
