/*
 * A single-line text view that cycles through spannable lines on the main thread. setResources
 * shows the first line. setTextStillTime (re)starts a delayed Runnable that advances the index and
 * reposts itself, and the rotation does not begin until it is called. Detaching from the window
 * cancels the rotation.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line banner that shows its lines in turn, each for the time set by setTextStillTime.
 */
public class TextSwitchView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<SpannableStringBuilder> resources = new ArrayList<>();
    private int index;
    private long stillTime = 3000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (resources.isEmpty()) return;
            // Wraps after the last line: with 3 lines the index runs 1, 2, 0, 1 and so on. An
            // empty list ends the loop above because nothing is reposted.
            index = (index + 1) % resources.size();
            setText(resources.get(index));
            handler.postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void setResources(List<SpannableStringBuilder> resources) {
        this.resources = resources;
        index = 0;
        setText(resources.isEmpty() ? "" : resources.get(0));
    }

    public void setTextStillTime(long stillTime) {
        this.stillTime = stillTime;
        // Removing first keeps a single pending rotation when the time is set more than once.
        handler.removeCallbacks(next);
        handler.postDelayed(next, stillTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
