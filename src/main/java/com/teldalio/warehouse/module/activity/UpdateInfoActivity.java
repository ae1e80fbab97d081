/*
 * Lets the user edit one store name and send it to the server. onCreate pre-fills the field from
 * the "name" intent extra. The submit click checks the text, shows the progress bar and posts a
 * one-entry map through HttpUtils. Both callbacks hide the progress bar again.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateInfoActivity extends BaseActivity {

    @BindView(R.id.txt_info_nickName)
    EditText txtInfoNickName;
    @BindView(R.id.txt_register_btn)
    TextView txtRegisterBtn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        ButterKnife.bind(this);
        String currencyName = getIntent().getStringExtra("name");
        from = getIntent().getStringExtra("from");
        // Pre-fills only when a name was passed. Setting the selection to the text's length puts
        // the cursor after the last character: a 5-character name leaves it at index 5.
        if (!TextUtils.isEmpty(currencyName)) {
            txtInfoNickName.setText(currencyName);
            txtInfoNickName.setSelection(currencyName.length());
        }

    }


    @OnClick(R.id.txt_register_btn)
    public void onViewClicked() {
        String txtNickName = txtInfoNickName.getText().toString();

        // Only a zero-length string is rejected. Text made only of spaces passes this check and is
        // sent unchanged.
        if (TextUtils.isEmpty(txtNickName)) {
            ToastUtils.show("商户名不能为空");
            return;
        }


        // The server receives the name under the key "storeName", and the map carries no other
        // field.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("storeName", txtNickName);


        // The progress bar is visible from here until _onNext or _onError hides it, so it shows
        // only while the request is pending.
        progress.setVisibility(View.VISIBLE);

        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().UpdataInfoUseInfos(paramsMap), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel userInfo) {
                progress.setVisibility(ProgressBar.GONE);
                // The screen closes with the success toast only when retCode is 0; otherwise it
                // stays open with the entered text.
                if (userInfo.getRetCode() == 0) {
                    ToastUtils.show("修改成功");
                    finish();
                } else {
                    ToastUtils.show("修改失败");
                }

            }

            @Override
            protected void _onError(String message) {
                // On error the progress bar is hidden, but no toast is shown here and the entered
                // text stays in place.
                progress.setVisibility(ProgressBar.GONE);
            }
        });
    }


}
