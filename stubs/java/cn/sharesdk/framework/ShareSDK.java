// Stand-in for ShareSDK (cn.sharesdk.framework), which no registry here serves. getPlatform(name)
// returns one Platform object per name; every platform reports that it is unavailable here.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        if (name == null) {
            return null;
        }
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            p = new Platform(name) {
            };
            PLATFORMS.put(name, p);
        }
        return p;
    }
}
