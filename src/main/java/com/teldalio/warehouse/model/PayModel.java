package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

/**
 * A created order and what its payment needs: the Alipay order text or the WeChat request fields.
 */
public class PayModel extends BaseBean {
    public PayOrderBean data;

    public static class PayOrderBean {
        public String orderSn;
        public PayBean payModel;

        public static class PayBean {
            public String alipayInfo;
            public String appid;
            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            public String sign;
        }
    }
}
