/*
 * Reply whose data field lists the MarketInfo items, beside BaseBean's retCode and errorMsg.
 */
package com.teldalio.warehouse.teldalio.model;

import java.util.List;

public class MarketInfoList extends BaseBean {
    public List<MarketInfo> data;

    public List<MarketInfo> getData() {
        return data;
    }
}
