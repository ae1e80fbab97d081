/*
 * Shows a popup offering two payment choices plus a close control, anchored to the bottom of the
 * screen. The constructor inflates layout_zhifu_vip, gets the PopupWindow from the host
 * BaseActivity and wires the three clicks. Call setVipPayCallBack before the popup is shown: the
 * two payment rows forward to onAliPay or onWxPay and then dismiss, and only do so when a callback
 * is set. The close control dismisses without calling back.
 */
package com.teldalio.warehouse.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

public class PopZhifuWindow {
    BaseActivity mContext;
    PopupWindow popupWindow;
    OnVipPayCallBack vipPayCallBack;

    public PopZhifuWindow(BaseActivity context) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_zhifu_vip, null);
        // The click listener and the two flags are handed to BaseActivity.getPopupWindow, which
        // decides how the popup is configured.
        popupWindow = mContext.getPopupWindow(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, false, true);

        view.findViewById(R.id.rl_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a tap on this row does nothing and the popup stays open.
                if (vipPayCallBack != null) {
                    vipPayCallBack.onAliPay();
                    popupWindow.dismiss();
                }

            }
        });

        view.findViewById(R.id.rl_vip_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vipPayCallBack != null) {
                    vipPayCallBack.onWxPay();
                    popupWindow.dismiss();
                }

            }
        });

        view.findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
    }

    public void setVipPayCallBack(OnVipPayCallBack vipPayCallBack) {
        this.vipPayCallBack = vipPayCallBack;
    }

    /**
     * Gravity.BOTTOM with zero offsets places the popup flush with the bottom of the window; the
     * anchor view only supplies that window.
     */
    public void showAtLocation(View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }


    public interface OnVipPayCallBack {
        void onAliPay();

        void onWxPay();
    }
}
