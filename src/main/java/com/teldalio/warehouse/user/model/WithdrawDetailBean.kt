/*
 * Describes one withdrawal record with its bank details nested as a WithdrawInfoModel; every field
 * is nullable, so absent values stay null.
 */
package com.teldalio.warehouse.user.model

data class WithdrawDetailBean(
    val balance: String?,
    val createTime: Long?,
    val dealTime: Long?,
    val id: String?,
    val state: String?,
    val stateDes: String?,
    val transactionSn: String?,
    val updateTime: Long?,
    val userId: String?,
    val withdrawAmount: String?,
    val withdrawInfo: String?,
    val withdrawInfoModel: WithdrawInfoModel?
)
