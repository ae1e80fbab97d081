/*
 * Reply whose data field lists the ProductBean items, beside BaseBean's retCode and errorMsg.
 */
package com.teldalio.warehouse.teldalio.model;

import java.util.List;

public class ProductListBean extends BaseBean {
    public List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }
}
