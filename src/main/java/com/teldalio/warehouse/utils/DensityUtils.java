/*
 * Converts dp to pixels by display density, adding 0.5 so the cast rounds: 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28 px. dip2px is the same conversion.
 */
package com.teldalio.warehouse.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Screen width in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
