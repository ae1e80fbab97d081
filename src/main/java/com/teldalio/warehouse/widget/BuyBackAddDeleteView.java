/*
 * Reuses the stepper with start and minimum 0 and a maximum set by the caller. It declares its own
 * listener type and overrides changed to notify only that listener, so a listener set through the
 * inherited setter is never called.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The buyback amount stepper: from 0 up to the stock left (setMaxValues).
 */
public class BuyBackAddDeleteView extends AddDeleteView {

    public interface OnValueChangeListener {
        void onChange(int mValue);
    }

    private OnValueChangeListener listener;

    public BuyBackAddDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setMaxValues(int max) {
        maxValue = max;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void changed(int newValue) {
        if (listener != null) listener.onChange(newValue);
    }
}
