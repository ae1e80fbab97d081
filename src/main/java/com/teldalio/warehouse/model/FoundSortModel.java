/*
 * Response wrapper whose data is a list of BannerAdModel entries.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class FoundSortModel extends BaseBean {

    public List<BannerAdModel> data;
}
