/*
 * Holds one user message record as immutable values; only createTime and state cannot be null.
 */
package com.teldalio.warehouse.user.model

data class UserMsgItemBean(
    val content: String?,
    val createTime:Long,
    val id: String?,
    val paramId: String?,
    val url: String?,
    val state:String,
    val title: String?,
    val type:String?,
    val userId:String?
)
