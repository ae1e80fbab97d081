/*
 * A text-only button: reset sets the idle label, startAnimating sets the in-progress label, and
 * setProgress shows the percentage it is given. The constructor calls reset, so a new button
 * starts idle.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The download button of the update dialog; it shows the download's progress.
 */
public class ArrowDownloadButton extends AppCompatTextView {

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        reset();
    }

    public void startAnimating() {
        setText("正在下载…");
    }

    public void setProgress(int progress) {
        setText("已下载 " + progress + "%");
    }

    public void reset() {
        setText("下载");
    }
}
