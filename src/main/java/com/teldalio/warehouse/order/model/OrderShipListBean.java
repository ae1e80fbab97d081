/*
 * Shipment view of an order: the delivery record with carrier, code, number and tracking steps,
 * three lists of product items and a visit time as a long.
 */
package com.teldalio.warehouse.order.model;

import java.util.List;

public class OrderShipListBean {
    /**
     * 物流详情
     */
    public WuliuDeliveryVo deliveryVO;
    /**
     * 仓库出库商品
     */
    public List<OrderProductItemBean> data;
    /**
     * 商品
     */
    public List<OrderProductItemBean> orderGoodsVOList;
    public List<OrderProductItemBean> goodsVOList;
    public long visitTime;
    /**
     * Static nested classes, so delivery and step objects can be built without an outer instance.
     */
    public static class WuliuDeliveryVo{

        public String company;
        public String logisticsCode;
        public String logisticsNumber;
        public List<WuliuBean> detailList;
        public static class WuliuBean {
            //操作时间
            public String time;
            //操作说明
            public String content;
        }
    }
}
