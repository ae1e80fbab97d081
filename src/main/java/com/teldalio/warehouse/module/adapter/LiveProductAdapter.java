/*
 * Lists products in a live room: the cover is loaded with the stored context, the name is shown,
 * the author name gets the 【作者】 suffix and the price gets a ¥ prefix. Rows always use
 * item_live_product.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class LiveProductAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> {

    Context mContext;

    public LiveProductAdapter(Context context, int layoutResId, List<ProductModel> data) {
        super(R.layout.item_live_product, data);
        // With stable ids on, RecyclerView tells rows apart by getItemId, not by position.
        setHasStableIds(true);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        ImageView iv_product_cover = helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(mContext, item.getThumbPicture(), iv_product_cover);
        // ProductModel is read through its getters here, while the other adapters read its fields
        // directly.
        helper.setText(R.id.txt_product_name, item.getName())
                .setText(R.id.txt_product_hot, item.getAuthorName()+"【作者】")
                .setText(R.id.txt_price, "¥" + item.getPrice());
    }
}
