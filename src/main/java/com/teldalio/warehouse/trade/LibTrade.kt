/*
 * Registers the trade feature's Koin bindings: one shared TradeService built through KtRetrofit
 * for baseHost, plus five view model factories whose single argument Koin resolves by type.
 */
package com.teldalio.warehouse.trade

import com.fenrilor.common.utils.baseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.trade.api.TradeService
import com.teldalio.warehouse.trade.vm.GoodsViewModel
import com.teldalio.warehouse.trade.vm.InventoryFinanceViewModel
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import com.teldalio.warehouse.trade.vm.TradeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val tradeModules = module {
    // single caches the built service, so every consumer shares it; baseHost is passed as a
    // parameter when resolving KtRetrofit.
    single<TradeService> { get<KtRetrofit> { parametersOf(baseHost) }.getService(TradeService::class.java)  }
    // viewModel ties each instance to its owner's ViewModel lifecycle.
    viewModel { TradeViewModel(get()) }
    viewModel { GoodsViewModel(get()) }
    viewModel { InventoryFinanceViewModel(get()) }
    viewModel { TradeOrderViewModel(get()) }
    viewModel { ReturnOrderViewModel(get()) }
}
