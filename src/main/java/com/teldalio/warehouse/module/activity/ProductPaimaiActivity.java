package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

/**
 * Auction detail screen, opened with the auction's id in "detailID". Written from the screens that
 * open it and from its checked-in binding (the views and onClick below).
 */
public class ProductPaimaiActivity extends BaseActivity {
    RelativeLayout rlNav;
    TextView txtTitle;
    PulltoRefreshRecyclerView listPaimaiPrice;
    ImageView ivProductHome;
    ImageView ivProductRefresh;
    TextView txtProductJoin;
    RelativeLayout rlBottomPaimai;
    RelativeLayout rlPaiMai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_paimai);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_product_home) finish();
    }
}
