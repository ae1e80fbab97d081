/*
 * Groups app-wide constants: the WX app ID value and the addresses of the policy, agreement,
 * account, logistics, service and trade-terms web pages.
 */
package com.teldalio.common.consts

object Consts {

    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * Being const, each value is inlined into callers, so changes need those callers recompiled.
     */
    const val PROTOCAL_POLICY = "https://www.vendor.example/policy.html"
    const val PROTOCAL_USER = "https://www.vendor.example/useragreement.html"
    const val PROTOCAL_SETTLEMENT = "https://www.vendor.example/settlement.html"
    const val ACCOUNT_LOGOFF = "https://www.vendor.example/cancellation_account.html"
    const val SHIP_APPOINTMENT = "https://www.vendor.example/logistics.html"
    const val CUSTOMER_SERVICES = "https://www.vendor.example/service.html"
    const val TRADE_TERMS = "https://www.vendor.example/tradeTerms.html"
    const val TRADE_AGREEMENT = "https://www.vendor.example/tradeServiceTerms.html"
    const val BUYBACK_AGREEMENT = "https://www.vendor.example/buybackTerms.html"
}
