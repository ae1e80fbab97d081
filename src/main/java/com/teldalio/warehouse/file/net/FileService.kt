/*
 * Retrofit endpoint that posts a directory as a form field and returns a Qiniu upload token
 * wrapped in BaseResponse.
 */
package com.teldalio.warehouse.file.net

import com.ixvalio.service.network.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FileService {

    /**
     * 七牛云的token
     */
    @FormUrlEncoded
    @POST("/file/get_upload_token.htm")
    fun getQiNiuTokenV2(@Field("directory") directory: String): Call<BaseResponse<String>>
}
