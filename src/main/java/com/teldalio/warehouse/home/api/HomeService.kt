/*
 * Declares the home module's Retrofit endpoints. Each one is a POST that returns a Call of
 * BaseResponse, wrapping user info, index page data, a page of recommended or searched goods, the
 * brand list or one goods detail. Callers must enqueue or execute each Call themselves.
 */
package com.teldalio.warehouse.home.api

import com.teldalio.warehouse.home.model.BrandItemBean
import com.teldalio.warehouse.home.model.GoodsDetailBean
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.teldalio.warehouse.home.model.IndexMainBean
import com.ixvalio.service.network.BaseResponse
import com.ixvalio.service.network.UserInfoBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeService {

    /**
     * Sends no fields, so this request carries no form body.
     */
    @POST("/api/user/main")
    fun reqUserInfo(): Call<BaseResponse<UserInfoBean>>

    //首页主信息
    @POST("/api/index/main")
    fun reqIndexMain(): Call<BaseResponse<IndexMainBean>>

    //首页推荐商品列表
    @FormUrlEncoded
    @POST("/api/index/recommend")
    fun reqIndexRecommend(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<MutableList<IndexGoodsItemdBean>>>

    //首页搜索
    @FormUrlEncoded
    @POST("/api/index/search/result")
    fun reqIndexSearch(
        @Field("key") key: String,
        @Field("brandId") brandId: String,
        @Field("orderType") orderType:String,
        @Field("orderBy") orderBy:String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<MutableList<IndexGoodsItemdBean>>>

    //首页品牌列表
    @POST("/api/brand/list")
    fun reqBrandList(): Call<BaseResponse<MutableList<BrandItemBean>>>

    //商品详情
    @FormUrlEncoded
    @POST("/api/goods/detail")
    fun reqGoodsDetail(
        @Field("id") id:String,
        @Field("merchantId") merchantId:String,
        @Field("skuId") skuId:String
    ):Call<BaseResponse<GoodsDetailBean>>
}
