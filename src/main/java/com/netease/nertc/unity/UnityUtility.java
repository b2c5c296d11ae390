package com.netease.nertc.unity;

import android.content.Context;
import android.util.Log;

import com.netease.nertc.util.ContextUtils;

public class UnityUtility {
    private static final String TAG = "UnityUtility";

    /**
     * The volatile flag is written only inside the synchronized initialize, so it is set at most
     * once per process.
     */
    private static volatile boolean sInitialized;

    /**
     * Initializes the library. Make sure that this method is called
     * before the library is used.
     *
     * @param context the context whose application context is used. It must
     *                not be {@code null}.
     */
    public static synchronized void initialize(Context context) {
        Log.i(TAG, "initialize, context:" + context);

        // Later calls return here, so only the first call's context is ever stored.
        if (sInitialized) {
            return;
        }

        // A null context throws here, before the library is loaded or the flag is set.
        ContextUtils.setContext(context);

        // load library
        String library = "nertc_sdk";
        Log.i(TAG, "Loading library " + library);
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError error) {
            Log.e(TAG, "Failed to load native library " + library);
        }

        // A failed library load is only logged, and the flag is still set, so later calls will not
        // try loading again.
        sInitialized = true;
    }
}
