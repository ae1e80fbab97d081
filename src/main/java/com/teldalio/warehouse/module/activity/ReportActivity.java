/*
 * Report screen: the user picks a report type from a dropdown, may type details and may attach one
 * picture, then taps submit. The chosen type is shown in txtInfoReport and stored as a one-based
 * number in typeReport. A picked picture is previewed and uploaded at once, and handler adds the
 * address of each finished upload to the image list. Submit checks only that a type was chosen
 * before calling onReport.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.teldalio.warehouse.R;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.module.base.BasePictureActivity;
import com.teldalio.warehouse.utils.NetworkUtil;
import com.teldalio.common.utils.QiNiuUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.widget.DropdownPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BasePictureActivity {

    TextView txtSubmit;
    TextView txtInfoReport;
    RelativeLayout rlReport;
    EditText etContent;
    ImageView imageZhenjian;
    RelativeLayout rlSelectPic;
    String uid;
    private int typeReport;

    /**
     * Grows by one entry per finished upload, so picking twice leaves two addresses.
     */
    private List<String> image = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Null if the caller passed no uid extra.
        uid = getIntent().getStringExtra("uid");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_submit:
                //先看咱们的举报类型是否选择
                if (TextUtils.isEmpty(txtInfoReport.getText().toString())) {
                    ToastUtils.show("举报类型不能为空！");
                    return;
                }
                onReport();
                break;
            case R.id.rl_report:
                DropdownPickerDialog picker = new DropdownPickerDialog(this);
                // Entries come from the report_text string array, and their order sets the number
                // stored in typeReport.
                picker.setData(getResources().getStringArray(R.array.report_text));

                picker.setVal(1);
                picker.show();
                picker.setListener(new DropdownPickerDialog.OnListener() {
                    @Override
                    public void onCallBack(int position, String value) {
                        txtInfoReport.setText(value);
                        // Positions start at 0, so the first entry is stored as 1 and the third as
                        // 3.
                        typeReport = position + 1;
                    }

                });
                break;
            case R.id.rl_select_pic:
                selectSingPic();
                break;
            default:
                break;
        }
    }

    /**
     * The Handler is made while the activity is built, so handleMessage runs on that thread's
     * looper; msg.obj carries the upload result list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<ImageModel> image = (List<ImageModel>) msg.obj;
            if (image != null && image.size() > 0) {
                // Only the first entry's uploadPath is used, with a fixed prefix in front of it.
                ReportActivity.this.image.add("http://images.storage.example/" + image.get(0).uploadPath);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if(images != null && images.size()>0) {
                        boolean isNetConnect = NetworkUtil.isNetworkConnected(this);
                        // With no network the picture is neither shown nor uploaded, and no
                        // message appears.
                        if (isNetConnect) {
                            // The preview uses the original path, while the upload below uses the
                            // cropped one.
                            Glide.with(this).load(images.get(0).getPath()).into(imageZhenjian);
                            List<ImageModel> mDatas = new ArrayList<>();
                            ImageModel imageModel = new ImageModel();
                            imageModel.imgPath = images.get(0).getCutPath();
                            mDatas.add(imageModel);
                            QiNiuUtils.getInstance().initImage(this, mDatas, handler);
                        }
                    }

                    break;
            }
        }

    }

    private void onReport() {
        // Reads the typed details; an empty box passes, since submit checks only the type.
        String mContentValue = etContent.getText().toString();
    }
}
