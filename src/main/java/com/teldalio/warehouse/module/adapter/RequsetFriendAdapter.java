/*
 * Lists friend requests with the other user's name, avatar, gender icon and request time, plus a
 * status area. Status 1 or 2 shows a fixed accepted or refused label. Status 0 shows a waiting
 * label when type is 0, and accept and refuse buttons otherwise. Accepting needs a WeChat id on
 * the stored current user; without one, the user is sent to MeInfoActivity. Both buttons route to
 * onRefund, with 1 for accept and 2 for refuse, and tapping the avatar opens PersonHomeActivity
 * for that user.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.UserModel;
import com.teldalio.warehouse.module.activity.MeInfoActivity;
import com.teldalio.warehouse.module.activity.PersonHomeActivity;
import com.teldalio.warehouse.module.model.UserWhoModel;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class RequsetFriendAdapter extends BaseQuickAdapter<UserWhoModel, BaseViewHolder> {
    public interface OnCallBack {
        void onCallBack();
    }

    /**
     * Selects how pending requests (status 0) look: 0 shows a waiting label, while any other
     * value, including the default 1, shows the action buttons. Set it through setType before rows
     * are bound, since convert reads it on each bind.
     */
    int type=1;
    public RequsetFriendAdapter(Context context, int item_apply_friend, List<UserWhoModel> items) {
        super(item_apply_friend, items);
        this.mContext = context;
    }

    Context mContext;
    OnCallBack onCallBack;

    @Override
    protected void convert(BaseViewHolder helper, final UserWhoModel model) {
        // The displayed user is customer when present, otherwise to_customer; item.id is read
        // right after, so one of the two has to be set.
        UserModel item = model.customer;
        if (item == null) {
            item = model.to_customer;
        }
        final String userid=item.id;
        helper.setText(R.id.txt_name, item.name).
                setText(R.id.txt_tip, UtilHelper.forumFriendlyTime(model.create_at));
        final CircleImageView avator= (CircleImageView) helper.getView(R.id.iv_avator);
        avator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The profile screen receives the user id under the "userid" key in the extras
                // bundle.
                bundle.putString("userid",userid);
                Intent intent=new Intent(mContext, PersonHomeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        ImageView sex = (ImageView) helper.getView(R.id.iv_sex);
        TextView txtRefund=(TextView)helper.getView(R.id.txt_status);
        LinearLayout llSum=(LinearLayout) helper.getView(R.id.ll_status);
        // Only gender 1 gets the male icon; any other value, including an unset 0, shows the
        // female icon.
        if (item.gender==1){
            sex.setImageResource(R.drawable.ic_male);
        }else {
            sex.setImageResource(R.drawable.ic_women);
        }
        // Statuses other than 0, 1 and 2 touch neither the label nor the button area, so those
        // rows keep whatever visibility a recycled view already had.
        if (model.status==1){
            txtRefund.setText("已同意");
            txtRefund.setVisibility(View.VISIBLE);
            llSum.setVisibility(View.GONE);
        }else if (model.status==2){
            txtRefund.setText("已拒绝");
            txtRefund.setVisibility(View.VISIBLE);
            llSum.setVisibility(View.GONE);
        }else if (model.status==0){
            if (type==0){
                txtRefund.setText("等待答复");
                txtRefund.setVisibility(View.VISIBLE);
                llSum.setVisibility(View.GONE);
            }else {
            txtRefund.setVisibility(View.GONE);
            llSum.setVisibility(View.VISIBLE);
            final UserModel modelUser=item;
            helper.getView(R.id.txt_btn_refund).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefund(model.id,modelUser,2);
                }
            });
            helper.getView(R.id.txt_btn_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current user is read from Hawk under "userMode" at click time, so a
                    // WeChat id saved after the row was bound is still seen.
                    UserModel mode=Hawk.get("userMode");
                    if (TextUtils.isEmpty(mode.wechat_id)){
                        ToastUtils.show("请完善个人微信");
                        mContext.startActivity(new Intent(mContext, MeInfoActivity.class));
                    }else {
                        onRefund(model.id,modelUser,1);
                    }
                }
            });
            }
        }
        ImageUtils.loadImage(mContext, item.avatar_url, avator);
    }

    public void onRefund(final String id,final UserModel modelUser, final int joinOk) {

    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public void setType(int type) {
        this.type = type;
    }
}
