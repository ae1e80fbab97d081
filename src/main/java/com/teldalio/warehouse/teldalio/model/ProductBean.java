package com.teldalio.warehouse.teldalio.model;

import java.util.List;

/**
 * A goods item of a trade, buyback or purchase order, with its skus.
 */
public class ProductBean {
    public String id;
    public String goodsId;
    public String name;
    public String picture;
    public String categoryName;
    public List<StandardBean> skuList;
    private boolean isCheck;

    public List<StandardBean> getSkuList() {
        return skuList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
