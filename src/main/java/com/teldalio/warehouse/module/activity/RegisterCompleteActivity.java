/*
 * Completes a user's profile: the user picks an avatar, types a nickname, taps a sex icon and
 * picks a birthday, and each choice is held in fields until submit. Picking an avatar starts its
 * upload at once, and handler sends only the uploaded avatar path to onUpdateInfo. Tapping join
 * checks that an avatar was picked and a nickname typed, then sends nickname, birthday text and
 * sex through onUpdateInfo. On a zero return code, onUpdateInfo opens HomeActivity, posts a
 * refresh event and closes this screen. The picture cache is cleared when the activity is
 * destroyed.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.model.YueYouBaseModel;
import com.teldalio.warehouse.module.adapter.AddressAdapter;
import com.teldalio.warehouse.module.base.BasePictureActivity;
import com.teldalio.warehouse.module.model.EventRefresh;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.NetworkUtil;
import com.teldalio.common.utils.QiNiuUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.widget.city.CustomBottomConfig;
import com.teldalio.warehouse.widget.city.CustomBottomPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterCompleteActivity extends BasePictureActivity {

    ImageView meInfoAvatar;
    TextView txtName;
    EditText txtInfoName;
    RelativeLayout rlName;
    RelativeLayout rlInfoSex;
    TextView txtInfoBirthday;
    RelativeLayout rlBirthday;
    LinearLayout parentLayout;
    Button txtJoin;
    ImageView ivback;

    private String mAvator;

    ImageView ivsexMale;
    ImageView ivsexFemale;

    int ageType = 1;
    /**
     * Sent unchanged as the sex value if the user taps neither icon; only onViewClicked replaces
     * it.
     */
    String sexType = "unknow";    //male 男    female  女
    private YueYouBaseModel.YueYouAge mSelectAge;

    Date mCurDate;
    long timeBirthday;
    AddressAdapter homeAdapter;
    boolean isSelectAvator;
    boolean isFromLogin;  //是否从登录页面进入
    String birthday;

    private CustomBottomPicker customBottomPicker = null;
    public CustomBottomConfig.WheelType mBottomWheelType = CustomBottomConfig.WheelType.PRO;
    private int visibleItems = 5;
    private boolean isProvinceCyclic = true;
    private boolean isCityCyclic = true;
    private boolean isDistrictCyclic = true;
    private boolean isShowBg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_complete);
        // Fills the view fields and click listeners from RegisterCompleteActivity_ViewBinding, so
        // it must follow setContentView and come before any view field is used.
        ButterKnife.bind(this);
        onRequestInfo();
        // Any non-empty From extra hides the back arrow.
        String from = getIntent().getStringExtra("From");
        isFromLogin = getIntent().getBooleanExtra("fromLogin", false);//false 用户注册，true 从登录完善信息
        customBottomPicker = new CustomBottomPicker(this);
        if (!TextUtils.isEmpty(from)) {
            ivback.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a year-month-day wheel limited to roughly the last eighty years; the chosen date goes
     * to the birthday label and to mCurDate.
     */
    public void onDate() {
        Calendar mCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Earliest pickable day is January 1, eighty years before the current year.
        startDate.set(mCalendar.get(Calendar.YEAR) - 80, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Latest pickable day is December 28 of the current year.
        endDate.set(mCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 28);
        Calendar selectedDate = Calendar.getInstance();
        // A reopened picker starts on the last chosen date. The first time, it starts on December
        // 28 twenty-three years back, so current year Y starts on Y-23, December 28.
        if (mCurDate != null) {

            selectedDate.setTime(mCurDate);
        } else {
            selectedDate.set(selectedDate.get(Calendar.YEAR) - 23, Calendar.DECEMBER, 28);
            selectedDate.setTime(selectedDate.getTime());
        }


        //时间选择器
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Kept so the next opening starts here; join reads the label text, not this field.
                mCurDate = date;
                txtInfoBirthday.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dddddd"))
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#666666"))
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build()
                .show();
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Four-digit year, zero-padded month and day: month 3, day 5 of year Y becomes Y-03-05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void onRequestInfo() {
    }

    /**
     * One click handler for every view wired in RegisterCompleteActivity_ViewBinding, chosen by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sex_female:
                sexType = "female";
                // Both icons are set each time, so only the tapped one shows as selected.
                ivsexMale.setImageResource(R.drawable.ic_male_unselect);
                ivsexFemale.setImageResource(R.drawable.ic_women_select);
                break;
            case R.id.iv_sex_male:
                sexType = "male";
                ivsexMale.setImageResource(R.drawable.ic_male_select);
                ivsexFemale.setImageResource(R.drawable.ic_women_unselect);
                break;
            case R.id.me_info_avatar:
                // The chosen picture comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                selectSingPic();
                break;
            case R.id.rl_birthday:
                onDate();
                break;
            case R.id.txt_join:     //注册完下一步       修改信息
                String nickname = txtInfoName.getText().toString();
                // Taken from the label text rather than mCurDate, and sent without any check.
                String birthday = txtInfoBirthday.getText().toString();
                // isSelectAvator turns true as soon as a picture is picked and its upload starts,
                // not when the upload finishes.
                if (!isSelectAvator) {
                    ToastUtils.show("请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.show("请输入昵称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("birthday", birthday);
                map.put("nickname", nickname);
                map.put("sex",sexType);
                // The loading dialog shown here is dismissed in both callbacks of onUpdateInfo.
                getLoadDialogAndShow();
                // false marks the full-profile submit, so success goes on to the home screen.
                onUpdateInfo(false, map);
                break;
            default:
                break;
        }
    }

    /**
     * 存储信息   修改信息
     */
    private void onUpdateInfo(final boolean selectAvator, Map<String, Object> map) {
        // Sends the map to the user-info update call. The selectAvator flag decides what success
        // does: the avatar-only call from handler passes true and stays here, while the join
        // submit passes false and moves on.
        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().UpdataInfoUseInfos(map), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel data) {
                getLoadDialogAndDismiss();
                LogUtils.d("修改成功");
                // Only a zero return code goes further; any other code just closes the dialog.
                if (data.getRetCode() == 0) {
                    if (!selectAvator) {
                        // HomeActivity is opened and EventRefresh is posted on the event bus
                        // before this screen finishes.
                        goActivity(null, HomeActivity.class);
                        EventBusUtils.post(new EventRefresh());
                        finish();

                    }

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
     * The Handler is made while the activity is built, so handleMessage runs on that thread's
     * looper. It takes the upload result list from QiNiuUtils.initImage through msg.obj.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<ImageModel> image = (List<ImageModel>) msg.obj;
            if (image != null && image.size() > 0) {
                Map<String, Object> map = new HashMap<>();
                // Only the first entry's uploadPath is used, and the map carries the avatar key
                // alone.
                map.put("avatar", image.get(0).uploadPath);
                onUpdateInfo(true,map);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick has another result code and changes nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if(images != null && images.size()>0) {
                        boolean isNetConnect = NetworkUtil.isNetworkConnected(this);
                        // With no network the pick is dropped: no preview, no upload, and
                        // isSelectAvator keeps its old value.
                        if (isNetConnect) {
                            // Shows the original path first; ImageUtils then loads the cropped
                            // path into the same view.
                            Glide.with(this).load(images.get(0).getPath()).into(meInfoAvatar);
                            mAvator = images.get(0).getCutPath();
                            isSelectAvator = true;
                            List<ImageModel> mDatas = new ArrayList<>();
                            ImageModel imageModel = new ImageModel();
                            imageModel.imgPath = images.get(0).getCutPath();
                            ImageUtils.loadImage(this, imageModel.imgPath, meInfoAvatar);
                            mDatas.add(imageModel);
                            // Uploads the cropped file; the result arrives in handler above.
                            QiNiuUtils.getInstance().initImage(this, mDatas, handler);
                        }
                    }

                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * 清空缓存包括裁剪、压缩后的图片
         */
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
