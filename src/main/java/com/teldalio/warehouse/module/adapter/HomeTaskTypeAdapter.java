/*
 * Binds a list of strings to rows inflated from the given layout; convert sets no view, so each
 * row shows the layout as inflated.
 */
package com.teldalio.warehouse.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeTaskTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeTaskTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
