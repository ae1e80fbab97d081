/*
 * Declares the Retrofit endpoints for trade orders, buyback (return) orders, purchase orders and
 * warehouse goods. Each method only builds a Call wrapping a BaseResponse, and the request is sent
 * only when the caller executes or enqueues it. Most methods are form-encoded POSTs whose
 * parameters become @Field entries. reqTradeMain sends no fields and is not form-encoded, because
 * Retrofit rejects a form-encoded method that has no fields. Lists of traceable codes travel as
 * one String field, so the caller must join them into that string first. Paths start with a slash,
 * which makes Retrofit resolve them against the host root of the base URL.
 */
package com.teldalio.warehouse.trade.api

import com.teldalio.warehouse.pay.model.PayRespBean
import com.teldalio.warehouse.trade.model.ReturnPreviewBean
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean
import com.teldalio.warehouse.trade.model.SelectOrderItemBean
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.model.TradeMainBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean
import com.teldalio.warehouse.trade.model.TradePreviewBean
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean
import com.teldalio.warehouse.trade.model.WarehouseItemBean
import com.ixvalio.service.network.BaseResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The orderSn values taken from the list responses feed the detail, cancel, purchase, payment and
 * sign calls. The trade-order list, return list and purchase list all parse into
 * TradeListItemBean, and the three detail calls all parse into TradeOrderDetailBean, so one model
 * must cover every variant. reqReturnCreate and reqReturnOrderPay both return PayRespBean, and the
 * pay call is keyed by payOrderId rather than orderSn. For the nullable orderSn in
 * reqTradeOrderDetail and key in reqWarehouseGoodsList, Retrofit leaves a null value out of the
 * form body.
 */
interface TradeService {

    /**
     * (用户) 交易订单详情
     * @param orderSn 订单号
     */
    @FormUrlEncoded
    @POST("/api/trade/order/detail")
    fun reqTradeOrderDetail(@Field("orderSn") orderSn: String?): Call<BaseResponse<TradeOrderDetailBean>>
    /**
     * (用户) 预览交易订单
     * @param traceableCodeList 追溯码列表
     * @param days 托管天数
     */
    @FormUrlEncoded
    @POST("/api/trade/preview")
    fun reqTradePreview(
        @Field("days") days: String,
        @Field("traceableCodeList") traceableCodeList: String
    ): Call<BaseResponse<TradePreviewBean>>

    /**
     * (用户) 创建交易订单
     * @param traceableCodeList 追溯码列表
     * @param days 托管天数
     * @param remark 备注
     */
    @FormUrlEncoded
    @POST("/api/trade/create")
    fun reqTradeCreate(
        @Field("days") days: String,
        @Field("traceableCodeList") traceableCodeList: String,
        @Field("remark") remark: String
    ): Call<BaseResponse<Any>>

