/*
 * Binds UserMode items into cells showing a nickname, a gender icon chosen from getSex and an
 * avatar. Each cell is sized to a quarter of the window width. The class also keeps follow and
 * unfollow requests acting on a UserModel. On success they toast the server message, set
 * relation_status to 1 or -1 and rebind all rows.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;

import java.util.List;

public class UserZhidingAdapter extends BaseQuickAdapter<UserMode, BaseViewHolder> {
    /**
     * Context used both for the window width and for avatar loading.
     */
    Context mContext;

    public UserZhidingAdapter(Context context, int layoutResId, List<UserMode> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMode customer) {
        helper.setText(R.id.txt_name, customer.getNickname());
        ImageView iv_avator = helper.getView(R.id.iv_avator);
        // Only the exact string "male" picks ic_male. "Male", null or any other value picks
        // ic_women. equals is called on the literal, so a null sex raises no exception.
        ImageView iv_sex = helper.getView(R.id.sex);
        //根据性别动态设置
        if ("male".equals(customer.getSex())) {
            iv_sex.setImageResource(R.drawable.ic_male);
        } else {
            iv_sex.setImageResource(R.drawable.ic_women);
        }
        ImageUtils.loadImage(mContext, customer.getAvatar(), iv_avator);
        View view = helper.getView(R.id.ll_parent);
        // The width is reset on every bind so recycled rows get it too. It is a quarter of the
        // window width in pixels: a 1080-wide window gives v = 270.
        float windowWidth = DensityUtils.getWindowWidth(mContext);
        float v = windowWidth / 4;
        // The cast drops the fraction: a 1079-wide window gives 269.75, stored as 269.
        view.getLayoutParams().width = (int) v;
    }

    /**
     * Posts a follow for item.id with source. On success it toasts the server message, sets
     * relation_status to 1 and rebinds every row. On error nothing changes.
     */
    private void onFollow(UserModel item, String source) {

        HttpUtils.getInstance().toSubscribe(Api.getInstance().postUserFollow(item.id, source),
                new SimpleSubscriber<HttpResult<UserMode>>() {
                    @Override
                    protected void _onNext(HttpResult<UserMode> data) {
                        ToastUtils.show(data.getMsg());
                        item.relation_status = 1; //关注成功给mode赋值并更新adapte
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Deletes the follow for item.id. On success it toasts the server message, sets
     * relation_status to -1 and rebinds every row. On error nothing changes.
     */
    private void onUnFollow(UserModel item) {
        HttpUtils.getInstance().toSubscribe(Api.getInstance().deleteUserFollow(item.id),
                new SimpleSubscriber<HttpResult<UserMode>>() {
                    @Override
                    protected void _onNext(HttpResult<UserMode> data) {
                        ToastUtils.show(data.getMsg());
                        item.relation_status = -1;//取消关注
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }
}
