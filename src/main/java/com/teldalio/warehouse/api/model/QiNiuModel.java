/*
 * Response model carrying BaseBean's fields plus one public string payload, data.
 */
package com.teldalio.warehouse.api.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

public class QiNiuModel extends BaseBean {
    public String data;
}
