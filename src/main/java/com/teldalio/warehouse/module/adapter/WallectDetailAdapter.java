/*
 * Binds MoneyDetailModel entries to rows showing a signed, colored amount, the source description
 * and a creation time formatted by DateUtils.cangbeiTime.
 */
package com.teldalio.warehouse.module.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.utils.DateUtils;

import java.util.List;

public class WallectDetailAdapter extends BaseQuickAdapter<MoneyDetailModel, BaseViewHolder> {
    public WallectDetailAdapter(int layoutResId, List<MoneyDetailModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailModel item) {

        // Only type "income" gets "+" and #e3007e. Any other type, including null, gets "-" and
        // #333333, so an amount of 8 shows as "+8" or "-8".
        helper.setTextColor(R.id.txt_money,
                "income".equals(item.type) ? Color.parseColor("#e3007e") : Color.parseColor("#333333"))
                        .setText(R.id.txt_money, "income".equals(item.type) ? "+" + item.amount : "-" + item.amount)
                .setText(R.id.txt_name, item.sourceDes)
                .setText(R.id.txt_time, DateUtils.cangbeiTime(item.createTime));
    }
}
