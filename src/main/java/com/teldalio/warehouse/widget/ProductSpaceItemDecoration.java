package com.teldalio.warehouse.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProductSpaceItemDecoration extends RecyclerView.ItemDecoration {

	private int space;

	public ProductSpaceItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.top = space;

		// Even positions take the full left gap and odd ones the full right gap. With space 20,
		// the inner sides get 10 each, so the two columns meet with 20 between them.
		if (parent.getChildLayoutPosition(view) % 2 == 0) {
			outRect.left = space;
			outRect.right = outRect.left / 2;
		} else {
			outRect.left = space / 2;
			outRect.right = space;
		}

	}
}
