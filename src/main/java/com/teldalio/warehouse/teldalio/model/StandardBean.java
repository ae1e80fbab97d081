package com.teldalio.warehouse.teldalio.model;

/**
 * A sku: its price, the traded amount, the amount bought back and the stock left (kuncun).
 */
public class StandardBean {
    public String skuId;
    public String skuName;
    public String price;
    public int amount;
    public int buybackAmount;
    public int kuncun;
    private boolean isCheck;

    public String getSkuId() {
        return skuId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
