/*
 * Binds UserWhoModel rows, each wrapping a UserModel in customer. The row shows that user's name,
 * address_home, intro, VIP badge, gender icon and avatar, but the time comes from the wrapper's
 * create_at. Follow and unfollow requests work on a UserModel passed in: on success they toast the
 * server message, set relation_status and rebind all rows.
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
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.UserModel;
import com.teldalio.warehouse.module.model.UserWhoModel;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class UserSeeMeAdapter extends BaseQuickAdapter<UserWhoModel, BaseViewHolder> {
    Context mContext;

    public UserSeeMeAdapter(Context context, int layoutResId, List<UserWhoModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWhoModel item) {
        // customer must be non-null, because every field except the time is read from it.
        UserModel customer = item.customer;
        TextView txt_guanzhu = helper.getView(R.id.txt_guanzhu);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // The badge is set both ways so a recycled row does not keep the previous user's badge.
        iv_vip.setVisibility(customer.is_rut ? View.VISIBLE : View.GONE);
        // The time is item.create_at from the wrapper, not customer.last_request_at as in
        // UserGuanzhuAdapter.
        helper.setText(R.id.txt_name, customer.name)
                .setText(R.id.txt_guanzhu, customer.address_home)
                .setText(R.id.txt_time, UtilHelper.forumFriendlyTime(item.create_at));

        TextView txt_intro = helper.getView(R.id.txt_intro);
        if (txt_intro != null) {
            txt_intro.setText(customer.intro);
        }

        CircleImageView iv_avator = helper.getView(R.id.iv_avator);
        // Gender 1 picks ic_male. Any other value, including 0, picks ic_women. An image is set on
        // every bind so a recycled row never keeps the old icon.
        ImageView iv_sex = helper.getView(R.id.iv_sex);

        //根据性别动态设置
        if (customer.gender == 1) {
            iv_sex.setImageResource(R.drawable.ic_male);
        } else {
            iv_sex.setImageResource(R.drawable.ic_women);
        }

        ImageUtils.loadImage(mContext, customer.avatar_url, iv_avator);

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
