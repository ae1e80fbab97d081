/*
 * Shows recommended products as cover images sized to a quarter of the window width with a fixed
 * aspect ratio.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class ProductRecommendAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> {
    Context mContext;

    public ProductRecommendAdapter(Context context, int item_recommend_page, List<ProductModel> items) {
        super(item_recommend_page, items);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        ImageView iv_pro= (ImageView) helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(mContext,item.getThumbPicture(),iv_pro);
        // Width is dp2px of (window width - 54) / 4, so the value from getWindowWidth is treated
        // as dp here before conversion to pixels.
        iv_pro.getLayoutParams().width= DensityUtils.dp2px(mContext,(DensityUtils.getWindowWidth(mContext)-54.0f)/4.0f);
        // Height keeps a 79:106 ratio with integer math, so a width of 300 gives 300 * 106 / 79 =
        // 402. After that, the row at adapter position 1 gets a 12dp left margin and all others
        // get 10dp.
        iv_pro.getLayoutParams().height=iv_pro.getLayoutParams().width*106/79;
        ((FrameLayout.LayoutParams)iv_pro.getLayoutParams()).leftMargin=DensityUtils.dip2px(mContext,helper.getAdapterPosition()==1?12:10);
    }

}
