/*
 * Defines integer codes from 1000 to 1014 for selection and success notifications. Each value is
 * distinct, so a receiver can tell messages apart by comparing codes.
 */
package com.teldalio.common.eventbus

object MessageCode {
    /**
     * Keep codes unique. A new code would take the next unused number, 1015.
     */
    const val SELECT_WITHDRAW_BANK = 1000
    const val SELECT_BIND_BANK = 1001

    const val SELECT_BIND_BANK_UPDATED = 1002
    const val SELECT_SELECT_GOODS = 1003

    const val CANCEL_ENTRY_ORDER_SUCCESS = 1004
    const val SELECT_WAREHOUSE = 1005

    const val SELECT_TRANSFER_ADDRESS = 1006

    const val CANCEL_TRANSFER_ORDER_SUCCESS = 1007

    const val SELECT_BIND_BANK_BRANCH = 1008

    const val SELECT_SELECT_GOODS_TRADE = 1009

    const val OPTION_TRADE_ORDER_SUCCESS = 1010

    const val OPTION_TRADE_PURCHASE_ORDER_SUCCESS = 1011

    const val SELECT_RETURN_SELECT_ORDER = 1012

    const val SELECT_RETURN_SELECT_ORDER_GOODS = 1013

    const val OPTION_RETURN_ORDER_SUCCESS = 1014

}
