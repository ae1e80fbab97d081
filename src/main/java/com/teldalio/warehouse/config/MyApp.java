package com.teldalio.warehouse.config;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * The old app's Application (the program's own is MyApplication): dptopx1 is one dp in pixels.
 */
public class MyApp extends Application {
    public static int dptopx1 = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        dptopx1 = Math.round(getResources().getDisplayMetrics().density);
        Hawk.init(this).build();
    }
}
