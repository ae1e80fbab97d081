/*
 * Holds a user's wallet figures; the amounts are nullable strings and bankcard is an integer.
 */
package com.teldalio.warehouse.user.model

data class UserWalletBean(
    val id: String?,
    val userId: String?,
    val balance: String?,
    val freezeBalance: String?,
    val totalBalance: String?,
    val bankcard: Int
)
