/*
 * Loads each image URL into iv_find_img with Glide. The view's size comes from the row layout, not
 * from this code.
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
import com.teldalio.warehouse.widget.CornerTransform;

import java.util.List;

public class FindPimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public FindPimgAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_find_img = helper.getView(R.id.iv_find_img);
        // The corner radius is 4dp converted to pixels, and passing false for all four corners
        // leaves none excluded.
        CornerTransform transformation = new CornerTransform(mContext, DensityUtils.dip2px(mContext,4));
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(mContext).load(item).into(iv_find_img);
    }

}
