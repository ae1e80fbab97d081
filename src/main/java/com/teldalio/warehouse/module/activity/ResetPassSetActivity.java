/*
 * Change-password screen: the user enters the old password, a new one and the new one again.
 * onClick checks that all three are filled and that the two new entries match, then sends the old
 * and new password through onUpdateInfo. A zero return code shows a success toast and closes the
 * screen; any other code shows the server's message. A separate link opens ResetPasswordActivity.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.ApiUser;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPassSetActivity extends BaseActivity {

    EditText txtPassword1;
    EditText txtPassword2;
    EditText txtPassword3;
    Button btnResetBtn;
    TextView txtResetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_set);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_btn:
                final String password1 = txtPassword1.getText().toString();
                final String password2 = txtPassword2.getText().toString();
                String password3 = txtPassword3.getText().toString();
                // Checks run in order and stop at the first failure, so only one toast appears.
                if (TextUtils.isEmpty(password1)) {
                    ToastUtils.show("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(password2)) {
                    ToastUtils.show("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(password3)) {
                    ToastUtils.show("请输入确认密码");
                    return;
                }
                // Compared exactly, including case and spaces; the new password is not compared
                // with the old one.
                if (!password2.equals(password3)) {
                    ToastUtils.show("新密码和确认密码不一致");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // password carries the old value and newPassword the new one; the confirmation is
                // not sent.
                map.put("password", password1);
                map.put("newPassword", password2);
                onUpdateInfo(map);

                break;
            case R.id.txt_reset_password:
                goActivity(null, ResetPasswordActivity.class);
                break;
            default:
                break;
        }
    }


    private void onUpdateInfo(Map<String, Object> map) {
        // Same update-info call as the profile screen, with only the two password keys in the map.
        HttpUtils.getInstance().toSubscribecaibei(ApiUser.getInstance().UpdataInfoUseInfos(map), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel data) {
                if (data.getRetCode() == 0) {
                    ToastUtils.show("修改成功");
                    finish();

                } else {
                    // Shows getErrorMsg from the reply as it is.
                    ToastUtils.show(data.getErrorMsg());

                }

            }


            @Override
            protected void _onError(String message) {

            }
        });
    }
}
