/*
 * Holds payment order fields, including a sign, in order_data, and also holds a single
 * order_string.
 */
package com.teldalio.warehouse.model;

public class VipDetailModel {

    public Order order_data;
    public String order_string;

    public static class Order {

        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String appid;
        public String partnerid;
        public String sign;
        /**
         * package is a reserved word in Java, so it cannot be used as the field name.
         */
        public String package1;
    }
}
