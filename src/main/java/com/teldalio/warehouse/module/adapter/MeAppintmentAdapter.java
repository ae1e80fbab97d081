/*
 * Lists products for the appointment view: the cover from thumbPicture, goodsTitle as the name,
 * pageview as the hot count and auctionTime formatted by DateUtils.cangbeiTime. The row layout
 * comes from the caller.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class MeAppintmentAdapter extends BaseQuickAdapter<ProductModel,BaseViewHolder> {

    /**
     * Stored context used only for image loading.
     */
    Context mContext;

    public MeAppintmentAdapter(Context context, int layoutResId, List<ProductModel> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        ImageView iv_product_cover = helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(mContext,item.thumbPicture,iv_product_cover);
        helper.setText(R.id.txt_product_name,item.goodsTitle)
                .setText(R.id.txt_hot_num,item.pageview)
                .setText(R.id.txt_paimai_time, DateUtils.cangbeiTime(item.auctionTime));
    }
}
