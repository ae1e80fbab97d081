/*
 * Koin dependency module for the user feature: one shared service client built through KtRetrofit,
 * plus view model factories that each resolve their constructor argument from this container.
 */
package com.teldalio.warehouse.user

import com.fenrilor.common.utils.baseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.user.api.UserService
import com.teldalio.warehouse.user.vm.AuthViewModel
import com.teldalio.warehouse.user.vm.BankCardViewModel
import com.teldalio.warehouse.user.vm.LoginViewModel
import com.teldalio.warehouse.user.vm.MessageViewModel
import com.teldalio.warehouse.user.vm.MineViewModel
import com.teldalio.warehouse.user.vm.MyCapitalViewModel
import com.teldalio.warehouse.user.vm.ProfileViewModel
import com.teldalio.warehouse.user.vm.RegisterViewModel
import com.teldalio.warehouse.user.vm.WithdrawViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val userModules = module {
    // A single definition is created once per container, so every view model asking for this
    // service type shares one instance.
    single {
        get<KtRetrofit> {
            // baseHost is passed as an injection parameter to the definition that provides
            // KtRetrofit.
            parametersOf(baseHost)
        }.getService(UserService::class.java)
    }
    // Each get() resolves by the constructor parameter's type.
    viewModel { MineViewModel(get()) }
    viewModel { LoginViewModel (get())}
    viewModel { RegisterViewModel(get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { MyCapitalViewModel(get()) }
    viewModel { WithdrawViewModel(get()) }
    viewModel { BankCardViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { MessageViewModel(get()) }
}
