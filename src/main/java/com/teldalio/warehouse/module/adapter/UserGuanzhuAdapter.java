/*
 * Binds UserModel rows with name, address_home, a friendly last-request time, an intro, a gender
 * label, a VIP badge and an avatar. The class also holds follow and unfollow requests. On success
 * they show the server message, set relation_status on the same item object held in the list and
 * call notifyDataSetChanged to rebind every row.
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
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class UserGuanzhuAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    /**
     * Context used for avatar loading.
     */
    Context mContext;

    public UserGuanzhuAdapter(Context context, int layoutResId, List<UserModel> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        TextView txt_guanzhu = helper.getView(R.id.txt_guanzhu);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // The badge is set in both directions because rows are recycled. Setting only VISIBLE
        // would leave it shown on a reused row whose user has is_rut false.
        iv_vip.setVisibility(item.is_rut ? View.VISIBLE : View.GONE);
        helper.setText(R.id.txt_name, item.name)
                .setText(R.id.txt_guanzhu, item.address_home)
                .setText(R.id.txt_time, UtilHelper.forumFriendlyTime(item.last_request_at));

        TextView txt_intro = helper.getView(R.id.txt_intro);
        if (txt_intro != null) {
            txt_intro.setText(item.intro);
        }

        ImageView iv_avator = helper.getView(R.id.iv_avator);

        // Gender 1 shows 男 (male). Every other value, including 0 or an unset field, shows 女
        // (female). Text is set on each bind, so a recycled row never keeps the previous label.
        TextView sexView = helper.getView(R.id.iv_sex);
        //根据性别动态设置
        if (item.gender == 1) {
            sexView.setText("男");
        } else {
            sexView.setText("女");
        }

        ImageUtils.loadImage(mContext, item.avatar_url, iv_avator);

    }

    /**
     * Posts a follow for item.id with the given source through HttpUtils. On success it toasts the
     * server message, sets relation_status to 1 and rebinds all rows. On error nothing is changed,
     * so relation_status keeps its old value.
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
     * relation_status to -1 and rebinds all rows. On error relation_status keeps its value.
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
