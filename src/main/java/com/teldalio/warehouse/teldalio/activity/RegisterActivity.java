/*
 * Registration screen: the user enters a phone number, password and SMS code, requests the code
 * through a countdown label, and submits to create an account and log in. onCreate binds the
 * views, routes the countdown label's click to onTimeDownClicked, and lets a checkbox toggle
 * password visibility. onTimeDownClicked and onViewClicked both check the phone locally
 * (non-empty, exactly 11 characters) before any network call. A successful registration hands the
 * returned token data to UserInfoManager, opens HomeActivity and closes this screen.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserToken;
import com.teldalio.warehouse.module.activity.HomeActivity;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;
import com.teldalio.warehouse.utils.ToastUtils;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.txt_register_phone)
    EditText txtRegisterPhone;
    @BindView(R.id.txt_register_password)
    EditText txtRegisterPassword;
    @BindView(R.id.txt_register_code)
    EditText txtRegisterCode;
    /**
     * The countdown is started through onRequest() only after the SMS request reports success.
     */
    @BindView(R.id.txt_count_time)
    CoutDownTextView txtCountTime;

    /*
     * 不能重复提交
     */
    boolean isCanSendMessage = true;
    @BindView(R.id.txt_register_btn)
    Button txtRegisterBtn;
    @BindView(R.id.iv_see_password)
    CheckBox ivPasswordEye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView, since binding looks up ids in the inflated layout; the
        // listeners below use the fields it fills.
        ButterKnife.bind(this);
        txtCountTime.setOnClick(new CoutDownTextView.OnClick() {
            @Override
            public void onClick() {
                onTimeDownClicked();
            }
        });


        // Swapping between the visible-password and password variations of TYPE_CLASS_TEXT shows
        // or masks the typed password as the box is ticked or cleared.
        ivPasswordEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    txtRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }


    public void onTimeDownClicked() {
        // Blocks a second SMS request while one is in flight; the flag is reset in both _onNext
        // and _onError, so a failed request still allows a retry.
        if (!isCanSendMessage) {
            return;
        }
        final String phone = txtRegisterPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        } else if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        // Cleared just before the request so taps during the network round trip are ignored.
        isCanSendMessage = false;

        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postRegisterSms(phone, "reg"),
                new SimpleSubscriber<BaseBean>() {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        isCanSendMessage = true;
                        // retCode 0 means success; any other value shows the server's message and
                        // leaves the countdown idle so the user can ask again at once.
                        if (baseBean.getRetCode() == 0) {
                            ToastUtils.show("发送成功");
                            txtCountTime.onRequest();
                        } else {
                            ToastUtils.show(baseBean.getErrorMsg());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a network error the flag is reset but no message is shown.
                        isCanSendMessage = true;
                    }
                });
    }


    @OnClick(R.id.txt_register_btn)
    public void onViewClicked() {
        final String phone = txtRegisterPhone.getText().toString();
        String password = txtRegisterPassword.getText().toString();
        String code = txtRegisterCode.getText().toString();

        // Checks run in the order phone, password, code and stop at the first failure, so one tap
        // shows at most one toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        } else if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }

        // The loading dialog shown here is dismissed on every path below: success, non-zero
        // retCode, and error.
        getLoadDialogAndShow();
        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().postRegister(phone, password, code),
                new SimpleSubscriber<UserToken>() {

                    @Override
                    protected void _onNext(UserToken bean) {

                        if (bean.getRetCode() == 0) {
                            getLoadDialogAndDismiss();
                            ToastUtils.show("注册成功");
                            // Logs in with the returned token data before starting HomeActivity,
                            // then finishes so Back does not return to registration.
                            UserInfoManager.getInstance().onLogin(bean.data);
                            goActivity(null, HomeActivity.class);
                            finish();
                        } else {
                            getLoadDialogAndDismiss();
                            ToastUtils.show(bean.getErrorMsg());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        getLoadDialogAndDismiss();
                        ToastUtils.show(message);
                    }
                });
    }

    public void onXieYi(View view) {
    }
}
