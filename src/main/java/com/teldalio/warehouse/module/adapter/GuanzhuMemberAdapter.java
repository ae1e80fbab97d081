/*
 * Binds each UserMode to a row: the avatar URL is loaded into the image view, the nickname fills
 * the name text, and bindTime is formatted by DateUtils.cangbeiTime for the time text. The row
 * layout is whatever layoutResId the caller passes.
 */
package com.teldalio.warehouse.module.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.common.utils.ImageUtils;

import java.util.List;

public class GuanzhuMemberAdapter extends BaseQuickAdapter<UserMode, BaseViewHolder> {

    public GuanzhuMemberAdapter(int layoutResId, List<UserMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMode item) {
        ImageView iv_user = helper.getView(R.id.iv_user);
        ImageUtils.loadImage(getContext(), item.avatar, iv_user);
        helper.setText(R.id.txt_name, item.nickname)
                .setText(R.id.txt_time, DateUtils.cangbeiTime(item.bindTime));

    }

}
