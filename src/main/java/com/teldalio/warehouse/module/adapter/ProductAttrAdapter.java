/*
 * Lists a product's attributes, one row each, showing the attribute name beside all of its values
 * joined into one string, and shades alternate rows.
 */
package com.teldalio.warehouse.module.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.model.ProductDetailModel;

import java.util.List;

public class ProductAttrAdapter extends BaseQuickAdapter<ProductDetailModel.DataBean.GoodsAttributesBean, BaseViewHolder> {
    public ProductAttrAdapter(int quickadapter, List<ProductDetailModel.DataBean.GoodsAttributesBean> list) {
        super(quickadapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailModel.DataBean.GoodsAttributesBean item) {
        View view=helper.getView(R.id.ll_product_desc);
        // Rows at even adapter positions get the shaded background and odd ones have it cleared
        // with resource 0. Clearing it also removes shading left on a recycled view.
        if (helper.getAdapterPosition()%2==0){
            view.setBackgroundResource(R.drawable.shape_product_desc);
        }else {
            view.setBackgroundResource(0);
        }
        List<ProductDetailModel.DataBean.GoodsAttributesBean.AttributeValuesBean> attributeValues = item.getAttributeValues();
        StringBuilder sb=new StringBuilder();
        // Each value is followed by a space, so the values "red" and "large" give "red large "
        // with a trailing space; an empty value list gives an empty description.
        for (int i=0;i<attributeValues.size();i++){
            sb.append(attributeValues.get(i).getAttributeValue()+" ");
        }
        helper.setText(R.id.txt_name,item.getAttributeName()).
                setText(R.id.txt_desc,sb);
    }
}
