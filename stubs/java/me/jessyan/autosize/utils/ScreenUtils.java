// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize.utils), which no registry here
// serves. Only getStatusBarHeight(), the one member the app calls.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Status bar height in pixels, read from the system dimen "status_bar_height"; 0 if absent. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
