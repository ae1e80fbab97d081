/*
 * Response wrapper for one order: data carries order-level totals, fees, payment info, receiver
 * address and state, and orderGoodsMap groups the ordered goods as OrderBean lists under string
 * keys. Both nested classes are non-static inner classes, so an instance can only be created
 * through an enclosing object. Every money amount here is an int, unlike the doubles in
 * OrderModel's line items.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;
import java.util.Map;

public class OrderDetailModel extends BaseBean {
    public OrderDetailBean data;

    public class OrderDetailBean {
        public int id;
        public int userId;
        public int merchantId;
        /**
         * 订单编号
         */
        public String orderSn;
        /**
         * Separate from state below; nothing in this class links the two values.
         */
        public String orderState;
        public int totalPrice;

        public int paidPrice;
        public int integralFee;

        /**
         * 运费
         */
        public int transportFee;

        public String remark;

        public int refundFee;

        public String payType;
        /**
         * <p>
         * 第三方交易流水号
         */
        public String payTransactionSn;

        /**
         * <p>
         * 创建时间戳，单位：毫秒
         */
        public long createTime;
        /**
         * <p>
         * 最后更新时间戳，单位：毫秒
         */
        public long updateTime;

        /**
         * <p>
         * 付款时间，单位：毫秒
         */
        public long payTime;

        /**
         * <p>
         * 收货人姓名
         */
        public String receiverName;
        /**
         * <p>
         * 收货人联系电话
         */
        public String receiverMobile;
        /**
         * <p>
         * 收货地址-省id
         */
        public int receiverProvince;
        /**
         * <p>
         * 收货地址-市id
         */
        public int receiverCity;
        /**
         * <p>
         * 收货地址-县id
         */
        public int receiverDistrict;
        /**
         * <p>
         * 收货地址-具体地址
         */
        public String receiverAddress;

        /**
         * <p>
         * 订单状态
         * </br>
         * WAIT_PAY:"待付款"
         * </br>
         * PAID:"已付款"
         * </br>
         * CANCEL:"取消成功"
         * </br>
         * WAIT_CANCEL:"等待取消"
         * </br>
         * PARTIAL_REJECTED:"部分驳回"
         * </br>
         * REJECTED:"驳回"
         * </br>
         * PARTIAL_FINISH:"部分完成"
         * </br>
         * FINISH:"完成"
         */
        public String state;
        /**
         * The element type is left open as List<?>, so reading elements needs a cast by the
         * caller.
         */
        public List<?> goodsList;

        /**
         * Each key maps to a list of line items; an absent key yields null from get, not an empty
         * list.
         */
        public Map<String, List<OrderBean>> orderGoodsMap;

        /**
         * One ordered line item, with snapshot id, warehouse, SKU, quantity, prices, and its own
         * state and remark.
         */
        public class OrderBean {

            public int id;


            /**
             * 订单号
             */
            public String orderSn;

            public int goodsId;
            /**
             * 商品快照id
             */

            public int goodsSnapshotId;


            /**
             * 仓位名
             */
            public String warehouseName;
            /**
             * The SKU id is kept as a string, while goodsId and warehouseId are ints.
             */
            public String skuId;
            public String skuName;

            /**
             * 商家id
             */
            public int warehouseId;

            /**
             * 分类id
             */
            public int categoryId;


            /**
             * 用户Id
             */


            public int userId;
            /**
             * 商品数量
             */
            public int amount;

            /**
             * 单价
             */
            public int price;

            /***
             * 总价
             */
            public int totalPrice;

            /**
             * 实付
             */
            public int paidPrice;

            /**
             * An int like the other line-item prices; OrderModel's matching field is a double.
             */
            public int discountPrice;

            /**
             * 活动价格
             */
            public int activityPrice;


            /**
             * 状态
             */
            public String state;

            /**
             * 备注
             */
            public String remark;

            /**
             * 商品样式id
             *  0,1,2
             */
            public String packageId;

            /**
             * 名字
             */
            public String goodsTitle;


            /**
             * 图片
             */
            public String goodsPicture;

            public String barcode;

            public long createTime;
            /**
             * <p>
             * 最后更新时间戳，单位：毫秒
             */
            public long updateTime;


            /**
             * Sits beside categoryId, so the item carries the category name as well as its id.
             */
            public String categoryName;


        }


    }
}
