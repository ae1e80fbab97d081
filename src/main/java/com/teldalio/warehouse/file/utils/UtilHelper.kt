package com.teldalio.warehouse.file.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UtilHelper {

    /**
     * A readable file path for the uri: a plain path or file uri as it is; other content is copied
     * into the app's cache dir first.
     */
    @JvmStatic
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

    /** Screen width in pixels. */
    @JvmStatic
    fun getWindowWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** "刚刚", "n分钟前", "n小时前", "n天前", else the date, for a time in epoch seconds (as text). */
    @JvmStatic
    fun forumFriendlyTime(seconds: String?): String {
        val time = seconds?.toLongOrNull() ?: return ""
        val ago = System.currentTimeMillis() / 1000 - time
        return when {
            ago < 60 -> "刚刚"
            ago < 3600 -> "${ago / 60}分钟前"
            ago < 86400 -> "${ago / 3600}小时前"
            ago < 86400 * 30 -> "${ago / 86400}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time * 1000))
        }
    }

    /** An amount as money text with two decimals ("12" -> "12.00"); text that is no number is returned as it is. */
    @JvmStatic
    fun getMoney(money: String?): String = money?.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)?.toPlainString() ?: (money ?: "")

    @JvmStatic
    fun openKeybord(editText: EditText, context: Context) {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** "yyyy-MM-dd HH:mm:ss" text as a Date; null when it does not parse. */
    @JvmStatic
    fun parseDate(text: String?): Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text ?: "")
    } catch (e: java.text.ParseException) {
        null
    }

    @JvmStatic
    fun format_yyyy_MM_dd_HH_mm(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis))

    /** Each object of the array read into clazz by Gson. */
    @JvmStatic
    fun <T> parseList(array: org.json.JSONArray, clazz: Class<T>): List<T> =
        (0 until array.length()).map { com.google.gson.Gson().fromJson(array.get(it).toString(), clazz) }
}
