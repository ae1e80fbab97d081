/*
 * Holds one item record: prices as double, times as long, status strings, counters such as
 * pageview and bidTimes, and author and category names. Attributes come as a two-level list: each
 * GoodsAttributeValueListBean names an attribute and lists AttributeValuesBean entries that repeat
 * that name and carry ids and a skuFlag.
 */
package com.teldalio.warehouse.module.model;

import java.util.List;

public class ProductPaimaiBean {

    public int id;
    public long createTime;
    public long updateTime;
    public int goodsId;
    public long auctionTime;
    public double originPrice;
    public double price;
    public double cashPrice;
    public double addPriceRange;

    public String status;
    public long deadline;
    public int userId;
    public String thumbPicture;
    public String orderSn;
    public String goodsTitle;
    public int pageview;
    public int bidTimes;

    public String authorAvatar;
    public String authorName;
    public String categoryName;
    public String auctionStatus;
    public String auctionStatusDes;

    public boolean isTip;

    public double currentPrice;
    /**
     * startingPrice is a String while the other prices are double, so it needs parsing before any
     * arithmetic with them.
     */
    public String startingPrice;
    public List<GoodsAttributeValueListBean> goodsAttributeValueList;

    /**
     * Static nested, so it can be created without a ProductPaimaiBean instance.
     */
    public static class GoodsAttributeValueListBean {

        public String attributeName;
        public List<AttributeValuesBean> attributeValues;

        public static class AttributeValuesBean {

            public int id;
            public long createTime;
            public long updateTime;
            public int goodsId;
            public int attributeId;
            public String attributeValue;
            public String attributeName;
            public boolean skuFlag;
        }
    }
}
