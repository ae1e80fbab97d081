// Stand-in for MobSDK (com.mob), the vendor SDK behind ShareSDK, which no registry here serves.
// This host has no sign-in service behind it: init and the privacy-policy answer are only
// recorded, so the rest of the app can run; ShareSDK's platforms report that they are unavailable.
package com.mob;

import android.content.Context;

public final class MobSDK {

    // Recorded for completeness; nothing on this host reads them (no vendor service to talk to).
    private static Context context;
    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Records the user's answer to the privacy policy; callback (may be null) gets onComplete. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
