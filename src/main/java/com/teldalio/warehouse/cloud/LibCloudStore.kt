/*
 * Declares a Koin module that builds one shared cloud-store network service and registers ten view
 * models, each constructed with a dependency taken from the same container; the module has to be
 * loaded into Koin before any of these view models is requested.
 */
package com.teldalio.warehouse.cloud

import com.fenrilor.common.utils.getBaseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.cloud.net.CloudStoreService
import com.teldalio.warehouse.cloud.vm.AddressViewModel
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel
import com.teldalio.warehouse.cloud.vm.ApplyTransferViewModel
import com.teldalio.warehouse.cloud.vm.CloudStoreViewModel
import com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel
import com.teldalio.warehouse.cloud.vm.StockListViewModel
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel
import com.teldalio.warehouse.cloud.vm.WaybillViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val cloudStoreModules = module {
    // As a singleton, the service is created once on first lookup and then reused; KtRetrofit is
    // fetched with the base host passed as a Koin parameter.
    single {
        get<KtRetrofit> { parametersOf(getBaseHost()) }.getService(CloudStoreService::class.java)
    }

    // Each get() resolves the constructor argument by its type, so that type needs a definition in
    // a loaded module or creation fails at runtime.
    viewModel { CloudStoreViewModel(get()) }
    viewModel { WaybillViewModel(get()) }
    viewModel { WarehouseEntryViewModel(get()) }
    viewModel { StockListViewModel(get()) }
    viewModel { ApplyTransferViewModel(get()) }
    viewModel { SelectGoodsListViewModel(get()) }
    viewModel { AddressViewModel(get()) }
    viewModel { ApplyStoreViewModel(get()) }
    viewModel { WarehouseShipViewModel(get()) }
    viewModel { ApplyOutStoreViewModel(get()) }
}
