/*
 * Registers Koin definitions for the order module: one shared service built from the KtRetrofit
 * resolved with baseHost, and an OrderViewModel factory whose constructor argument Koin resolves.
 */
package com.teldalio.warehouse.order

import com.fenrilor.common.utils.baseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.order.net.OrderService
import com.teldalio.warehouse.order.vm.OrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

//定义的一个变量  顶级变量
val orderModules = module() {

    single {
        get<KtRetrofit>(parameters = { parametersOf(baseHost) })
                .getService(OrderService::class.java)
    }

    viewModel { OrderViewModel(get()) }

}
