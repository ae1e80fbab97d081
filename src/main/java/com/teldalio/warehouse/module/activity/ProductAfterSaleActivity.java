/*
 * Opens the after-sale screen for the order number passed as the "orderSn" extra; rqeuestDetail
 * sends that number to the order-detail API through the shared HttpUtils subscription helper.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.OrderDetailModel;
import com.teldalio.warehouse.module.base.BaseActivity;

public class ProductAfterSaleActivity extends BaseActivity {
    public String mSignOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_after_sale);
        mSignOrder = getIntent().getStringExtra("orderSn");


    }



    /**
     * Must run after onCreate, because mSignOrder is filled only there.
     */
    public void rqeuestDetail() {

        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getOrderDetail(mSignOrder), new SimpleSubscriber<OrderDetailModel>() {
            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(OrderDetailModel ret) {
            }
        });
    }

}
