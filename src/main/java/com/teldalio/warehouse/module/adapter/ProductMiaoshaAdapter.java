/*
 * Shows flash-sale products in item_miaosha_product rows with a cover image, name and price
 * prefixed by the yuan sign; the constructor's layout argument is ignored.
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

public class ProductMiaoshaAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> {
    /**
     * Kept separately from the base adapter's context and used for image loading.
     */
    Context mContext;

    public ProductMiaoshaAdapter(Context context, int item_home_page, List<ProductModel> items) {
        super(R.layout.item_miaosha_product, items);
        // Stable ids tell RecyclerView that an item's id does not change, letting it match rows to
        // items across updates.
        setHasStableIds(true);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        ImageView iv_pro= (ImageView) helper.getView(R.id.iv_product_cover);

            ImageUtils.loadImage(mContext,item.getThumbPicture(),iv_pro);
        helper.setText(R.id.txt_title, item.getName())
                    .setText(R.id.txt_seller_price,"¥"+ item.getPrice());
    }

}
