/*
 * Binds rows for live rooms. Each row starts the frame animation on the live indicator, loads the
 * user's avatar, and sets the room title and anchor name.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class GuanzhuLiveAdapter extends BaseQuickAdapter<UserMode, BaseViewHolder> {
    Context mContext;

    public GuanzhuLiveAdapter(Context context, int layoutResId, @Nullable List<UserMode> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMode item) {
        ImageView ivLive = helper.getView(R.id.iv_live);
        // The drawable set on iv_live in the row layout must be an AnimationDrawable, or the cast
        // fails; start is called on every bind so recycled rows keep animating.
        AnimationDrawable drawable = (AnimationDrawable) ivLive.getDrawable();
        drawable.start();
        ImageView ivAvator = helper.getView(R.id.iv_user_avator);//用户头像
        ImageUtils.loadImage(mContext,item.picture,ivAvator);
        helper.setText(R.id.txt_zhibo_title, item.name).setText(R.id.txt_name, item.anchorName);//直播间标题//主播名字
    }

}
