package com.teldalio.warehouse.module.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.teldalio.common.widget.loading.SimpleLoadingDialog;

/**
 * Base of the old fragments: starting a screen, a loading dialog, and an empty view shown in place
 * of the view setLoadingWrapView returns.
 */
public class BaseFragment extends Fragment {
    private SimpleLoadingDialog loadDialog;
    private TextView emptyView;

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void getLoadDialogAndDismiss() {
        if (loadDialog != null) loadDialog.dismiss();
    }

    /** The view the empty view stands in for; null: none. */
    protected View setLoadingWrapView() {
        return null;
    }

    public void showEmpty(@DrawableRes int drawable, String text) {
        View wrap = setLoadingWrapView();
        if (wrap == null || !(wrap.getParent() instanceof ViewGroup)) return;
        if (emptyView == null) {
            emptyView = new TextView(wrap.getContext());
            emptyView.setGravity(android.view.Gravity.CENTER);
            ViewGroup parent = (ViewGroup) wrap.getParent();
            parent.addView(emptyView, parent.indexOfChild(wrap) + 1, wrap.getLayoutParams());
        }
        emptyView.setText(text);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        emptyView.setVisibility(View.VISIBLE);
        wrap.setVisibility(View.GONE);
    }
}
