/*
 * A thin key-value store over one private SharedPreferences file. Every call looks the file up
 * again through the application Context that Utils holds, so Utils must be initialised before
 * first use. Writes use apply, so they return before the data reaches disk.
 */
package com.fenrilor.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * 本地存储（SharedPreferences），BaseApplication 启动时由 Utils.init 提供 Context
 */
object AppSpUtils {
    private const val SP_NAME = "app_sp"

    /**
     * This is a getter, not a stored field, so the lookup runs on every access.
     */
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    /**
     * 返回副本，调用方可以直接修改后再 put 回去
     */
    fun getStringSet(key: String): Set<String>? = sp.getStringSet(key, null)?.let { HashSet(it) }

    /**
     * A null value removes the key, as SharedPreferences.putString does.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Set<String>) = sp.edit().putStringSet(key, value).apply()

    fun remove(key: String) = sp.edit().remove(key).apply()
}
