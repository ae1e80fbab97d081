package com.teldalio.warehouse.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.teldalio.warehouse.module.model.ZhidingModel;

/**
 * One VIP offer of VipActivity: its name, days and price; the chosen one is highlighted.
 */
public class CoustomVipView extends AppCompatTextView {

    public CoustomVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSelect(false);
    }

    public void setSelect(boolean select) {
        setBackgroundColor(select ? Color.parseColor("#FFE9C7") : Color.parseColor("#F9F9F9"));
    }

    /** Shows the offer at the given position of the price list. */
    public void setModel(ZhidingModel model, int position) {
        setText(model.name + "\n" + model.days + "天\n¥" + model.price);
    }
}
