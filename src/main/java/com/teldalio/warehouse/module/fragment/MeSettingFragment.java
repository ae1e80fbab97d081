package com.teldalio.warehouse.module.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldalio.warehouse.module.base.BaseFragment;

/**
 * The "me" tab of HomeActivity. Written for its one caller, which only creates it.
 */
public class MeSettingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setText("我的");
        return title;
    }
}
