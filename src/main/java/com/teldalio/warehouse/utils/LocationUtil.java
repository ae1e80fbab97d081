/*
 * Hands back one cached location through a callback without starting location updates. It first
 * checks for fine or coarse permission, then walks the enabled providers and returns the first
 * non-null last known fix. Both the success and the failure are reported synchronously on the
 * calling thread.
 */
package com.teldalio.warehouse.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public class LocationUtil {

    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String errorMsg);
    }

    /** The last known location of any provider, once, if the location permission is granted. */
    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        // Either permission is enough; the call fails here only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callBack.onFail("没有定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, and their order alone decides which fix
        // wins, not the fix's age or accuracy.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                callBack.onSuccess(location);
                return;
            }
        }
        callBack.onFail("无法获取位置");
    }
}
