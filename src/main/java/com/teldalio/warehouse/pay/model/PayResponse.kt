/*
 * Couples a nullable payment response with a payment type string.
 */
package com.teldalio.warehouse.pay.model

data class PayResponse(
    val payRespBean: PayRespBean?,
    val payType: String,
)
