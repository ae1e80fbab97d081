/*
 * Binds WuliuBean tracking entries into a timeline list: content text plus a date and an hour,
 * both derived from one parsed time. The row at adapter position 0 gets darker text and a visible
 * dot, and all other rows get grey text with a hidden dot.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ProductListModel;
import com.teldalio.warehouse.utils.DateUtils;

import java.util.List;

public class WuliuAdapter extends BaseQuickAdapter<ProductListModel.WuliuDeliveryVo.WuliuBean, BaseViewHolder> {
    Context mContext;

    public WuliuAdapter(Context context, int layoutResId, List<ProductListModel.WuliuDeliveryVo.WuliuBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListModel.WuliuDeliveryVo.WuliuBean item) {
        // Position 0 gets #333333 on all three texts and later rows get #888888. Each color is set
        // on every bind, so a recycled former first row turns grey again.
        helper.setText(R.id.txt_content, item.content)
                .setTextColor(R.id.txt_time,
                        helper.getAdapterPosition() == 0 ? Color.parseColor("#333333") : Color.parseColor("#888888"))
                .setTextColor(R.id.txt_hour,
                        helper.getAdapterPosition() == 0 ? Color.parseColor("#333333") : Color.parseColor("#888888"))
                .setTextColor(R.id.txt_content,
                        helper.getAdapterPosition() == 0 ? Color.parseColor("#333333") : Color.parseColor("#888888"));
        // item.time is parsed once to a long, and both the month and the hour texts are formatted
        // from that same value.
        long l = DateUtils.dateToLong(item.time);
        String month = DateUtils.cangbeiTimeMOnth(l);
        String hour = DateUtils.cangbeiTimeHour(l);
        helper.setText(R.id.txt_time, month);
        helper.setText(R.id.txt_hour, hour);
        // only the first (latest) entry shows the dot
        helper.getView(R.id.dot).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
