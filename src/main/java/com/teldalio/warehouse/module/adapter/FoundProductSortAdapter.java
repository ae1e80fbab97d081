/*
 * Shows category chips with a rounded, shadowed container and marks the chip at index select with
 * a filled white-text style, while the others are grey. Position 0 always shows the built-in icon
 * and the label "全部" instead of its item's data. setSelect stores the new index and rebinds every
 * chip so the old highlight is cleared.
 */
package com.teldalio.warehouse.module.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.BannerAdModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.List;

public class FoundProductSortAdapter extends BaseQuickAdapter<BannerAdModel, BaseViewHolder> {

    public FoundProductSortAdapter(Context context,int layoutResId, @Nullable List<BannerAdModel> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinding all rows is needed because both the previously selected chip and the newly
     * selected one must change style.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Index of the highlighted chip; it starts at 0, the "全部" chip.
     */
    public int select=0;
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BannerAdModel item) {
        TextView txtTitle=helper.getView(R.id.txt_sort_title);
        QMUILinearLayout llCate=helper.getView(R.id.rl_sort);
        int radius = DensityUtils.dp2px(getContext(), 1);
        // With radius equal to 1dp in pixels, the corners are 40dp, the shadow elevation is 6dp,
        // and the shadow alpha is 0.6.
        llCate.setRadiusAndShadow(radius * 40, radius * 6, 0.6f);
        txtTitle.setBackgroundResource(helper.getAdapterPosition()==select? R.drawable.shape_order_btn:R.drawable.shape_order_unbtn);
        txtTitle.setTextColor(helper.getAdapterPosition()==select?Color.WHITE: Color.parseColor("#888888"));

        ImageView img = helper.getView(R.id.iv_sort_cover);
        // The item at position 0 is only a placeholder for the "全部" chip; its thumbUrl and name
        // are never shown.
        if(helper.getAdapterPosition()==0){
            img.setImageResource(R.drawable.icon_find_cangbei);
            txtTitle.setText("全部");
        }else {
            ImageUtils.loadImage(getContext(),item.thumbUrl,img);//封面图片
            helper.setText(R.id.txt_sort_title,item.getName());
        }

    }


}
