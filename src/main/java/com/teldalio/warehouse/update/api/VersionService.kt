/*
 * Declares the Retrofit endpoint that fetches version information, returning a wrapped
 * VersionBean.
 */
package com.teldalio.warehouse.update.api

import com.teldalio.warehouse.update.model.VersionBean
import com.ixvalio.service.network.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VersionService {

    @FormUrlEncoded
    @POST("/api/index/version")
    fun reqVersionInfo(@Field("type") type: String): Call<BaseResponse<VersionBean>>

}
