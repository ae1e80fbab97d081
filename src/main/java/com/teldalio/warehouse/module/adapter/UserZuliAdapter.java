/*
 * Binds ProductModel rows with a title, a count line built from helpNumer, an author line and a
 * cover thumbnail loaded through the constructor's Context.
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

public class UserZuliAdapter extends BaseQuickAdapter<ProductModel, BaseViewHolder> {
    Context mContext;

    public UserZuliAdapter(Context context, int layoutResId, List<ProductModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel item) {

        // With helpNumer 3 the count reads "助力了3次". The author name gets "【作者】" appended, so a
        // null name shows as "null【作者】".
        helper.setText(R.id.txt_title, item.goodsTitle)
                .setText(R.id.txt_num, "助力了" + item.helpNumer + "次")
                .setText(R.id.txt_desc, item.getAuthorName() + "【作者】");
        ImageView view = helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(mContext, item.thumbPicture, view);
    }
}
