/*
 * Stand-in for the media library's Logging: writes to android.util.Log what is at least as severe
 * as the severity enableLogToDebugOutput set; nothing before that.
 */
package com.netease.lava.webrtc;

import android.util.Log;

public class Logging {

    /**
     * From the most verbose to none.
     */
    public enum Severity {
        LS_SENSITIVE,
        LS_VERBOSE,
        LS_DETAIL_INFO,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    private static volatile Severity sSeverity = Severity.LS_NONE;

    public static void enableLogToDebugOutput(Severity severity) {
        sSeverity = severity;
    }

    public static void v(String tag, String message) {
        log(Severity.LS_VERBOSE, Log.VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        log(Severity.LS_DETAIL_INFO, Log.DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        log(Severity.LS_INFO, Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, Log.WARN, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, Log.ERROR, tag, message);
    }

    private static void log(Severity severity, int priority, String tag, String message) {
        if (severity != Severity.LS_NONE && severity.ordinal() >= sSeverity.ordinal()) {
            Log.println(priority, tag, message);
        }
    }
}
