/*
 * A MagicIndicator pager title that restyles itself as the navigator selects or deselects it.
 * Selection applies the selected colour, bold type and a 1.15 scale. Deselection restores the
 * normal colour, the default type and scale 1.
 */
package com.teldalio.warehouse.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title in normalColor; the selected one is drawn in selectedColor, bold and larger.
 */
public class FindTextSizeChangTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Both colours stay 0 until set, which as an ARGB colour is fully transparent.
     */
    private int normalColor;
    private int selectedColor;

    public FindTextSizeChangTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 10 dp of side padding to pixels: at density 3.0 that is 30 px on each side.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
        // Scaling the view instead of the text size leaves its measured width unchanged, so the
        // tab row is not laid out again; the enlarged text can spread into the padding.
        setScaleX(1.15f);
        setScaleY(1.15f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(Typeface.DEFAULT);
        setScaleX(1f);
        setScaleY(1f);
    }
}
