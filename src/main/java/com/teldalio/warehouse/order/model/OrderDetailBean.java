/*
 * Plain data holder for one order as a whole: its serial, state and payment fields, receiver
 * details, integer money amounts and long timestamps, with its goods lines grouped in a map of
 * string keys to lists of the inner OrderBean. There are no methods, so every field is read and
 * written directly by whatever code fills or shows the order.
 */
package com.teldalio.warehouse.order.model;

import java.util.List;
import java.util.Map;

public class OrderDetailBean {
    public int id;
    public String orderSn;
    public String orderState;
    public String payType;
    public long payTime;
    public String payTransactionSn;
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
    /**
     * Groups goods lines under a string key; one key can carry several OrderBean lines.
     */
    public Map<String,List<OrderBean>> orderGoodsMap;
    /**
     * The wildcard element type means readers must cast each element themselves.
     */
    public List<?> goodsList;
    /**
     * Non-static inner class, so each line needs an enclosing OrderDetailBean to be created; price
     * and amount are strings here while the other money fields are ints.
     */
    public class OrderBean {
        public int id;
        public String orderSn;
        public int goodsId;
        public String packageId;
        public String barcode;
        public String skuId;
        public int categoryId;
        public String categoryName;
        public int warehouseId;
        public String warehouseName;
        public String goodsTitle;
        public String skuName;
        public String goodsPicture;
        public String price;
        public int discountPrice;
        public int activityPrice;
        public int totalPrice;
        public int paidPrice;
        public String amount;
        public String state;
        public String remark;
        public int userId;
        public long createTime;
        public long updateTime;
        public int goodsSnapshotId;
    }
}
