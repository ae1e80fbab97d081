package com.teldalio.warehouse.user.api

import com.ixvalio.service.network.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Account host: third-party login and binding a phone to a third-party account. Both answer with
 * the access token (an empty token from other_login means the account has no phone bound yet).
 */
interface AccountService {

    @FormUrlEncoded
    @POST("/auth/other_login.htm")
    fun reqOtherLogin(@Field("uid") uid: String, @Field("type") type: String): Call<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/auth/bind_phone.htm")
    fun reqBindPhone(
        @Field("uid") uid: String,
        @Field("type") type: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Call<BaseResponse<String>>
}
