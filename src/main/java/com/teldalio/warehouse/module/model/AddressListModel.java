/*
 * Carries a list of AddressModel entries in data, alongside whatever BaseBean adds.
 */
package com.teldalio.warehouse.module.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class AddressListModel extends BaseBean {

	public List<AddressModel> data;
	
}
