// Stand-in for ToastUtils (com.hjq.toast, getActivity/ToastUtils), which no registry here serves.
// Written from the app's call sites only: init(Application) and show(CharSequence).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Toast sLastToast;
    private static Handler sMainHandler;

    private ToastUtils() {
    }

    /** Keeps the application context that every later toast is shown with. */
    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Shows text in a short platform Toast. Safe to call from any thread: the toast is always
     * created and shown on the main thread. A newer toast replaces one that is still visible.
     * Null or empty text shows nothing.
     */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            synchronized (ToastUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        Application app = application();
        if (sLastToast != null) {
            sLastToast.cancel();
        }
        sLastToast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        sLastToast.show();
    }

    private static Application application() {
        if (sApplication == null) {
            // Fallback when init() was not called: ask the framework for the running application.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    sApplication = (Application) app;
                }
            } catch (Exception ignored) {
                // handled below
            }
        }
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        return sApplication;
    }
}
