/*
 * Response wrapper whose data field holds a single BannerAdModel.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

public class AdModel extends BaseBean {
    public BannerAdModel data;
}
