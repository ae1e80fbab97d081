/*
 * Hosts a single fragment under a title, both chosen by the launching intent. The "title" extra
 * fills txtTitle, and the "type" extra picks the fragment, which is then added into base_frame in
 * one committed transaction. The binding has to run before txtTitle is used.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.fragment.ShouyiFragment;

public class BaseListActivity extends BaseActivity {
    FrameLayout baseFrame;
    TextView txtTitle;
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // When the extra is absent, type defaults to 0.
        int type = getIntent().getIntExtra("type", 0);
        txtTitle.setText(title);

        // Only type 1 selects a fragment, ShouyiFragment.
        if (type == 1) {
            fragment = new ShouyiFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.base_frame, fragment);
        ft.commit();
    }
}
