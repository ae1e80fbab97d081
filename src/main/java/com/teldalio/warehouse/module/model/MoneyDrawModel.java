/*
 * Extends BaseBean with one MoneyDetailModel held in data.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.model.MoneyDetailModel;

public class MoneyDrawModel extends BaseBean{

	public MoneyDetailModel data;
	

}
