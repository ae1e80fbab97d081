package com.teldalio.warehouse.teldalio.model;

import java.util.List;

/**
 * A trade, buyback or purchase order (times in epoch milliseconds); the dashboard header carries
 * goodsAmount and orderAmount in the same shape.
 */
public class StorageBean {
    public String orderSn;
    public long createTime;
    public long buybackTime;
    public String totalPrice;
    public String goodsTotalPrice;
    public String buyerId;
    public String buyerName;
    public String merchantId;
    public String merchantName;
    public String state;
    public String stateDes;
    public String paymentPicture;
    public String goodsAmount;
    public String orderAmount;
    public List<ProductBean> goodsList;
    public List<TraderOrder> tradeOrderList;
    private boolean isCheck;
    private boolean isNext;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }
}
