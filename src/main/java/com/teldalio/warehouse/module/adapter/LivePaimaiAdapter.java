/*
 * Shows auction goods in a live room: the cover from thumbPicture, the title, the current price
 * with a ¥ prefix, and addPriceRange in the hot count text.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.model.ProductPaimaiBean;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class LivePaimaiAdapter extends BaseQuickAdapter<ProductPaimaiBean, BaseViewHolder> {

    public LivePaimaiAdapter(Context context, int layoutResId, List<ProductPaimaiBean> data) {
        super(R.layout.item_live_paimai, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPaimaiBean item) {
        ImageView iv_image = helper.getView(R.id.iv_product_cover);
        // Images load with the adapter's own context from getContext().
        ImageUtils.loadImage(getContext(), item.thumbPicture, iv_image);
        // Both numbers become text through string concatenation, so they show without any number
        // formatting.
        helper.setText(R.id.txt_product_name, item.goodsTitle)
                .setText(R.id.txt_price, "¥" + item.currentPrice)
                .setText(R.id.txt_hot_num, item.addPriceRange +"");
    }
}
