// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), which no
// registry here serves. Receives the confirmed date; v is the view that was clicked (may be null).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
