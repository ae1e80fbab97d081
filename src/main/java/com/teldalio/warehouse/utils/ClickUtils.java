package com.teldalio.warehouse.utils;

public class ClickUtils {
    private static long lastClickTime;

    /** False for a click within a second of the last one that passed. */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) return false;
        lastClickTime = now;
        return true;
    }
}
