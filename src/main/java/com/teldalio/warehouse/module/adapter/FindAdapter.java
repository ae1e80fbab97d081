/*
 * Renders feed posts with an avatar, author, time, counts, text, a follow label, a like icon and
 * the post's pictures. A single picture goes into one ImageView sized to the image's aspect ratio.
 * Several pictures go into a nested grid with two columns for exactly four and three columns
 * otherwise, and tapping one opens ImageActivity with the full list and that position. The follow
 * and like buttons send a request when the user is logged in and open the login screen otherwise.
 * A successful reply updates the model in place and rebinds the whole list.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.module.activity.ImageActivity;
import com.teldalio.warehouse.module.activity.LoginPassActivity;
import com.teldalio.warehouse.module.model.FindModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.io.Serializable;
import java.util.List;

public class FindAdapter extends BaseQuickAdapter<FindModel, BaseViewHolder> {

    Context mContext;
    /**
     * Holds 180 dp converted to pixels; a single picture's display height is scaled against this
     * width.
     */
    int windowWidth;

    public FindAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<FindModel> data) {
        super(R.layout.item_find, data);
        this.mContext = context;
        windowWidth = DensityUtils.dip2px(mContext, 180);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindModel item) {
        ImageView icon = helper.getView(R.id.findheadImg);
        ImageUtils.loadImage(mContext, item.avatar, icon);
        // The like icon and the like count both come from the model, which onLike updates before
        // it rebinds.
        helper.setImageResource(R.id.iv_find_like, !item.isLike ? R.drawable.icon_find_like : R.drawable.icon_find_likes);
        helper.setText(R.id.findUserName, item.nickname).setText(R.id.find_address, UtilHelper.format_yyyy_MM_dd_HH_mm(item.createTime))
                .setText(R.id.txt_comment_number, item.commentNum).setText(R.id.txt_comment_dianzhan, item.likeNum)
                .setText(R.id.findContent, item.content)
                .setText(R.id.txt_guanzhu_status, item.isAttention ? "已关注" : "关注");
        // Listeners are set again on each bind and capture this row's item, so a recycled row
        // always acts on the item it currently shows.
        helper.getView(R.id.txt_guanzhu_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注人
                if (UserInfoManager.getInstance().isUserLogin()) {
                    onGuanzhu(item);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginPassActivity.class));
                }

            }
        });
        helper.getView(R.id.ll_find_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoManager.getInstance().isUserLogin()) {
                    onLike(item);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginPassActivity.class));
                }

            }
        });
        RecyclerView listPic = helper.getView(R.id.list_pic);
        ImageView ivPic = helper.getView(R.id.iv_image);
        // With a null or empty list, both views are hidden.
        ivPic.setTag(R.id.iv_image, null);
        // Exactly one picture uses ivPic; two or more use the nested grid.
        if (item.pictureList != null && item.pictureList.size() != 0) {
            if (item.pictureList.size() == 1) {
                ivPic.setVisibility(View.VISIBLE);
                listPic.setVisibility(View.GONE);
                String url = item.pictureList.get(0);
                ivPic.setTag(R.id.iv_image, url);
                Glide.with(mContext).load(url).asBitmap().skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The tag holds the URL from this view's latest bind and is cleared at the
                        // start of every bind. If the view has since been bound to another item,
                        // the result is dropped so an old download cannot replace the new picture.
                        if (!url.equals(ivPic.getTag(R.id.iv_image))) {
                            return;
                        }
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Keeps the aspect ratio at a fixed width. With windowWidth 540 and a
                        // 1000x750 bitmap, height is 540 * 750 / 1000 = 405 px; the multiplication
                        // comes first, so rounding down happens only once.
                        ivPic.getLayoutParams().height = windowWidth * height / width;
                        ivPic.setImageBitmap(bitmap);
                    }
                });

            } else {
                listPic.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
                // On a 1080 px screen at density 3, 54 dp is 162 px, so the full grid is 918 px
                // wide and the four-picture grid is 612 px wide. Each of its two columns is then
                // 306 px, the same as one column of the three-column grid.
                if (item.pictureList.size() == 4) {
                    listPic.setLayoutManager(new GridLayoutManager(mContext, 2));
                    listPic.getLayoutParams().width = (int) ((UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext, 54)) * 2f / 3f);
                } else {
                    listPic.getLayoutParams().width = (int) (UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext, 54));
                    listPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
                // A new layout manager and FindPicAdapter are created each time a multi-picture
                // row is bound.
                FindPicAdapter findAdapter = new FindPicAdapter(mContext, R.layout.item_pic, item.pictureList);
                findAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The picture list is cast to Serializable for the bundle, so its runtime
                        // type must be serializable, such as ArrayList, or the cast throws.
                        bundle.putSerializable("url", (Serializable) item.pictureList);
                        bundle.putInt("position", position);
                        Intent intent = new Intent(mContext, ImageActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                listPic.setAdapter(findAdapter);
            }
        } else {
            ivPic.setVisibility(View.GONE);
            listPic.setVisibility(View.GONE);
        }

    }

    /**
     * On retCode 0 the reply's flag becomes isLike and its number becomes likeNum, then
     * notifyDataSetChanged rebinds every row to show them. Any other retCode changes nothing and
     * shows no message, and a request error shows its message.
     */
    public void onLike(FindModel findModel) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onFindLike(findModel.id), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel baseModel) {
                if (baseModel.getRetCode() == 0) {
                    findModel.isLike = baseModel.data.flag;
                    findModel.likeNum = baseModel.data.number;
                    ToastUtils.show(findModel.isLike ? "点赞成功" : "取消点赞成功");
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * 关注人
     */
    public void onGuanzhu(FindModel findModel) {
        // The userId is sent in its string form. On retCode 0, only isAttention is updated from
        // the reply's flag, and the follow label switches on the rebind.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onUserFollow("" + findModel.userId), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel baseModel) {
                if (baseModel.getRetCode() == 0) {
                    findModel.isAttention = baseModel.data.flag;
                    ToastUtils.show(findModel.isAttention ? "关注成功" : "取消关注成功");
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }
}
