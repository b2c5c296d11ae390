/*
 * Stand-in for the crash catcher's YXCatcherComponent: what one SDK registers with YXCatcher (its
 * type, log categories, log dir and crash handler).
 */
package com.netease.yunxin.catcher.sdk;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Holds what an SDK registers with the crash catcher; the Builder copies its four constructor
 * arguments and an optional log directory, left null unless logDir is called, into final fields.
 */
public class YXCatcherComponent {

    public interface CrashHandler {
        void onCrash(String md5, File crashLogFile, String sdkLogDir);

        void onOldCrash(List<String> md5s, List<File> crashLogFiles, String sdkLogDir);
    }

    final Context context;
    final String sdkType;
    final List<String> logCategories;
    final CrashHandler handler;
    final String logDir;

    private YXCatcherComponent(Builder builder) {
        context = builder.mContext;
        sdkType = builder.mSdkType;
        logCategories = builder.mLogCategories;
        handler = builder.mHandler;
        logDir = builder.mLogDir;
    }

    public static class Builder {
        private final Context mContext;
        private final String mSdkType;
        private final List<String> mLogCategories;
        private final CrashHandler mHandler;
        private String mLogDir;

        public Builder(Context context, String sdkType, List<String> logCategories, CrashHandler handler) {
            mContext = context;
            mSdkType = sdkType;
            mLogCategories = logCategories;
            mHandler = handler;
        }

        public Builder logDir(String logDir) {
            mLogDir = logDir;
            return this;
        }

        public YXCatcherComponent build() {
            return new YXCatcherComponent(this);
        }
    }
}
