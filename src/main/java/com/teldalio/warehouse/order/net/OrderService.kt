/*
 * Declares the Retrofit endpoints for listing orders page by page, fetching one order's detail and
 * fetching its logistics records; each returns a Call wrapping a BaseResponse that the caller must
 * execute or enqueue.
 */
package com.teldalio.warehouse.order.net

import com.teldalio.warehouse.order.model.OrderDetailBean
import com.teldalio.warehouse.order.model.OrderItemBean
import com.teldalio.warehouse.order.model.OrderShipListBean
import com.ixvalio.service.network.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderService {
    @GET("/api/dashboard/orders/list")
    fun getOrderList(
        @Query("state") state: String,
        @Query("pageIndex") pageIndex: Int
    ): Call<BaseResponse<List<OrderItemBean>>>

    @GET("/api/dashboard/orders/detail")
    fun getOrderDetail(@Query("orderSn") orderSn: String): Call<BaseResponse<OrderDetailBean>>

    @GET("/api/dashboard/orders/logistics")
    fun getOrderShip(@Query("orderSn") orderSn: String): Call<BaseResponse<List<OrderShipListBean>>>
}
