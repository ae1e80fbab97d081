package com.teldalio.warehouse.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round mark on a picture of CameraPhotoPickctivity: empty when not chosen, the picture's
 * number in the choice when chosen.
 */
public class CheckView extends AppCompatTextView {
    private boolean checked;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundColor(checked ? Color.parseColor("#7224D9") : Color.parseColor("#80000000"));
        if (!checked) setText("");
    }

    /** A number above 0 marks the view chosen with that number; 0 or less clears it. */
    public void setCheckedNum(int num) {
        setChecked(num > 0);
        if (num > 0) setText(String.valueOf(num));
    }
}
