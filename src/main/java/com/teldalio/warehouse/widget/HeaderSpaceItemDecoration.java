/*
 * Every item except adapter position 0 gets half the space left and right, the full space below,
 * and none on top.
 */
package com.teldalio.warehouse.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the grid items; the header (position 0) gets none.
 */
public class HeaderSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HeaderSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) return;
        // Two neighbours' halves add up to one full gap: with space 20, each side gives 10. An odd
        // space loses a pixel, so 15 gives 7 per side.
        outRect.set(space / 2, 0, space / 2, space);
    }
}
