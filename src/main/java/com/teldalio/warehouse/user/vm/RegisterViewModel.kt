package com.teldalio.warehouse.user.vm

import com.teldalio.common.base.BaseViewModel
import com.teldalio.warehouse.user.api.UserService

/**
 * Registered in userModules; RegisterActivity registers through LoginViewModel.postRegister.
 */
class RegisterViewModel(private val service: UserService) : BaseViewModel()
