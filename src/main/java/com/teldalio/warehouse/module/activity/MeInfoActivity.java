/*
 * Profile screen that shows the avatar, store name and mobile number and lets the user replace the
 * avatar. onResume reloads the profile each time the screen comes forward and caches it in Hawk. A
 * picked image comes back through onActivityResult, which previews it locally and hands it to
 * QiNiuUtils for upload. The upload result arrives as a Message on the handler, which sends the
 * first uploaded path as "signboard" through onUpdateInfo; that then reloads the profile whether
 * the update succeeds or fails.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.base.BasePictureActivity;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.NetworkUtil;
import com.teldalio.common.utils.QiNiuUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeInfoActivity extends BasePictureActivity {

    CircleImageView meInfoAvatar;
    TextView txtInfoName;
    TextView txtInfoPhone;

    /**
     * The last profile received; null until the first successful request.
     */
    UserMode mUserModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_info);
        ButterKnife.bind(this);
    }

    @Override
    protected View setLoadingWrapView() {
        // Supplies the root layout view to the base class.
        return findViewById(R.id.parent_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the screen when returning from UpdateInfoActivity.
        onRequestInfo();
    }

    private void onRequestInfo(){
        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().postUserinfo("11"), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel result) {
                // Only retCode 0 updates the cache and the views; errors leave the previous values
                // on screen.
                if(result.getRetCode()==0){
                    mUserModel = result.data;
                    Hawk.put(UserInfoManager.USER_CACHE, mUserModel);
                    ImageUtils.loadImageAvator(MeInfoActivity.this, mUserModel.signboard, meInfoAvatar);
                    txtInfoName.setText(mUserModel.storeName);
                    txtInfoPhone.setText(mUserModel.mobile);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    private void onUpdateInfo(Map<String, Object> map) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().UpdataInfoUseInfos(map), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel result) {
                if (result.getRetCode() == 0) {
                    ToastUtils.show("修改成功");
                    onRequestInfo();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
                // Reloading after an error replaces the locally previewed avatar with the one the
                // server still holds.
                onRequestInfo();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_info_avatar_lay:
                selectSingPic();
                break;
            case R.id.rl_name:
                goActivity(null, UpdateInfoActivity.class);
                break;
        }
    }

    // receives the uploaded images and saves the first one as the avatar
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<ImageModel> model = (List<ImageModel>) msg.obj;
            if (model != null && model.size() > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("signboard", model.get(0).uploadPath);
                onUpdateInfo(map);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks are ignored.
        if (resultCode == -1) {
            // 188: result of the picture selector
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectPics = PictureSelector.obtainMultipleResult(data);
                if (selectPics != null && selectPics.size() > 0) {
                    // Without a network connection nothing happens: there is no preview and no
                    // upload.
                    if (NetworkUtil.isNetworkConnected(this)) {
                        List<ImageModel> imgs = new ArrayList<>();
                        ImageModel item = new ImageModel();
                        // Only the first selection is used, and its cropped path is taken rather
                        // than the original.
                        item.imgPath = selectPics.get(0).getCutPath();
                        ImageUtils.loadImageAvator(MeInfoActivity.this, item.imgPath, meInfoAvatar);
                        imgs.add(item);
                        QiNiuUtils.getInstance().initImage(this, imgs, handler);
                    }
                }
            }
        }
    }
}
