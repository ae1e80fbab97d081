/*
 * Lists bank entries by name and card number and marks one of them as selected through the
 * background of its txt_money view. The selection is held in selectMoneyModel and matched by id.
 */
package com.teldalio.warehouse.module.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.MoneyDetailModel;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<MoneyDetailModel, BaseViewHolder> {

    /**
     * Null means nothing is selected, so every row gets the unselected background.
     */
    MoneyDetailModel selectMoneyModel;
    /**
     * notifyDataSetChanged rebinds all rows, which both marks the new row and unmarks the one
     * selected before.
     */
    public void setSelectMoneyModel(MoneyDetailModel selectMoneyModel) {
        this.selectMoneyModel = selectMoneyModel;
        notifyDataSetChanged();
    }

    public BankAdapter(@LayoutRes int layoutResId, @Nullable List<MoneyDetailModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailModel item) {
        helper.setText(R.id.txt_name, item.bankName).
                setText(R.id.txt_time, item.bankCard);
        // A row is marked when its id equals the selected model's id.
        helper.setBackgroundResource(R.id.txt_money, selectMoneyModel != null && selectMoneyModel.id==item.id ?
                R.drawable.icon_bank_select : R.drawable.icon_bank_unselect);
    }
}
