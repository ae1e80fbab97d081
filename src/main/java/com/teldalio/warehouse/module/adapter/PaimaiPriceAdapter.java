/*
 * Lists bids on an auction, showing the bidder's avatar, nickname, bid time formatted by DateUtils
 * and bid amount with a yuan prefix; the row layout comes from the caller.
 */
package com.teldalio.warehouse.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.PaimaiPriceModel;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class PaimaiPriceAdapter extends BaseQuickAdapter<PaimaiPriceModel,BaseViewHolder> {
    public PaimaiPriceAdapter(int item_paimai_price, List<PaimaiPriceModel> items) {
        super(item_paimai_price, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaimaiPriceModel item) {
        ImageView avator=(ImageView)helper.getView(R.id.iv_avator);
        ImageUtils.loadImage(getContext(),item.avatar,avator);
        helper.setText(R.id.txt_name,item.nickname)
                .setText(R.id.txt_tip,DateUtils.cangbeiTime(item.createTime))
                .setText(R.id.txt_price,"¥"+item.auctionPrice)
                .setTextColor(R.id.txt_status,helper.getAdapterPosition()==1?Color.parseColor("#584096"):Color.parseColor("#888888"))
                .setBackgroundResource(R.id.txt_status,helper.getAdapterPosition()==1?R.drawable.shape_order_stoke:R.drawable.shape_order_btn3);
    }
}
