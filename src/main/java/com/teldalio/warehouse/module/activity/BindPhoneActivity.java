/*
 * Binds a phone number to an account. Tapping the countdown widget asks the server to text a code.
 * Submitting sends the phone, password and code, plus the profile fields from the "dataMode"
 * UserMode extra when one was passed. On success the returned login data goes to UserInfoManager,
 * HomeActivity is started, and this screen finishes with RESULT_OK. The countdown is told to start
 * only after the server accepts the code request.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserToken;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;
import com.teldalio.warehouse.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity {
    EditText txtResetPhone;
    EditText txtResetPassword;
    EditText txtResetCode;
    Button txtResetBtn;
    CoutDownTextView btnCountCode;

    UserMode model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);

        // This is null when the extra is absent; the request then carries only mobile, code and
        // password.
        model = (UserMode) getIntent().getSerializableExtra("dataMode");

        // The countdown widget has its own click callback, set here rather than through the
        // binding. ButterKnife.bind must run first so that btnCountCode is not null.
        btnCountCode.setOnClick(new CoutDownTextView.OnClick() {
            @Override
            public void onClick() {
                onTimeDownClicked();
            }
        });
    }

    public void onTimeDownClicked() {
        String phone = txtResetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        // Only the length is checked. For example, eleven characters of any kind pass, while ten
        // or twelve are rejected.
        if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postRegisterSms(phone, "bind"), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel model) {
                if (model.getRetCode() == 0) {
                    ToastUtils.show("发送成功");
                    // onRequest is called only when retCode is 0, so a rejected send leaves the
                    // widget as it was.
                    btnCountCode.onRequest();
                } else {
                    ToastUtils.show(model.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Checks in order: phone empty, phone length 11, password, code. The first failure shows a
     * toast and stops. The phone rules match onTimeDownClicked.
     */
    public void onViewClicked() {
        String tel = txtResetPhone.getText().toString();
        String password = txtResetPassword.getText().toString();
        String code = txtResetCode.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (tel.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", tel);
        maps.put("code", code);
        maps.put("password", password);
        // Profile fields are added only when a UserMode was passed in. The uid key carries the
        // model's openid, and gender comes from getSex().
        if (model != null) {
            maps.put("type", model.type);
            maps.put("avatar", model.avatar);
            maps.put("nickname", model.nickname);
            maps.put("gender", model.getSex());
            maps.put("uid", model.openid);
        }

        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().bindUseInfos(maps), new SimpleSubscriber<UserToken>() {
            @Override
            protected void _onNext(UserToken token) {
                if (token.getRetCode() == 0) {
                    // The login is recorded before HomeActivity starts. The caller then receives
                    // RESULT_OK as this activity finishes.
                    UserInfoManager.getInstance().onLogin(token.data);
                    startActivity(new Intent(BindPhoneActivity.this, HomeActivity.class));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(token.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
