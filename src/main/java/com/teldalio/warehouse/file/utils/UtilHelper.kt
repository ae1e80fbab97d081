package com.teldalio.warehouse.file.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object UtilHelper {

    /**
     * A readable file path for the uri: a plain path or file uri as it is; other content is copied
     * into the app's cache dir first.
     */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: uri.toString()
        }
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
