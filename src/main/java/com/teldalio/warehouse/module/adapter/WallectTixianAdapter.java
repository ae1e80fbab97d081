/*
 * Binds MoneyDetailModel withdrawal rows to an amount prefixed with ¥, a formatted creation time
 * and a status label.
 */
package com.teldalio.warehouse.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.utils.DateUtils;

import java.util.List;

public class WallectTixianAdapter extends BaseQuickAdapter<MoneyDetailModel, BaseViewHolder> {
    public WallectTixianAdapter(int layoutResId, List<MoneyDetailModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailModel item) {

        // Only state "handle" shows 处理中 (processing). Every other state, including null, shows 已完成
        // (completed). A withdrawAmount of 50 shows as ¥50.
        helper.setText(R.id.txt_money, "¥" + item.withdrawAmount)
                .setText(R.id.txt_time, DateUtils.cangbeiTime(item.createTime))
                .setText(R.id.txt_type, "handle".equals(item.state) ? "处理中" : "已完成");
    }
}
