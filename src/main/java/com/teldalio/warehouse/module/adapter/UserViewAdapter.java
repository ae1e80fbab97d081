/*
 * Binds UserViewModel rows by reading the wrapped UserMode in user, showing its nickname and
 * loading its avatar with the constructor's Context.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.module.model.UserViewModel;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class UserViewAdapter extends BaseQuickAdapter<UserViewModel, BaseViewHolder> {
    Context mContext;

    public UserViewAdapter(Context context, int layoutResId, List<UserViewModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserViewModel item) {
        // item.user must be non-null, since the nickname and avatar are read from it directly.
        UserMode customer = item.user;
        helper.setText(R.id.txt_name, customer.getNickname());
        ImageView iv_avator = helper.getView(R.id.iv_avator);
        ImageView iv_sex = helper.getView(R.id.sex);

        ImageUtils.loadImage(mContext, customer.getAvatar(), iv_avator);
    }
}
