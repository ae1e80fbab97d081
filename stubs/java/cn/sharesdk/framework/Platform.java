// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry here serves. A
// third-party sign-in platform that is not available on this host: isClientValid() is false and
// showUser() reports onError to the listener (on the main thread, after the call returns).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /** Action code passed to the listener for showUser(). */
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether the platform's client app can be used from here: never on this host. */
    public boolean isClientValid() {
        return false;
    }

    /** Forgets the signed-in account; removeCookie also applies to the web sign-in's cookies. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** true turns single sign-on through the client app off (web sign-in instead). */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Fetches the profile of account (null: the signed-in user); fails here, see the class note. */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_USER_INFOR, new UnsupportedOperationException(
                        "Platform " + name + " is not available on this host"));
            }
        });
    }
}
