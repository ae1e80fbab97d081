/*
 * Goods payload with three separate ProductModel lists, a visit time and one delivery tracking
 * record.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class ProductListModel extends BaseBean {
    public List<ProductModel> data;
    public List<ProductModel> orderGoodsVOList;
    public List<ProductModel> goodsVOList;
    public long visitTime;
    public WuliuDeliveryVo deliveryVO;

    /**
     * Delivery tracking: company, tracking number and code, and a list of entries that each pair a
     * content string with a time string.
     */
    public static class WuliuDeliveryVo{

        public String company;
        public String logisticsNumber;
        public String logisticsCode;
        public List<WuliuBean> detailList;

        public static class WuliuBean{
            public String content;
            public String time;
        }
    }

}
