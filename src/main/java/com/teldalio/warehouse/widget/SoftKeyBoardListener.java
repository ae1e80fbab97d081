/*
 * Adds a global layout listener to the decor view. The listener remembers the last visible frame
 * height and compares each new height with it.
 */
package com.teldalio.warehouse.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing (by the change of the window's visible height).
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Zero until the first layout, so the first pass only records a baseline.
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // A drop of more than 200 px counts as opening and a rise of more than 200 px as
                // closing; smaller changes only update the baseline. For example, going from 1800
                // to 1000 calls keyBoardShow(800).
                if (visibleHeight != 0 && visibleHeight - height > 200) listener.keyBoardShow(visibleHeight - height);
                if (visibleHeight != 0 && height - visibleHeight > 200) listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }
}
