/*
 * Binds each warehouse entry to a row: name and address fill their own fields, while contact name
 * and mobile number share one field, joined by a single space.
 */
package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseItemBean

class AddressListAdapter :
    BaseQuickAdapter<WarehouseItemBean, BaseViewHolder>(R.layout.layout_item_address_list) {

    override fun convert(helper: BaseViewHolder, item: WarehouseItemBean) {
        helper.setText(R.id.tv_name_store, item.name)
                .setText(R.id.tv_address_store, item.address)
                .setText(R.id.tv_info_user, "${item.contactName} ${item.mobileNo}")
    }
}
