/*
 * Holds a results list of ZhidingListModel entries.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.module.model.ZhidingListModel;

import java.util.List;

public class VipModel {

    public List<ZhidingListModel> results;
}
