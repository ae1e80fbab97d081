/*
 * Binds each FindModel post: its text, a day and month badge parsed from create_at, and its
 * images. Several images fill a three-column grid backed by a new FindHomeAdapter, one image goes
 * to a standalone image view, and none leaves both hidden.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeFindAdapter extends BaseQuickAdapter<FindModel,BaseViewHolder> {

    Context mContext;

    public HomeFindAdapter(Context context,int layoutResId, List<FindModel> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindModel item) {
        helper.setText(R.id.findContent, item.text);
        RecyclerView findGrid = helper.getView(R.id.find_grid);
        // A new GridLayoutManager is attached on every bind, so a recycled grid always has three
        // columns.
        findGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        ImageView imageView = helper.getView(R.id.iv_image);
        Date date = UtilHelper.parseDate(item.create_at);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from zero, so January gives 0 + 1 = 1 and the badge reads 1月.
        int month = calendar.get(Calendar.MONTH) + 1;
        helper.setText(R.id.txt_time, calendar.get(Calendar.DAY_OF_MONTH) + "")
                .setText(R.id.txt_time_day, month + "月");
        // Resets the default of grid and single image both hidden, because a recycled holder may
        // still show the previous item's layout.
        imageView.setVisibility(View.GONE);
        findGrid.setVisibility(View.GONE);
        List<String> images = item.images;
        if (images != null) {
            // Three images select the grid, one image selects the single view, and an empty list
            // matches neither branch and keeps both hidden.
            if (images.size() > 1) {
                findGrid.setVisibility(View.VISIBLE);
                FindHomeAdapter findAdapter = new FindHomeAdapter(mContext, R.layout.item_find_img, images);
                findGrid.setAdapter(findAdapter);
            } else if (images.size() == 1) {
                imageView.setVisibility(View.VISIBLE);
                findGrid.setVisibility(View.GONE);
                ImageUtils.loadImage(mContext, images.get(0), imageView);
            }
        }
    }
}