    /**
     * (用户) 交易订单列表
     * @param pageIndex 页码
     */
    @FormUrlEncoded
    @POST("/api/trade/list")
    fun reqTradeList(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<List<TradeListItemBean>>>

    /**
     * (用户) 主页交易数据
     */
    @POST("/api/trade/main")
    fun reqTradeMain(): Call<BaseResponse<TradeMainBean>>

    /**
     * （用户）交易下单
     * * @param orderSn 交易订单号
     */
    @FormUrlEncoded
    @POST("/api/trade/order/purchase")
    fun reqTradeOrderPurchase(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>

    /**
     * （用户）交易支付
     * * @param orderSn  订单号
     */
    @FormUrlEncoded
    @POST("/api/trade/order/confirm_payment")
    fun reqTradeOrderPayment(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>

    /**
     * （用户）交易借货取货
     * * @param orderSn  订单号
     * * @param signPicture 手写图片签字 url
     */
    @FormUrlEncoded
    @POST("/api/trade/order/sign")
    fun reqTradeOrderSign(
        @Field("orderSn") orderSn: String,
        @Field("signPicture") signPicture: String
    ): Call<BaseResponse<Any>>

    /**
     * （用户）交易订单列表
     * * @param pageIndex 分页
     * * @param state 订单状态
     */
    @FormUrlEncoded
    @POST("/api/trade/order/list")
    fun reqTradeOrderList(
        @Field("pageIndex") pageIndex: Int,
        @Field("state") state: String
    ): Call<BaseResponse<List<TradeListItemBean>>>

    /**
     * （用户）订单取消
     * * @param orderSn 交易订单号
     */
    @FormUrlEncoded
    @POST("/api/trade/order/cancel")
    fun reqTradeOrderCancel(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>

    /**
     * （用户）仓库列表
     * * @param pageIndex 分页
     */
    @FormUrlEncoded
    @POST("/api/warehouse/list")
    fun reqWarehouseList(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<List<WarehouseItemBean>>>

    /**
     * （用户）仓库商品列表
     * * @param pageIndex 分页
     * * @param warehouseId 仓库id
     * * @param key 名称搜索
     * * @param traceableCodeList 去除的已选商品追溯码列表
     */
    @FormUrlEncoded
    @POST("/api/trade/warehouse/goods")
    fun reqWarehouseGoodsList(
        @Field("pageIndex") pageIndex: Int, @Field("warehouseId") warehouseId: String, @Field(
            "key"
        ) key: String?, @Field(
            "traceableCodeList"
        ) traceableCodeList: String
    ): Call<BaseResponse<List<WarehouseGoodsItemBean>>>

    /**
     * (用户) 归还预览
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/preview")
    fun reqReturnPreview(@Field("buybackTime") buybackTime: String, @Field("traceableCodeList") traceableCodeList: String, @Field("orderSn") orderSn: String): Call<BaseResponse<ReturnPreviewBean>>
    /**
     * (用户) 归还列表
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/list")
    fun reqReturnOrderList(@Field("pageIndex") pageIndex: Int, @Field("state") state: String): Call<BaseResponse<List<TradeListItemBean>>>
    /**
     * (用户) 归还订单详情
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/detail")
    fun reqReturnOrderDetail(@Field("orderSn") orderSn: String): Call<BaseResponse<TradeOrderDetailBean>>
    /**
     * (用户) 归还订单取消
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/cancel")
    fun reqReturnOrderCancel(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>
    /**
     * (用户) 选择归还已有订单列表
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/chose")
    fun reqReturnSelectOrderList(@Field("pageIndex") pageIndex: Int): Call<BaseResponse<List<SelectOrderItemBean>>>
    /**
     * (用户) 选择归还商品列表
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/goods/chose")
    fun reqReturnOrderGoodsList(@Field("orderSn") orderSn: String, @Field("traceableCodeList") traceableCodeList: String): Call<BaseResponse<List<SelectGoodsItemBean>>>
    /**
     * (用户) 创建归还单
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/create")
    fun reqReturnCreate(@Field("buybackTime") buybackTime: String, @Field("traceableCodeList") traceableCodeList: String, @Field("payType") payType: String, @Field("orderSn") orderSn: String): Call<BaseResponse<PayRespBean>>
    /**
     * (用户) 归还订单支付
     */
    @FormUrlEncoded
    @POST("/api/buyback/order/pay")
    fun reqReturnOrderPay(@Field("payOrderId") payOrderId: String, @Field("payType") payType: String): Call<BaseResponse<PayRespBean>>
    /**
     * （用户）采购订单列表
     * * @param pageIndex 分页
     * * @param state 订单状态
     */
    @FormUrlEncoded
    @POST("/api/trade/purchase/order/list")
    fun reqPurchaseOrderList(@Field("pageIndex") pageIndex: Int, @Field("state") state: String): Call<BaseResponse<List<TradeListItemBean>>>
    /**
     * (用户) 采购订单取消
     */
    @FormUrlEncoded
    @POST("/api/trade/purchase/order/cancel")
    fun reqPurchaseOrderCancel(@Field("orderSn") orderSn: String): Call<BaseResponse<Any>>

    /**
     * (用户) 采购订单支付
     */
    @FormUrlEncoded
    @POST("/api/trade/purchase/order/payment")
    fun reqPurchaseOrderPayment(@Field("orderSn") orderSn: String, @Field("paymentPicture") paymentPicture: String): Call<BaseResponse<Any>>
    /**
     * (用户) 采购订单详情
     */
    @FormUrlEncoded
    @POST("/api/trade/purchase/order/detail")
    fun reqPurchaseOrderDetail(@Field("orderSn") orderSn: String): Call<BaseResponse<TradeOrderDetailBean>>
}
