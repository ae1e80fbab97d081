/*
 * Fills user rows from UserRelativeModel with an avatar and a nickname, loading the image through
 * the Context passed to the constructor.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.UserRelativeModel;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class UserFollowingAdapter extends BaseQuickAdapter<UserRelativeModel, BaseViewHolder> {
    /**
     * Context kept for ImageUtils.loadImage for as long as the adapter lives.
     */
    Context mContext;

    public UserFollowingAdapter(Context context, int layoutResId, List<UserRelativeModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRelativeModel item) {
        // The avatar is fetched as a CircleImageView, so the row layout must hold that type under
        // iv_avator or the cast fails.
        CircleImageView view = helper.getView(R.id.iv_avator);
        ImageUtils.loadImage(mContext, item.getAvatar(), view);
        helper.setText(R.id.txt_name, item.getNickname());
        ImageView sexView = helper.getView(R.id.iv_sex);
    }
}
