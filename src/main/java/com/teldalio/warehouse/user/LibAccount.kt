/*
 * Registers a singleton AccountService, built by an AccountRetrofit resolved with baseAccountHost
 * as its parameter. It also registers an AccountViewModel factory that receives that service.
 */
package com.teldalio.warehouse.user

import com.fenrilor.common.utils.baseAccountHost
import com.teldalio.common.network.AccountRetrofit
import com.teldalio.warehouse.user.api.AccountService
import com.teldalio.warehouse.user.vm.AccountViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

val accountModules = module {

    single {
        get<AccountRetrofit>{ parametersOf(baseAccountHost) }.getService(AccountService::class.java)
    }

    viewModel { AccountViewModel(get<AccountService>()) }

}
