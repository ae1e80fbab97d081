/*
 * Bank card, code, name and branch for a withdrawal, each one nullable.
 */
package com.teldalio.warehouse.user.model

data class WithdrawInfoModel (
        val bankCard : String?,
        val bankCode : String?,
        val bankName : String?,
        val branchName : String?
)
