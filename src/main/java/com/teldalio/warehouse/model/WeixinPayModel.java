/*
 * Plain data holder for a payment order response: an outer object wrapping one nested bean of
 * public string fields for ids, nonce, timestamp, signature and result codes. It has no logic.
 */
package com.teldalio.warehouse.model;

public class WeixinPayModel {

    public OrderStringBean order_string;

    public static class OrderStringBean {
        public String appid;
        public String mch_id;
        public String partnerid;
        /**
         * prepayid and prepay_id are separate fields, as are noncestr and nonce_str; nothing here
         * copies one into the other.
         */
        public String prepayid;
        public String prepay_id;
        public String nonce_str;
        public String noncestr;
        public String timestamp;
        public String sign;
        public String result_code;
        public String return_code;
        public String return_msg;
        public String trade_type;
    }

}
