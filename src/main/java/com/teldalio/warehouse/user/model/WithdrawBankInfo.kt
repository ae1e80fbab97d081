/*
 * Holds one saved withdrawal bank account, with times as Long values; every field is non-null, so
 * the source data must supply all nine values.
 */
package com.teldalio.warehouse.user.model

data class WithdrawBankInfo(val bankCard:String,
                            val bankCode:String,
                            val bankName:String,
                            val branchName:String,
                            val createTime:Long,
                            val id : String,
                            val mobile : String,
                            val updateTime : Long,
                            val userId : String)
