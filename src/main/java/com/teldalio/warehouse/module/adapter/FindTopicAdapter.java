/*
 * Binds topics as "#name#" titles with a logo and a description, and colours each title by its
 * rank in the list. The first row uses m1, the second and third use m2, and all later rows use
 * color333.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.model.TopicModel;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class FindTopicAdapter extends BaseQuickAdapter<TopicModel, BaseViewHolder> {
    Context mContext;

    public FindTopicAdapter(Context context,int layoutResId, @Nullable List<TopicModel> data) {
        super(layoutResId, data);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, TopicModel item) {
        helper.setText(R.id.txt_title, "#" + item.name + "#");
        TextView txtTitle= helper.getView(R.id.txt_title);
        // Colour depends on the adapter position at bind time. Position 0 first receives m2 in the
        // branch below and is then overridden with m1, so only positions 1 and 2 keep m2.
        int position = helper.getAdapterPosition();
        if(position<3){
            txtTitle.setTextColor(ContextCompat.getColor(mContext,R.color.m2));
        }else {
            txtTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color333));
        }
        if(position==0){
            txtTitle.setTextColor(ContextCompat.getColor(mContext,R.color.m1));
        }
        ImageView ivTopic = helper.getView(R.id.iv_topic);
        ImageUtils.loadImage(mContext,item.logo_url,ivTopic);
        helper.setText(R.id.txt_desc, item.desc);
    }

}
