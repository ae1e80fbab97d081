/*
 * Registers a Koin module for version checking: a single VersionService created from a KtRetrofit
 * resolved with baseHost, and a VersionViewModel whose constructor argument is resolved from the
 * same container.
 */
package com.teldalio.warehouse.update

import com.fenrilor.common.utils.baseHost
import com.teldalio.common.network.KtRetrofit
import com.teldalio.warehouse.update.api.VersionService
import com.teldalio.warehouse.update.vm.VersionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val versionModules = module {

    single<VersionService> {

        // Retrofit client bound to the base host
        get<KtRetrofit> { parametersOf(baseHost) }.getService(VersionService::class.java)

    }

    viewModel {

        VersionViewModel(get())
    }
}
