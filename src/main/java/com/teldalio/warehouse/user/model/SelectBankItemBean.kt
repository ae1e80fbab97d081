/*
 * Immutable pair of a bank code and bank name, compared by value.
 */
package com.teldalio.warehouse.user.model

data class SelectBankItemBean(val bankCode: String, val bankName: String)
