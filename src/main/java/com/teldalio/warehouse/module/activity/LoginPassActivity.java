/*
 * Login screen that signs a user in with a phone number plus either a password or an SMS code.
 * ButterKnife.bind in onCreate fills the view fields, and clicks then arrive through onViewClicked
 * and onClick. mTypeLogin is state shared by the mode toggle in onClick and the validation in
 * onLogin, and it is also sent to the server as the login type. A successful login stores the
 * access token and starts onRequestInfo, which fetches, caches and announces the profile, while
 * the activity finishes.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.user.ui.RegisterActivity;
import com.teldalio.warehouse.teldalio.model.BaseBean;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;
import com.teldalio.warehouse.module.model.EventRefresh;
import com.teldalio.warehouse.module.model.LoginEvent;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.warehouse.utils.KeyBoradUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class LoginPassActivity extends BaseActivity {

    TextView txtLoginProtocal;
    EditText txtAccouont;
    CoutDownTextView txtCountTime;
    EditText txtRegisterCode;
    ImageView ivDelete;
    TextView txtLoginChange;
    TextView txtPassWord;
    CheckBox ivPasswordEye;
    CheckBox check_protocal;
    LinearLayout llRecode;
    View viewlineRecode;
    View viewLinePassword;
    LinearLayout llPassword;
    /**
     * Guards against overlapping SMS requests: it is cleared before the request is sent and set
     * back on both success and error, so a failed request never leaves sending locked.
     */
    public boolean isCanSendMessage = true;
    /**
     * Holds "pwdLogin" or "smsLogin". onClick flips between the two, and onLogin uses it both to
     * pick which input must be non-empty and as the login type sent to the server.
     */
    String mTypeLogin = "pwdLogin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pass_word);
        // Must run after setContentView and before any view field is used; until then every bound
        // field below is null.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // The countdown widget's own callback goes through the same isCanSendMessage guard as the
        // bound click, so taps while a send is pending are ignored.
        txtCountTime.setOnClick(new CoutDownTextView.OnClick(){
            @Override
            public void onClick() {
                onTimeDownClicked();
            }
        });
        ivPasswordEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                // visible password text when checked, hidden password text otherwise
                if(b){
                    // 0x91 is TYPE_CLASS_TEXT (0x01) combined with
                    // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (0x90).
                    txtPassWord.setInputType(0x91);
                }else{
                    // 0x81 is TYPE_CLASS_TEXT (0x01) combined with TYPE_TEXT_VARIATION_PASSWORD
                    // (0x80), which masks the characters again.
                    txtPassWord.setInputType(0x81);
                }
            }
        });

        // Builds the consent line in this order: the lead-in text, the privacy-policy link, the
        // joining word, then the service-agreement link.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append("我已阅读并同意");

        SpannableString purple_text = new SpannableString("《示例服务协议》");
        // The range 0 to 8 covers all eight characters of the bracketed title, brackets included.
        purple_text.setSpan(new ForegroundColorSpan(Color.parseColor("#E6725C")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each link opens BaseWebViewActivity, passing the page title and address as the "title"
        // and "url" extras.
        purple_text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginPassActivity.this, BaseWebViewActivity.class);
                intent.putExtra("title","示例服务协议");
                intent.putExtra("url","https://www.example-app.example/useragreement.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0,8 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString yan_text = new SpannableString("《用户隐私政策》");
        yan_text.setSpan(new ForegroundColorSpan(Color.parseColor("#E6725C")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yan_text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) { Intent intent = new Intent(LoginPassActivity.this, BaseWebViewActivity.class);
                intent.putExtra("title","用户隐私政策");
                intent.putExtra("url","https://www.example-app.example/policy.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0,8 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append(yan_text);
        ssb.append("和");
        ssb.append(purple_text);

        txtLoginProtocal.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        txtLoginProtocal.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onGetProtocal(){
        HttpUtils.getInstance().toSubscribe(Api.getInstance().getRegisterAggrement(), new SimpleSubscriber<HttpResult<BaseModel>>() {
            @Override
            protected void _onNext(HttpResult<BaseModel> result) {

            }
            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Checks that the phone number is non-empty and exactly 11 characters before asking the server
     * for a login SMS; any failed check shows a toast and sends nothing.
     */
    public void onTimeDownClicked() {
        if (!isCanSendMessage) return;
        String phone = txtAccouont.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        isCanSendMessage = false;
        // The countdown starts only when the server answers with retCode 0; any other code just
        // re-enables sending.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().postRegisterSms(phone,"login"), new SimpleSubscriber<BaseBean>() {
            @Override
            protected void _onNext(BaseBean result) {
                isCanSendMessage = true;
                if(result.getRetCode()==0){
                    ToastUtils.show("发送成功");
                    txtCountTime.onRequest();
                }
            }
            @Override
            protected void _onError(String message) {
                isCanSendMessage = true;
            }
        });
    }

    /**
     * Handles the views that the binding class routes here; an id not listed in the switch has no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_count_time:
                onTimeDownClicked();
                break;
            case R.id.one_login_btn:
                onLogin();
                break;
            case R.id.iv_delete:
                txtAccouont.setText("");
                txtAccouont.setHint("请输入11位手机号码");
                break;
            case R.id.ll_check:
                // Tapping the surrounding row only ever checks the box; it never unchecks it.
                check_protocal.setChecked(true);
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure: agreement box, empty phone, phone
     * length of 11, then password or code depending on mode. Example: in smsLogin with code
     * "123456" and an empty password, validation passes and both strings are still sent.
     */
    private void onLogin() {
        String txtPhone = txtAccouont.getText().toString();
        String code = txtRegisterCode.getText().toString();
        String pass = txtPassWord.getText().toString();
        if (!check_protocal.isChecked()) {
            ToastUtils.show("请同意用户协议和隐私政策");
            return;
        }
        if (TextUtils.isEmpty(txtPhone)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (txtPhone.length() != 11) {
            ToastUtils.show("手机号格式不正确");
            return;
        }
        if(mTypeLogin.equals("pwdLogin")){
            if(TextUtils.isEmpty(pass)){
                ToastUtils.show("密码不能为空");
                return;
            }
        }else{
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
        }

        // Both the success and the error path dismiss the wait dialog, so every outcome closes it.
        WaitDialog.show(this,"正在登录...");
        KeyBoradUtils.closeKeyborad(this);
        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().postLogin(txtPhone, code ,mTypeLogin,pass), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel result) {
                WaitDialog.dismiss();
                if (result.getRetCode() == 0) {
                    UserInfoManager.getInstance().onLogin(result.data.accessToken);
                    onRequestInfo();
                    EventBusUtils.post(new EventRefresh());
                    // finish() runs right after the profile request is started, so that request
                    // completes after this screen is gone; onRequestInfo is static and touches no
                    // activity state.
                    finish();
                } else {
                    ToastUtils.show(result.getErrorMsg());
                }
            }
            @Override
            protected void _onError(String message) {
                WaitDialog.dismiss();
            }
        });
    }


    /**
     * Caches the profile in Hawk under UserInfoManager.USER_CACHE and posts LoginEvent only when
     * retCode is 0. Errors are ignored and the cache is left as it was.
     */
    public static void onRequestInfo() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getUseInfoZw(), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel result) {
                if (result.getRetCode() == 0) {
                    UserMode data = result.data;
                    Hawk.put(UserInfoManager.USER_CACHE, data);
                    EventBusUtils.post(new LoginEvent());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that returns RESULT_OK is treated as a finished login:
        // the profile is refreshed, a refresh event is posted and this screen closes.
        if (resultCode == RESULT_OK) {
            UserInfoManager.onRequestInfo();
            EventBusUtils.post(new EventRefresh());
            finish();
        }
    }

    /**
     * Handles the forgot-password, register and mode-switch views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_forget_password:
                goActivity(null, ResetPasswordActivity.class);
                break;
            case R.id.txt_change_login:
                // Switching mode swaps which input row and divider are shown. It also relabels the
                // switch with the other mode's name, so the switch always offers the mode not in
                // use.
                if(mTypeLogin.equals("pwdLogin")){
                    mTypeLogin = "smsLogin";
                    llRecode.setVisibility(View.VISIBLE);
                    viewlineRecode.setVisibility(View.GONE);
                    viewLinePassword.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.GONE);
                    txtLoginChange.setText("密码登录");
                }else{
                    mTypeLogin = "pwdLogin";
                    llRecode.setVisibility(View.GONE);
                    viewlineRecode.setVisibility(View.VISIBLE);
                    viewLinePassword.setVisibility(View.GONE);
                    llPassword.setVisibility(View.VISIBLE);
                    txtLoginChange.setText("免密登录");
                }
                break;
            case R.id.txt_register:
                goActivity(null, RegisterActivity.class);
                break;
        }
    }
}
