/*
 * Response whose data field holds one help article; HelpAdapter.onDetail reads its name and
 * content.
 */
package com.teldalio.warehouse.module.adapter;

import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.model.HelpModel;

public class HelpDetailModel extends BaseBean {

    public HelpModel.HelpBean data;

}
