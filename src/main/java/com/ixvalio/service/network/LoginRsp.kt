package com.ixvalio.service.network

data class LoginRsp(
    val accessToken: String,
)
