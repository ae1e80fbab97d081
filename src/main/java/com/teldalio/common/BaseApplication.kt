/*
 * The Application base initialises the utility library, toasts and Koin with the application
 * context on creation. An override of initConfig that skips super leaves all three uninitialised.
 */
package com.teldalio.common

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * 启动公共库：工具类、Toast、Koin（业务模块由子类 loadKoinModules）
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initConfig()
    }

    open fun initConfig() {
        Utils.init(this)
        ToastUtils.init(this)
        startKoin {
            androidContext(this@BaseApplication)
        }
    }
}
