/*
 * Binds each top-level comment row (avatar, nickname, like icon and count, friendly time and text)
 * and then rebuilds a nested list of reply views from item.commentList. An author badge shows on a
 * comment or reply only when its userId equals curUsID, so setUserID should be called before rows
 * are bound. Tapping either like area calls onLike if the user is logged in, and otherwise opens
 * the login screen. onLike sends the request, copies the returned flag and count into the model,
 * and redraws all rows. Tapping a reply copies that reply's id, user id and nickname onto the
 * parent item, then hands the parent to onSonItemClick so the listener can address a reply to that
 * user.
 */
package com.teldalio.warehouse.module.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.module.activity.LoginPassActivity;
import com.teldalio.warehouse.module.model.FindCommentModel;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class FindCommentAdapter extends BaseQuickAdapter<FindCommentModel, BaseViewHolder> {
    /**
     * User id compared against each comment's and reply's userId to decide the author badge; it
     * stays 0 until setUserID is called.
     */
    public int curUsID;

    /**
     * Rows always inflate R.layout.item_comment; the layoutResId argument does not change that.
     */
    public FindCommentAdapter(int layoutResId, @Nullable List<FindCommentModel> data) {
        super(R.layout.item_comment, data);
        this.setHasStableIds(true);
    }

    public void setUserID(int usID) {
        this.curUsID = usID;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final FindCommentModel item) {

        //头像
        final ImageView imgUser = helper.getView(R.id.iv_avator);
        ImageUtils.loadImage(getContext(), item.avatar, imgUser);//头像
        helper.setImageResource(R.id.iv_status_like, !item.isLike ? R.drawable.icon_find_like : R.drawable.icon_find_likes);//点赞图标
        // createTime is divided by 1000 and turned into a string for forumFriendlyTime, so a
        // millisecond value of 1500000 is passed as "1500".
        helper.setText(R.id.txt_name, item.nickname).setVisible(R.id.txt_author,curUsID==item.userId).setText(R.id.txt_like_num, item.likeNum)//点赞数量
                .setText(R.id.txt_time, UtilHelper.forumFriendlyTime(item.createTime / 1000 + ""))//时间
                .setText(R.id.txt_content, item.content).setText(R.id.txt_like_num, item.likeNum);//评论内容
        //点赞按钮
        helper.getView(R.id.ll_prise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a logged-in user; otherwise the login activity is started and no
                // request is sent.
                if (UserInfoManager.getInstance().isUserLogin()) {
                    onLike(item);
                } else {
                    getContext().startActivity(new Intent(getContext(), LoginPassActivity.class));
                }
            }
        });
        //加载子评论区
        LinearLayout llSon = helper.getView(R.id.ll_son);
        // Row views are recycled, so the reply container must be emptied first; without this,
        // replies of a previously bound comment would stay on screen. item.commentList must be
        // non-null, since the loop calls size() on it.
        llSon.removeAllViews();
        for (int i = 0; i < item.commentList.size(); i++) {
            final FindCommentModel sonModel = item.commentList.get(i);
            // Inflated with no parent, so llSon supplies default layout params when the view is
            // added below.
            View sonView = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_son, null);
            ((TextView) sonView.findViewById(R.id.txt_author)).setVisibility(curUsID==sonModel.userId?View.VISIBLE:View.GONE);
            ImageView imgSonUser = sonView.findViewById(R.id.iv_avator);
            TextView txtSonName = sonView.findViewById(R.id.txt_name);//评论用户名
            TextView txtSonLike = sonView.findViewById(R.id.txt_like_num);//点赞数量
            TextView txtSonContent = sonView.findViewById(R.id.txt_content);//评论内容
            ImageView imgSonLike = sonView.findViewById(R.id.iv_status_like);
            LinearLayout llSonPrise = sonView.findViewById(R.id.ll_prise);
            TextView txtSonTime = sonView.findViewById(R.id.txt_time);
            txtSonTime.setText(UtilHelper.forumFriendlyTime(sonModel.createTime / 1000 + ""));
            ImageUtils.loadImage(getContext(), sonModel.avatar, imgSonUser);//头像
            // A reply aimed at another user reads "回复 :" plus the bold target nickname, a space
            // and the text; replyNickname "abc" and content "ok" give "回复 :abc ok" with only "abc"
            // bold.
            if (sonModel.replyNickname != null) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("回复 :");
                SpannableString namePro = new SpannableString(sonModel.replyNickname);
                namePro.setSpan(new StyleSpan(Typeface.BOLD), 0, sonModel.replyNickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(namePro);
                sb.append(" " + sonModel.content);
                txtSonContent.setText(sb);
                txtSonContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                txtSonContent.setText(sonModel.content);
            }
            txtSonName.setText(sonModel.nickname);
            txtSonLike.setText(sonModel.likeNum);//点赞数量
            imgSonLike.setImageResource(!sonModel.isLike ? R.drawable.icon_find_like : R.drawable.icon_find_likes);//点赞图标
            llSon.addView(sonView);
            //子评论区点赞
            llSonPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserInfoManager.getInstance().isUserLogin()) {
                        onLike(sonModel);
                    } else {
                        getContext().startActivity(new Intent(getContext(), LoginPassActivity.class));
                    }
                }
            });
            //子评论
            sonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These fields are written onto the parent item held in the adapter's data, so
                    // each tap overwrites the values left by an earlier tap on another reply.
                    item.replyId = sonModel.id;
                    item.replyUserId = sonModel.userId + "";
                    item.replyName = sonModel.nickname;
                    if (onSonItemClick != null) {
                        onSonItemClick.onSonClick(item);
                    }
                }
            });
        }
    }

    public OnSonItemClick onSonItemClick;

    public void setOnSonItemClick(OnSonItemClick onSonItemClick) {
        this.onSonItemClick = onSonItemClick;
    }

    public interface OnSonItemClick {
        void onSonClick(FindCommentModel item);
    }

    /**
     * The comment id goes to the request as a string. Only a return code of 0 updates the model
     * with the server's like flag and count. notifyDataSetChanged then rebinds every row, which
     * rebuilds the reply views too, so a liked reply also shows its new state. Other codes change
     * nothing and show nothing; errors show the message in a short toast.
     */
    public void onLike(final FindCommentModel item) {
        HttpUtils.getInstance()
                .toSubscribecaibei(Api.getInstance().onFindCommentLike(item.id + ""), new SimpleSubscriber<BaseModel>() {
                    @Override
                    protected void _onNext(BaseModel model) {
                        if (model.getRetCode() == 0) {
                            item.isLike = model.data.flag;
                            item.likeNum = model.data.number;
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
