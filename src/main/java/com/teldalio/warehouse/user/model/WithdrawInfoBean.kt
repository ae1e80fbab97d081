/*
 * Pairs a Double balance with a list of WithdrawBankInfo accounts, which may be empty.
 */
package com.teldalio.warehouse.user.model

data class WithdrawInfoBean (
    val balance: Double,
    val bankList: List<WithdrawBankInfo>
)
