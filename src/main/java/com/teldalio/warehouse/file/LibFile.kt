/*
 * Declares a Koin module that gets a FileService from a FileRetrofit built with baseFileHost and
 * supplies that service to each FileViewModel it creates.
 */
package com.teldalio.warehouse.file

import com.fenrilor.common.utils.baseFileHost
import com.teldalio.common.network.FileRetrofit
import com.teldalio.warehouse.file.net.FileService
import com.teldalio.warehouse.file.vm.FileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val fileModules = module {
    single {
        get<FileRetrofit> { parametersOf(baseFileHost) }.getService(FileService::class.java)
    }

    viewModel {
        FileViewModel(get())
    }
}
