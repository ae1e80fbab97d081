/*
 * Acts as the entry screen: it either shows the agreement dialog or moves on to HomeActivity.
 * onCreate reads the "firstload" flag through Hawk. While the flag is true, onProtocal builds a
 * dialog with two tappable agreement titles, and accepting it stores false and opens HomeActivity.
 * Otherwise HomeActivity opens after a 500 ms delay. An EventAppExit with isExit set starts
 * LoginPassActivity and closes this screen.
 */
package com.teldalio.warehouse.module.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.base.BaseWebViewActivity;
import com.teldalio.warehouse.module.model.EventAppExit;
import com.teldalio.warehouse.utils.DialogHelper;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeLoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_welcome_login);
        ButterKnife.bind(this);
        EventBusUtils.register(this);

        // The singleton is requested here and the returned instance is discarded.
        UserInfoManager.getInstance();

        // The protocol dialog is shown only until the user has accepted it once
        boolean isFirstLoad = Hawk.get("firstload", true);
        if (isFirstLoad) {
            onProtocal();
        } else {
            // Handler() binds to the current thread's looper, the main thread here, so the start
            // and finish run on the UI thread 500 ms later.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(WelcomeLoginActivity.this, HomeActivity.class));
                finish();
            }, 500);

        }
    }

    private void onProtocal() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_xieyi, null);
        TextView txtContent = contentView.findViewById(R.id.txt_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(getResources().getString(R.string.txt_about1));

        // The range 0 to 8 covers the whole string: two bracket characters around six title
        // characters.
        SpannableString s1 = new SpannableString("《用户注册协议》");
        s1.setSpan(new ForegroundColorSpan(Color.parseColor("#574399")), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping this span opens BaseWebViewActivity with "title" and "url" extras.
        // updateDrawState paints the text in the paint's link color and turns off the underline.
        s1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent userAgreement = new Intent(WelcomeLoginActivity.this, BaseWebViewActivity.class);
                userAgreement.putExtra("title", "用户注册协议");
                userAgreement.putExtra("url", "https://www.company.example/useragreement.html");
                startActivity(userAgreement);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The append order fixes the final text: the about string from resources, the first link,
        // a joining character, the second link, then the closing sentence.
        spannableStringBuilder.append(s1);
        spannableStringBuilder.append("和");
        SpannableString s2 = new SpannableString("《隐私政策》");
        // The range 0 to 6 covers the whole string: two brackets around four title characters.
        s2.setSpan(new ForegroundColorSpan(Color.parseColor("#574399")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent userAgreement = new Intent(WelcomeLoginActivity.this, BaseWebViewActivity.class);
                userAgreement.putExtra("title", "用户隐私政策");
                userAgreement.putExtra("url", "https://www.company.example/policy.html");
                startActivity(userAgreement);

            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(s2);

        spannableStringBuilder.append("。我们将尽全力保护您的个人信息及合法权益。再次感谢您的信任");

        txtContent.setText(spannableStringBuilder);
        // LinkMovementMethod passes taps to the ClickableSpans; without it the spans would draw
        // but not respond.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());

        final Dialog commonDialog = DialogHelper.getCommonDialog(WelcomeLoginActivity.this, contentView);
        // Touches outside the dialog do not close it, so the user has to use one of its buttons.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        // Cancelling finishes the activity without writing the flag, so the dialog appears again
        // on the next launch.
        contentView.findViewById(R.id.txt_cancel).setOnClickListener(v -> {
            finish();
            commonDialog.dismiss();
        });

        contentView.findViewById(R.id.txt_sure).setOnClickListener(v -> {
            // Storing false before leaving makes later launches take the delayed path in onCreate.
            Hawk.put("firstload", false);
            startActivity(new Intent(WelcomeLoginActivity.this, HomeActivity.class));
            finish();
            commonDialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventAppExit(EventAppExit exit) {
        // Only an event with isExit true acts. The login screen is started with
        // FLAG_ACTIVITY_NEW_TASK, then this activity finishes.
        if (exit.isExit) {
            Intent intent = new Intent(this, LoginPassActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
