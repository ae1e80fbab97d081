/*
 * Wraps a progress bar and a level label inflated from layout_zuli_progress. setLevel sets the bar
 * and slides the label along a track whose width is the window width minus 30 dp. The views exist
 * only after the two-argument constructor, the one used when inflating from XML, so setLevel
 * depends on it.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

public class ZuliProgress extends FrameLayout {

    ProgressBar progressBar;
    TextView txtLevel;
    public ZuliProgress(@NonNull Context context) {
        super(context);
    }

    public ZuliProgress(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_zuli_progress, null);
        progressBar = view.findViewById(R.id.progress_bar_crowd_fund);
        txtLevel = view.findViewById(R.id.txt_level);
        addView(view);
    }

    public ZuliProgress(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        // The bar is zero-based, so level 1 shows progress 0.
        progressBar.setProgress(level - 1);
        // Track width in pixels: window width less 30 dp of total horizontal margin.
        int wh = (int) (UtilHelper.getWindowWidthPx(getContext()) - DensityUtils.dp2px(getContext(), 30.0F));

        // The cast requires the label's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtLevel.getLayoutParams();

        // The track is split into sevenths. With wh = 700 px, level 3 gives 2 × 700 / 7 = 200 px,
        // less 54 dp so the label ends left of that point. Level 1 stays at 0.
        if (level == 1) {
            layoutParams.leftMargin = (level - 1) * wh / 7;
        } else if (level == 5) {
            layoutParams.leftMargin = (level - 1) * wh / 7 - DensityUtils.dp2px(getContext(), 54.0F);
        } else {
            layoutParams.leftMargin = (level - 1) * wh / 7 - DensityUtils.dp2px(getContext(), 54.0F);
        }
        txtLevel.setLayoutParams(layoutParams);

    }
}
