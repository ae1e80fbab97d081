package com.teldalio.warehouse.widget.city;

import android.content.Context;

/**
 * The region picker that RegisterCompleteActivity keeps ready; the screen only creates it.
 */
public class CustomBottomPicker {
    private final Context context;

    public CustomBottomPicker(Context context) {
        this.context = context;
    }
}
