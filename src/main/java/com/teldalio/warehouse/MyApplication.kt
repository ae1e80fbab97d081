/*
 * Initialises the router and the sharing SDK, then adds each feature's Koin module to the global
 * container at application start.
 */
package com.teldalio.warehouse

import com.alibaba.android.arouter.launcher.ARouter
import com.teldalio.common.BaseApplication
import com.teldalio.warehouse.cloud.cloudStoreModules
import com.teldalio.warehouse.file.fileModules
import com.teldalio.warehouse.home.homeModules
import com.teldalio.warehouse.order.orderModules
import com.teldalio.warehouse.trade.tradeModules
import com.teldalio.warehouse.update.versionModules
import com.teldalio.warehouse.user.accountModules
import com.teldalio.warehouse.user.userModules
import com.mob.MobSDK
import com.ixvalio.service.serviceModules
import org.koin.core.context.loadKoinModules

class MyApplication : BaseApplication() {

    /**
     * Every module listed here becomes injectable, for example VersionViewModel in MainActivity
     * comes from this list.
     */
    private val modules = listOf(
        fileModules,
        versionModules,
        orderModules,
        accountModules,
        userModules,
        homeModules,
        tradeModules,
        cloudStoreModules,
        serviceModules,
    )

    override fun initConfig() {
        super.initConfig()

        ARouter.init(this)
        MobSDK.init(this)
        // The policy grant is reported as true at every start.
        MobSDK.submitPolicyGrantResult(true, null)

        // This only adds modules to an already-started Koin context, which must exist before this
        // call.
        loadKoinModules(modules)
    }

}
