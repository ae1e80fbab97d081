/*
 * Registers the home feature's Koin definitions: one shared HomeService built from KtRetrofit,
 * plus four view models whose constructor arguments are resolved by get().
 */
package com.teldalio.warehouse.home

import com.fenrilor.common.utils.baseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.home.api.HomeService
import com.teldalio.warehouse.home.vm.BrandViewModel
import com.teldalio.warehouse.home.vm.GoodsDetailViewModel
import com.teldalio.warehouse.home.vm.HomeViewModel
import com.teldalio.warehouse.home.vm.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Load this module together with one that defines KtRetrofit, or resolving the HomeService single
 * fails.
 */
val homeModules = module {
    // 获取 KtRetrofit 时通过参数传入 baseHost，再创建 HomeService
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(HomeService::class.java) }
    // viewmodel 创建
    viewModel { HomeViewModel(get()) }
    viewModel { GoodsDetailViewModel(get()) }
    viewModel { BrandViewModel(get()) }
    viewModel { SearchViewModel(get()) }
}
