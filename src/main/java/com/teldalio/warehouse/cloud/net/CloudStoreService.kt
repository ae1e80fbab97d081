/*
 * Declares the Retrofit endpoints for warehouses, goods selection, stock entry and outbound
 * orders, payment and logistics transfers. Each method returns a Call that sends nothing until it
 * is executed or enqueued, and every response body is wrapped in BaseResponse. All endpoints are
 * POST. Those that take parameters use @FormUrlEncoded, so each @Field becomes a form field, and
 * the list endpoints page with a pageIndex field. Paths begin with a slash, so they resolve
 * against the host of the Retrofit base URL and drop any path the base URL carries.
 */
package com.teldalio.warehouse.cloud.net

import com.teldalio.warehouse.cloud.model.IndexConfigBean
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SourceCodeItemBean
import com.teldalio.warehouse.cloud.model.TransferDetailBean
import com.teldalio.warehouse.cloud.model.TransferItemBean
import com.teldalio.warehouse.cloud.model.WarehouseEntryListItemBean
import com.teldalio.warehouse.cloud.model.WarehouseGoodsCategoryBean
import com.teldalio.warehouse.cloud.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.cloud.model.WarehouseHomeBean
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.model.WarehouseOutItemBean
import com.teldalio.warehouse.cloud.model.WarehouseOutbundDetailBean
import com.teldalio.warehouse.cloud.model.WarehouseOutbundHistoryBean
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailBean
import com.teldalio.warehouse.pay.model.PayRespBean
import com.ixvalio.service.network.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CloudStoreService {
    @POST("/api/index/config")
    fun reqIndexConfig(): Call<BaseResponse<IndexConfigBean>>

    @POST("/api/warehouse/main")
    fun reqWarehouseMain(): Call<BaseResponse<WarehouseHomeBean>>

    @POST("/api/warehouse/list")
    @FormUrlEncoded
    fun reqWarehouseList(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<List<WarehouseItemBean>>>

    /**
     * The parameters are non-null Strings, so an empty key is still sent as key= rather than being
     * left out. Retrofit only omits a field whose value is null.
     */
    @POST("/api/warehouse/goods/list")
    @FormUrlEncoded
    fun reqWarehouseGoodsList(
        @Field("key") key: String,
        @Field("warehouseId") warehouseId: String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<WarehouseGoodsItemBean>>>

    @POST("/api/goods/category")
    fun reqWarehouseGoodsCategory(): Call<BaseResponse<List<WarehouseGoodsCategoryBean>>>


    /**
     * idList is one String field, so any joining of ids is done by the caller. Retrofit
     * form-encodes the whole value as a single field.
     */
    @POST("/api/warehouse/goods/chose")
    @FormUrlEncoded
    fun reqWarehouseGoodsChose(
        @Field("categoryId") categoryId: String,
        @Field("key") key: String,
        @Field("idList") idList: String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<SelectGoodsItemBean>>>

    /**
     * Uses the same path as reqWarehouseGoodsChose with merchantId and warehouseId added. The two
     * calls differ only in which form fields they send.
     */
    @POST("/api/warehouse/goods/chose")
    @FormUrlEncoded
    fun reqOutWarehouseGoodsChose(
        @Field("categoryId") categoryId: String,
        @Field("key") key: String,
        @Field("idList") idList: String,
        @Field("merchantId") merchantId: String,
        @Field("warehouseId") warehouseId: String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<SelectGoodsItemBean>>>

    @POST("/api/warehouse/outbound/history_list")
    @FormUrlEncoded
    fun reqOutWarehouseOutbundHistorys(@Field("orderSn") orderSn: String):
            Call<BaseResponse<List<WarehouseOutbundHistoryBean>>>

    /**
     * Takes the same warehouseId, outboundTime and goodsInfo as the preview call, plus payType. It
     * returns a PayRespBean, the same type that reqWarehouseOutbundPay returns.
     */
    @POST("/api/warehouse/outbound/create")
    @FormUrlEncoded
    fun reqWarehouseOutbundCreate(
        @Field("warehouseId") warehouseId: String,
        @Field("outboundTime") outboundTime: String,
        @Field("goodsInfo") goodsInfo: String,
        @Field("payType") payType: String
    ): Call<BaseResponse<PayRespBean>>

    /**
     * Takes the create fields without payType and returns a plain String body.
     */
    @POST("/api/warehouse/outbound/preview")
    @FormUrlEncoded
    fun reqWarehouseOutbundPreview(
        @Field("warehouseId") warehouseId: String,
        @Field("outboundTime") outboundTime: String,
        @Field("goodsInfo") goodsInfo: String
    ): Call<BaseResponse<String>>

    /**
     * The body type is Any, so callers can rely only on BaseResponse's own fields and get no typed
     * payload.
     */
    @POST("/api/warehouse/entry/create")
    @FormUrlEncoded
    fun reqCreateWarehouseEntry(
        @Field("warehouseId") warehouseId: String,
        @Field("entryTime") entryTime: String,
        @Field("goodsInfo") goodsInfo: String
    ): Call<BaseResponse<Any>>

    /**
     * Pays an order that already exists, identified by payOrderId, instead of creating a new one.
     */
    @POST("/api/warehouse/outbound/pay")
    @FormUrlEncoded
    fun reqWarehouseOutbundPay(
        @Field("payOrderId") payOrderId: String,
        @Field("payType") payType: String
    ): Call<BaseResponse<PayRespBean>>

    /**
     * Both state and pageIndex go as form fields. The Int is sent through toString, so pageIndex 2
     * becomes pageIndex=2.
     */
    @POST("/api/warehouse/outbound/list")
    @FormUrlEncoded
    fun reqWarehouseOutboundList(
        @Field("state") state: String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<WarehouseOutItemBean>>>

    @POST("/api/warehouse/outbound/detail")
    @FormUrlEncoded
    fun reqWarehouseOutboundDetail(@Field("orderSn") orderSn: String): Call<BaseResponse<WarehouseOutbundDetailBean>>

    /**
     * Needs both orderSn and skuId and returns SourceCodeItemBean entries for that pair. It has
     * the same shape as the entry-side call below.
     */
    @POST("/api/warehouse/outbound/history_list/detail")
    @FormUrlEncoded
    fun reqWarehouseOutbundSourceCode(
        @Field("orderSn") orderSn: String,
        @Field("skuId") skuId: String
    ): Call<BaseResponse<List<SourceCodeItemBean>>>

    @POST("/api/warehouse/entry/list")
    @FormUrlEncoded
    fun reqWarehouseEntryList(
        @Field("state") state: String,
        @Field("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<WarehouseEntryListItemBean>>>

    @POST("/api/warehouse/entry/detail")
    @FormUrlEncoded
    fun reqWarehouseEntryDetail(@Field("orderSn") orderSn: String): Call<BaseResponse<WarehousrEntryDetailBean>>

    //取消订单
    @POST("/api/warehouse/entry/cancel")
    @FormUrlEncoded
    fun reqWarehouseEntryCancel(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>

    /**
     * Mirrors reqWarehouseOutbundSourceCode on the entry path, with the same two required fields.
     */
    @POST("/api/warehouse/entry/history_list")
    @FormUrlEncoded
    fun reqWarehouseEntrySourceCode(
        @Field("orderSn") orderSn: String,
        @Field("skuId") skuId: String
    ): Call<BaseResponse<List<SourceCodeItemBean>>>

    /**
     * All six values are plain Strings, so goodsInfo, deliveryInfo and senderInfo carry whatever
     * text the caller has already serialized. The trailing comma after the last parameter has no
     * effect.
     */
    @FormUrlEncoded
    @POST("/api/logistics/create")
    fun reqCreateTransfer(
        @Field("logisticsTime") logisticsTime: String,
        @Field("remark") remark: String,
        @Field("logisticsType") logisticsType: String,
        @Field("goodsInfo") goodsInfo: String,
        @Field("deliveryInfo") deliveryInfo: String,
        @Field("senderInfo") senderInfo: String,
    ): Call<BaseResponse<Any>>


    @FormUrlEncoded
    @POST("/api/logistics/list")
    fun reqTransferList(
        @Field("state") state: String,
        @Field("pageIndex") pageIndex: Int,
    ): Call<BaseResponse<List<TransferItemBean>>>

    /**
     * Takes only orderSn and returns a single TransferDetailBean rather than a list.
     */
    @FormUrlEncoded
    @POST("/api/logistics/detail")
    fun reqTransferDetail(
        @Field("orderSn") orderSn: String,
    ): Call<BaseResponse<TransferDetailBean>>

    //取消订单
    @POST("/api/logistics/cancel")
    @FormUrlEncoded
    fun reqTransferCancel(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>


}
