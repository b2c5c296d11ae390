/*
 * Stand-in for the media library's NativeLibLoader: loads a native library; one that can't be
 * loaded is logged, not thrown.
 */
package com.netease.lava.base.util;

import android.util.Log;

public class NativeLibLoader {
    private static final String TAG = "NativeLibLoader";

    public static void loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError error) {
            Log.e(TAG, "load library " + libName + " failed: " + error);
        }
    }
}
