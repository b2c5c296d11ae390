/*
 * Holds the application context for the whole process and also hands it to the lava webrtc
 * ContextUtils. getContext returns null until setContext has succeeded.
 */
package com.netease.nertc.util;

import android.content.Context;
import android.util.Log;

public class ContextUtils {

    private static final String TAG = "ContextUtils";
    private volatile static Context gContext;

    public static Context getContext() {
        return gContext;
    }

    public static void setContext(Context context) {
        Log.i(TAG, "setContext: " + context);

        // A null argument is rejected before anything is stored, so any context stored earlier
        // stays in place.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        gContext = context.getApplicationContext();
        Log.i(TAG, "application context: " + gContext);
        com.netease.lava.webrtc.ContextUtils.initialize(context.getApplicationContext());
    }
}
