/*
 * Response wrapper whose data is a single String.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

public class UserToken extends BaseBean {
    public String data;
}
