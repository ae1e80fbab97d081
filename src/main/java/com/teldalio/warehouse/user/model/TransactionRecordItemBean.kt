/*
 * Groups a list of transaction records under one shared time value.
 */
package com.teldalio.warehouse.user.model

data class TransactionRecordItemBean(
    val recordList: List<TransactionItemRecordBean>,
    val time: Long
)
