/*
 * Stand-in for the media library's ContextUtils: keeps the application context.
 */
package com.netease.lava.webrtc;

import android.content.Context;

public class ContextUtils {
    private static volatile Context sApplicationContext;

    public static void initialize(Context applicationContext) {
        sApplicationContext = applicationContext;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
