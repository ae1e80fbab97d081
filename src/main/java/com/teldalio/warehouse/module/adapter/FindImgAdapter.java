/*
 * Loads each image URL with Glide and sets the image height to one third of a computed width. The
 * width comes from the row layout.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.utils.DensityUtils;

import java.util.List;

public class FindImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public FindImgAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_find_img = helper.getView(R.id.iv_find_img);
        Glide.with(mContext).load(item).into(iv_find_img);
        // The window width is converted with dp2px as if it were in dp, then 50dp is removed; for
        // example, a computed 1000px gives a height of 333px after integer division.
        int w = DensityUtils.dp2px(mContext,DensityUtils.getWindowWidth(mContext))- DensityUtils.dp2px(mContext,50);
        iv_find_img.getLayoutParams().height=w/3;
    }

}
