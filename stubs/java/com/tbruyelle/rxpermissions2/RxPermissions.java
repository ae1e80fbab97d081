// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, tbruyelle/RxPermissions), which no
// registry here serves. request(permissions...) emits true when all of them are granted: at once if
// they already are, else after asking the user through a headless Fragment that receives
// onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Emits one value, then completes: true if every permission is granted (after asking the user
     * for those that are not yet), false otherwise. The request is made when subscribed, on the main
     * thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ask(permissions, emitter);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ask(permissions, emitter);
                        }
                    });
                }
            }
        });
    }

    private void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        Context context = activity != null ? activity : fragment.requireContext();
        if (allGranted(context, permissions) || Build.VERSION.SDK_INT < 23) {
            // Below API 23 permissions are granted at install time: report what was granted.
            emitter.onNext(allGranted(context, permissions));
            emitter.onComplete();
            return;
        }
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        PermissionsFragment headless = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new PermissionsFragment();
            fm.beginTransaction().add(headless, TAG).commitNow();
        }
        headless.request(permissions, emitter);
    }

    static boolean allGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
