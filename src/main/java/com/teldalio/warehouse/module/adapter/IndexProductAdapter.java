/*
 * Product card adapter with paged loading through LoadMoreModule. Every cover image gets the same
 * height, worked out once in the constructor from the screen width.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class IndexProductAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> implements LoadMoreModule {

    Context mContext;
    int height;

    public IndexProductAdapter(Context context, int layoutResId, List<ProductModel> data) {
        super(R.layout.item_index_product, data);
        // Stable ids let RecyclerView match rows by item id rather than by position.
        setHasStableIds(true);
        this.mContext = context;
        // Height is four sixths of the width left after 34dp; a 1080px screen at density 3 gives
        // (1080 - 102) * 4 / 6 = 652px.
        this.height = (int) ((UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext,34)) * 4 / 6f);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {
        ImageView iv_product_cover = helper.getView(R.id.iv_product_cover);
        ViewGroup.LayoutParams layoutParams = iv_product_cover.getLayoutParams();
        layoutParams.height = height;
    }
}
