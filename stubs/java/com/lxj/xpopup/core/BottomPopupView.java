// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), which no registry here serves.
// Shown in a Dialog aligned to the bottom of the screen, at full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int windowGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    boolean matchWindowWidth() {
        return true;
    }

    @Override
    int maxContentWidth(int windowWidth) {
        return windowWidth;
    }
}
