package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.teldalio.warehouse.module.base.BaseActivity;

/**
 * Goods detail screen, opened from banners and goods lists.
 * Written for the screens that open it, which pass only the id in "detailID".
 */
public class ProductDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("商品详情");
        setContentView(title);
    }
}
