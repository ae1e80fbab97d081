package com.ixvalio.service.network

/**
 * 接口统一返回：retCode 为 0 表示成功
 */
data class BaseResponse<T>(
    val retCode: Int,
    val errorMsg: String?,
    val data: T?,
)
