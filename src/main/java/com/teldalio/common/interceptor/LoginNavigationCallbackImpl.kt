/*
 * A navigation callback that only logs: a warning when no route matches the path and a debug line
 * when an interceptor stops the navigation.
 */
package com.teldalio.common.interceptor

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.blankj.utilcode.util.LogUtils

/**
 * 路由回调：未登录时登录拦截器已转到登录页（带原目标 path 与参数 value），这里只记录结果
 */
class LoginNavigationCallbackImpl : NavigationCallback {
    /**
     * Found and arrival need no action.
     */
    override fun onFound(postcard: Postcard?) {}

    override fun onLost(postcard: Postcard?) {
        LogUtils.w("route not found: ${postcard?.path}")
    }

    override fun onArrival(postcard: Postcard?) {}

    override fun onInterrupt(postcard: Postcard?) {
        LogUtils.d("route interrupted for login: ${postcard?.path}")
    }
}
