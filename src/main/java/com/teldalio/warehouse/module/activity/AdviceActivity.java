/*
 * Sends the typed feedback text to the server, then shows the returned message and closes.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.ToastUtils;

public class AdviceActivity extends BaseActivity {
    EditText txtAdvice;
    Button txtRegisterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_activity);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        final String strAdvice = txtAdvice.getText().toString();
        // Empty text stops here with a toast and no request; whitespace-only text passes, because
        // isEmpty checks length only.
        if (TextUtils.isEmpty(strAdvice)) {
            ToastUtils.show("内容不能为空");
            return;
        }
        HttpUtils.getInstance().toSubscribe(
                Api.getInstance().postFeedback(strAdvice),
                new SimpleSubscriber<HttpResult<Object>>() {
                    @Override
                    protected void _onNext(HttpResult<Object> result) {
                        // Any response closes the screen whatever its code, and the toast shows
                        // the server's message in either case.
                        ToastUtils.show(result.getMsg());
                        finish();
                    }

                    // Errors show no toast, and the screen stays open.
                    @Override
                    protected void _onError(String message) {
                    }
                }
        );
    }
}
