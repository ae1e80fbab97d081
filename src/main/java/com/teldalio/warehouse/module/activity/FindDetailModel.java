/*
 * Detail response: BaseBean supplies getRetCode, and data holds the post.
 */
package com.teldalio.warehouse.module.activity;

import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.module.model.FindModel;

public class FindDetailModel extends BaseBean {
	public FindModel data;
}
