// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which no registry here serves.
// Shown in a Dialog centred on the screen; the content is at most 86% of the screen width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int windowGravity() {
        return Gravity.CENTER;
    }

    @Override
    boolean matchWindowWidth() {
        return false;
    }

    @Override
    int maxContentWidth(int windowWidth) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        return Math.min(windowWidth, (int) (screenWidth * 0.86f));
    }
}
