/*
 * Response wrapper whose data payload is a single plain String.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

public class AuctionModel  extends BaseBean {

    public String data;
}
