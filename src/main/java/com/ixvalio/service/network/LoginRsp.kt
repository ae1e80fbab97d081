/*
 * The login response body: an access token plus optional account, contact and company details.
 */
package com.ixvalio.service.network

data class LoginRsp(
    val accessToken: String,
    val id: String?,
    val contactName: String?,
    val companyName: String?,
)
