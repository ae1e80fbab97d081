/*
 * Shows upcoming auction lots, each with a cover image, title, author name, view count, start time
 * and a booking label. Tapping the label sends a booking request for the lot id through
 * requestAuthorDetail. On a return code of 0 it marks the bound item as booked and restyles that
 * same label in place, without asking the adapter to rebind.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.module.model.ProductPaimaiBean;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class PaimaiAdapter extends BaseQuickAdapter<ProductPaimaiBean,BaseViewHolder> {
    /**
     * The context and layout arguments are not used; every row uses item_paimai.
     */
    public PaimaiAdapter(Context context, int item_paimait, List<ProductPaimaiBean> items) {
        super(R.layout.item_paimai, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductPaimaiBean item) {
        ImageView iv_pro= (ImageView) helper.getView(R.id.iv_product_cover);
        ImageUtils.loadImage(getContext(),item.thumbPicture,iv_pro);
        // The booking label's text and background both follow isTip, so a recycled row always
        // drops the previous item's booked look.
        helper.setText(R.id.txt_title,item.goodsTitle)
                .setText(R.id.txt_name,item.authorName)
                .setText(R.id.txt_tip_status,item.isTip?"已预约":"预约")
                .setBackgroundResource(R.id.txt_tip_status,item.isTip?R.drawable.shape_paimai_untip:R.drawable.shape_order_btn)
                .setText(R.id.txt_num,item.pageview+"人围观")
                .setText(R.id.txt_paimai_time,"即将开拍"+ DateUtils.cangbeiTime(item.auctionTime));
        TextView txtTipStatus=helper.getView(R.id.txt_tip_status);
        txtTipStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAuthorDetail(item,txtTipStatus);
            }
        });
    }
    private void requestAuthorDetail(ProductPaimaiBean item,TextView txtstatus) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getPaimaiYuyue(item.id),new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel resultModel) {
                if (resultModel.getRetCode()==0){
                    // Setting isTip on the item keeps the booked state when the row is later
                    // rebound, because convert reads the same flag.
                    item.isTip=true;
                    txtstatus.setText(item.isTip?"已预约":"预约");
                    txtstatus.setBackgroundResource(item.isTip? R.drawable.shape_paimai_untip:R.drawable.shape_order_btn);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
