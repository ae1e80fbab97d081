// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// Written from the app's call sites: XPopup.Builder(ctx).autoOpenSoftInput(..)
// .dismissOnTouchOutside(..).dismissOnBackPressed(..).asCustom(popupView).show(). Popups are shown in android.app.Dialog.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput = false;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** When true, the first EditText of the popup takes focus and the keyboard opens on show. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** When false, a tap outside the popup does not close it (default: true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** When false, Back does not close the popup (default: true). */
        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Hands the options to the popup and returns it; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(autoOpenSoftInput, dismissOnTouchOutside, dismissOnBackPressed);
            return popupView;
        }
    }
}
