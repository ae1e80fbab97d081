package com.teldalio.warehouse.teldalio.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.teldalio.warehouse.module.base.BaseActivity;

/**
 * Market news detail screen, opened from the news lists and banners.
 * Written for the screens that open it, which pass only the id in "detailID".
 */
public class MarketDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("资讯详情");
        setContentView(title);
    }
}
