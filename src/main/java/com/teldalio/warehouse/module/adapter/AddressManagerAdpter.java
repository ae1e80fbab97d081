/*
 * Fills one row per AddressModel with the name, the phone number and a combined address string.
 * The status marker is shown only for the preferred address.
 */
package com.teldalio.warehouse.module.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.model.AddressModel;

import java.util.List;

public class AddressManagerAdpter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {

    public AddressManagerAdpter(@LayoutRes int layoutResId, @Nullable List<AddressModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressModel item) {
        helper.setVisible(R.id.txt_status, item.preferred == true);//显示隐藏view
        // The address parts are joined in province, city, district, detail order with no
        // separator; a null part appears as the text "null".
        helper.setText(R.id.txt_name, item.name).
                setText(R.id.txt_phone, item.mobileNo).
                setText(R.id.txt_address, item.provinceName + item.cityName + item.districtName + item.detail);
    }
}
