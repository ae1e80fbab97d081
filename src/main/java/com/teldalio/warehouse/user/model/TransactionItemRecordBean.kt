/*
 * One transaction record in which timeGroupName is the only mutable field, so it can be set after
 * construction while every other field stays fixed.
 */
package com.teldalio.warehouse.user.model

data class TransactionItemRecordBean(
    var timeGroupName: Long,
    val amount: String,
    val balance: String,
    val createTime: Long,
    val freezeBalance: String,
    val id: String,
    val source: String,
    val sourceDes: String,
    val transactionSn: String,
    val state: String,
    val type: String,
    val typeDes: String,
    val updateTime: Long,
    val userId: String,
)
