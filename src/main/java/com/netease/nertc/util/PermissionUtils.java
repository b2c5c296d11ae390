/*
 * Reports whether this process has been granted RECORD_AUDIO, checked against its own pid and uid
 * through the stored application context.
 */
package com.netease.nertc.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

class PermissionUtils {
    private static boolean checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If ContextUtils.setContext has not run, getContext is null and the call throws
     * NullPointerException.
     */
    public static boolean checkRecordAudioPermission() {
        return checkPermission(ContextUtils.getContext(), Manifest.permission.RECORD_AUDIO);
    }
}
