package com.teldalio.warehouse.teldalio.model;

/**
 * Estimate of a trade (price range, buyback time) or of a buyback (total price).
 */
public class TradePreResult extends BaseBean {
    public PreData data;

    public static class PreData {
        public long buybackTime;
        public String minPrice;
        public String maxPrice;
        public String totalPrice;
    }
}
