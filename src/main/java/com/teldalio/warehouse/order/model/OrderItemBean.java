/*
 * Serializable record for one order: header, payment, receiver and money fields, plus goods lines
 * grouped by string key into lists of the inner OrderBean. Unlike OrderDetailBean, the line money
 * fields are doubles and amount is an int, so values cannot be copied between the two types
 * without conversion.
 */
package com.teldalio.warehouse.order.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OrderItemBean implements Serializable {
    public int id;
    public String orderSn;
    public String orderState;
    public String state;
    public int userId;
    public int merchantId;
    public String receiverName;
    public String receiverMobile;
    public String receiverAddress;
    public int receiverProvince;
    public int receiverCity;
    public int receiverDistrict;
    public int totalPrice;
    public int transportFee;
    public int integralFee;
    public int refundFee;
    public int paidPrice;
    public String remark;
    public long createTime;
    public long updateTime;
    public long payTime;
    public String status;
    public String payTransactionSn;
    /**
     * Each key maps to the lines filed under it; serializing the order also needs the map and
     * lists to be serializable at runtime.
     */
    public Map<String,List<OrderBean>> orderGoodsMap;
    /**
     * A non-static inner class keeps a hidden reference to its enclosing OrderItemBean, so
     * serializing one line also writes the whole order it belongs to.
     */
    public class OrderBean implements Serializable {
        public int id;
        public String orderSn;
        public int goodsId;
        public String packageId;
        public String barcode;
        public String skuId;
        public String categoryName;
        public String warehouseName;
        public String goodsTitle;
        public String skuName;
        public String goodsPicture;
        public double price;
        public double discountPrice;
        public double activityPrice;
        public double totalPrice;
        public double paidPrice;
        public String remark;
        public String state;
        public int amount;
        public int userId;
        public int warehouseId;
        public long createTime;
        public long updateTime;
        public int goodsSnapshotId;
    }
}
