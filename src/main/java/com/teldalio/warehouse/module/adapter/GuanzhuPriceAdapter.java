/*
 * Shows price strings as chips, of which at most one is highlighted, chosen by selectPosition.
 */
package com.teldalio.warehouse.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;

import java.util.List;

public class GuanzhuPriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no chip is highlighted until a selection is set.
     */
    public int selectPosition = -1;

    public GuanzhuPriceAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds all rows because both the old and the new selected chip must swap backgrounds.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_price, item);
        // Both branches set a background, so a recycled holder never keeps the highlight from the
        // position it showed before.
        helper.setBackgroundResource(R.id.txt_price, helper.getAdapterPosition() == selectPosition ? R.drawable.shape_order_btn6 : R.drawable.shape_order_btn5);
    }

}
