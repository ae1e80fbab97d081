/*
 * Builds its children in code: minus, value and plus text views. Both taps go through change,
 * which drops any step outside minValue..maxValue, shows the new value and then calls changed.
 * Subclasses choose the start and minimum through the protected constructor, may move maxValue,
 * and may override changed to notify a different listener.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: "-" value "+", kept between the minimum and the maximum; each change is
 * reported to the listener.
 */
public class AddDeleteView extends LinearLayout {

    public interface OnValueChangeListener {
        void onChange(int num);
    }

    protected int value;
    protected int minValue;
    /**
     * No upper bound unless a subclass lowers it.
     */
    protected int maxValue = Integer.MAX_VALUE;
    private final TextView valueView;
    private OnValueChangeListener onValueChangeListener;

    public AddDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 1);
    }

    /**
     * start is both the first value and the lower bound; the public constructor passes 1, so a
     * plain stepper never goes below 1.
     */
    protected AddDeleteView(Context context, AttributeSet attrs, int start) {
        super(context, attrs);
        value = start;
        minValue = start;
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button("-");
        valueView = button(String.valueOf(value));
        TextView plus = button("+");
        minus.setOnClickListener(v -> change(value - 1));
        plus.setOnClickListener(v -> change(value + 1));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        // Converts 8 dp to pixels: at density 2.0 the padding is 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setText(text);
        addView(view);
        return view;
    }

    private void change(int newValue) {
        // Out-of-range steps are ignored silently: at value 1 with minValue 1, tapping minus
        // changes nothing and notifies no one.
        if (newValue < minValue || newValue > maxValue) return;
        setValue(newValue);
        changed(value);
    }

    /**
     * Shows a value kept elsewhere, as when a row is bound again; the listener is not told.
     */
    public void setValue(int newValue) {
        value = newValue;
        valueView.setText(String.valueOf(value));
    }

    /**
     * Subclasses override this to redirect notification; in this class, change is its only caller.
     */
    protected void changed(int newValue) {
        if (onValueChangeListener != null) onValueChangeListener.onChange(newValue);
    }

    public OnValueChangeListener getOnValueChangeListener() {
        return onValueChangeListener;
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }
}
