/*
 * Shows product pictures from a list of image URLs and sizes each picture to a third of the window
 * width after spacing; the layout comes from the caller.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class ProductPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public ProductPicAdapter(Context context, int item_product_picture, List<String> items) {
        super(item_product_picture, items);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_pro= (ImageView) helper.getView(R.id.iv_pic);
        // Width is (window width in px - dp2px(47)) / 3, truncated; at 1080px with dp2px giving
        // 141, this is 939 / 3 = 313px. Height is left to the layout.
        iv_pro.getLayoutParams().width = (int) ((UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext, 16 * 3-1)) / 3f);
        ImageUtils.loadImage(mContext,item,iv_pro);
    }

}
