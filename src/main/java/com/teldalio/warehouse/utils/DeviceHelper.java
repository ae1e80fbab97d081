/*
 * Reads the installed app version name and decides whether a server version is newer by comparing
 * dotted parts left to right as numbers.
 */
package com.teldalio.warehouse.utils;

import com.blankj.utilcode.util.AppUtils;

public class DeviceHelper {

    /** The installed version name. */
    public static String installVersion() {
        return AppUtils.getAppVersionName();
    }

    /** True when the server's version (dotted numbers) is newer than the installed one. */
    public static boolean verSionCompare(String installed, String server) {
        if (installed == null || server == null) return false;
        String[] a = installed.split("\\.");
        String[] b = server.split("\\.");
        // Parts compare as numbers, not text, and a missing or non-numeric part counts as 0, so
        // "1.2" vs "1.10" is newer at the second part, while "1.2" vs "1.2.0" is not newer.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return y > x;
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
