/*
 * Fills compact auction rows of the item_jimo_paimai layout with a cover image, title, current
 * price prefixed by the yuan sign, and view count; the constructor's context and layout arguments
 * are ignored.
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

public class PaimaiJimoAdapter extends BaseQuickAdapter<ProductPaimaiBean,BaseViewHolder> {
    public PaimaiJimoAdapter(Context context, int item_jimo_paimai, List<ProductPaimaiBean> items) {
        super(R.layout.item_jimo_paimai, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPaimaiBean item) {
        ImageView iv_pro= (ImageView) helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(getContext(),item.thumbPicture,iv_pro);
        helper.setText(R.id.txt_title,item.goodsTitle)
                .setText(R.id.txt_price,"¥"+item.currentPrice)
                .setText(R.id.txt_hot_num,""+item.pageview);
    }
}
