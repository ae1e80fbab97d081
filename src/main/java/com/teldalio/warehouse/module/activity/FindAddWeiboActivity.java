/*
 * Builds a post of text plus up to nine gallery images and publishes it. Picked images are
 * appended to the shared list shown in a three-column grid. Tapping the publish view validates the
 * input, shows a loading dialog and hands the list to QiNiuUtils along with handler. When handler
 * receives the uploaded ImageModel list, it joins their upload paths, and onPublish posts them
 * with the text and finishes the screen on success.
 */
package com.teldalio.warehouse.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.module.adapter.FindImageWeiboAdapter;
import com.teldalio.warehouse.module.base.BasePictureActivity;
import com.teldalio.warehouse.module.listener.PermissionListener;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.utils.NetworkUtil;
import com.teldalio.common.utils.QiNiuUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.widget.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindAddWeiboActivity extends BasePictureActivity {

    /**
     * Assigned by FindAddWeiboActivity_ViewBinding when ButterKnife.bind runs.
     */
    RecyclerView listImage;
    TextView txtPublish;
    EditText edContentPublish;
    private FindImageWeiboAdapter imgAdapter;


    /**
     * Shared with the grid adapter, so in-place changes followed by notifyDataSetChanged refresh
     * the grid.
     */
    final List<ImageModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_add_weibo);
        ButterKnife.bind(this);
        imgAdapter = new FindImageWeiboAdapter(FindAddWeiboActivity.this, list);
        imgAdapter.setOnItemClickListener(new FindImageWeiboAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap at index list.size() while fewer than nine images are held opens the
                // picker. Any other tap opens ImageActivity with every local path and the tapped
                // position. E.g. with 3 images, index 3 picks more and index 1 previews.
                if (list.size() < 9 && position == list.size())
                    selectMultPic();
                else {
                    Bundle bundle = new Bundle();
                    final List<String> objects = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++)
                        objects.add(list.get(i).imgPath);
                    bundle.putInt("position", position);
                    bundle.putSerializable("url", (Serializable) objects);
                    goActivity(bundle, ImageActivity.class);
                }
            }
        });
        // Three columns, with 3 dp spacing converted to pixels.
        listImage.setLayoutManager(new GridLayoutManager(FindAddWeiboActivity.this, 3));
        listImage.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(this, 3)));
        listImage.setAdapter(imgAdapter);
    }

    @Override
    public void selectMultPic() {
        // The gallery opens only after the photo permission check passes.
        checkMyPermission(new PermissionListener(PermissionListener.PHOTO) {
            @Override
            public void onPermissionClick() {
                // Allows only the remaining room, e.g. 4 held allows 5 more; images only, no
                // camera, no crop, and compression on.
                PictureSelector.create(FindAddWeiboActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(true)
                        .maxSelectNum(9 - list.size())
                        .compressMaxKB(400)
                        .compressMode(1)
                        .glideOverride(800, 800)
                        .withAspectRatio(1, 1)
                        .rotateEnabled(true)
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Results are dropped when empty or when there is no network connection at
                    // this moment; otherwise each path is wrapped in an ImageModel and appended.
                    if (result != null && result.size() > 0 && NetworkUtil.isNetworkConnected(FindAddWeiboActivity.this)) {
                        List<ImageModel> select = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            ImageModel model = new ImageModel();
                            model.imgPath = result.get(i).getPath();
                            select.add(model);
                        }
                        list.addAll(select);
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Reads msg.obj as the uploaded ImageModel list; this local list shadows the field. Upload
     * paths are joined with commas, e.g. "a,b,c", and passed to onPublish, and a null or empty
     * list publishes nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<ImageModel> list = (List<ImageModel>) msg.obj;
            if (list != null && list.size() > 0) {
                List<String> imgList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    imgList.add(list.get(i).uploadPath);
                    sb.append(list.get(i).uploadPath);
                    if (i < list.size() - 1)
                        sb.append(",");
                }
                onPublish(sb.toString());
            }
        }
    };


    /**
     * Sends the current text and the comma-joined url. The dialog is dismissed on both outcomes;
     * retCode 0 shows success and finishes, and any other code shows the server's error message.
     */
    public void onPublish(String url) {
        final String contents = edContentPublish.getText().toString();


        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onPublishFind(contents, url), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel model) {
                getLoadDialogAndDismiss();
                if (model.getRetCode() == 0) {
                    ToastUtils.show("发布成功");
                    finish();
                } else {
                    ToastUtils.show(model.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getLoadDialogAndDismiss();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Runs from the publish view's debounced click. Empty text or no images stop here with a
     * toast, before any dialog or upload.
     */
    public void onClick() {

        if (TextUtils.isEmpty(edContentPublish.getText().toString())) {
            ToastUtils.show("内容不能为空");
            return;
        }
        if (list.size() == 0) {
            ToastUtils.show("请选择图片");
            return;
        }
        getLoadDialogAndShow();


        // setFind(true) is set on the shared QiNiuUtils instance before initImage starts the
        // upload, whose result reaches handler.
        QiNiuUtils.getInstance().setFind(true);
        QiNiuUtils.getInstance().initImage(FindAddWeiboActivity.this, list, handler);

    }
}
