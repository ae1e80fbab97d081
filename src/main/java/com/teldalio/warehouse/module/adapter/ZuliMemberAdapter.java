/*
 * Binds UserMode members to rows with an avatar, a nickname and a formatted creation time. It
 * takes no Context and loads images through the adapter's own getContext.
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

public class ZuliMemberAdapter extends BaseQuickAdapter<UserMode, BaseViewHolder> {
    public ZuliMemberAdapter(int layoutResId, List<UserMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMode item) {
        ImageView view = helper.getView(R.id.iv_user);
        ImageUtils.loadImage(getContext(), item.avatar, view);

        helper.setText(R.id.txt_name, item.nickname)
                .setText(R.id.txt_time, DateUtils.cangbeiTime(item.createTime));
    }
}
