/*
 * A routing interceptor that guards pages whose path ends with the token marker. When no user
 * token is stored, it starts the login route with the original path and extras, then stops the
 * original navigation. Every other route continues unchanged.
 */
package com.teldalio.common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrilor.common.network.config.SP_KEY_USER_TOKEN
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.common.router.Routers

/**
 * 登录拦截：路径以 /token 结尾的页面需要登录。未登录时转到登录页，并把原路径（"path"）和参数（"value"）
 * 交给登录页，登录（或注册、绑定手机）成功后由登录页继续跳转到原页面。
 */
@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val path = postcard.path
        // An empty stored token counts as logged out, the same as a missing one.
        if (path.endsWith(Routers.TOKEN) && AppSpUtils.getString(SP_KEY_USER_TOKEN).isNullOrEmpty()) {
            ARouter.getInstance().build(Routers.USER_LOGIN)
                .withString("path", path)
                .withBundle("value", postcard.extras)
                .navigation()
            // The login page is started before the interrupt, so the caller's navigation callback
            // sees onInterrupt rather than onArrival.
            callback.onInterrupt(null)
        } else {
            callback.onContinue(postcard)
        }
    }
}
