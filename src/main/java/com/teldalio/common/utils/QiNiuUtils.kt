package com.teldalio.common.utils

import com.fenrilor.common.utils.AppSpUtils
import com.fenrilor.common.utils.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

/**
 * 七牛上传；保存了 host 设置时上传到该地址
 */
class QiNiuUtils private constructor() {

    val uploadManager: UploadManager by lazy {
        val host = AppSpUtils.getString(Config.HOST)
        if (host.isNullOrEmpty()) {
            UploadManager()
        } else {
            val uri = android.net.Uri.parse(host)
            // no Qiniu behind the host setting: keep the SDK's upload statistics off Qiniu's log server
            com.qiniu.android.collect.Config.isUpload = false
            UploadManager(
                Configuration.Builder()
                    .zone(FixedZone(arrayOf("${uri.host}:${uri.port}")))
                    .useHttps(uri.scheme == "https")
                    .build()
            )
        }
    }

    companion object {
        private var instance: QiNiuUtils? = null

        @JvmStatic
        fun getInstance(): QiNiuUtils = instance ?: QiNiuUtils().also { instance = it }
    }
}
