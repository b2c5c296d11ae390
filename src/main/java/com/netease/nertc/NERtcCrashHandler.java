/*
 * Registers a crash catcher with the YXCatcher library and passes crash reports on to native code.
 * setUp() builds a component from the application context, the "nrtc2" SDK type, one log category
 * and a handler bound to the native handle, then registers it under that type. release()
 * unregisters the same type. The handler turns the File objects from crash callbacks into absolute
 * path strings before forwarding them.
 */
package com.netease.nertc;

import com.netease.lava.webrtc.Logging;
import com.netease.nertc.util.ContextUtils;
import com.netease.yunxin.catcher.sdk.YXCatcher;
import com.netease.yunxin.catcher.sdk.YXCatcherComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NERtcCrashHandler implements YXCatcherComponent.CrashHandler {
    private final static String SDK_TYPE = "nrtc2";
    private static final String TAG = "NERtcCrashHandler";

    private static void setUp(long nativeHandler, String sdkLogDir) {
        Logging.d(TAG, "setUp: ");
        final ArrayList<String> logCategories = new ArrayList<>();
        logCategories.add("com.netease.lava.nertc");
        final YXCatcherComponent yxCatcherComponent = new YXCatcherComponent
                .Builder(ContextUtils.getContext(), SDK_TYPE, logCategories, new NERtcCrashHandler(nativeHandler))
                .logDir(sdkLogDir).build();
        YXCatcher.setup(SDK_TYPE, yxCatcherComponent);
    }

    private static void release() {
        Logging.d(TAG, "release: ");
        YXCatcher.release(SDK_TYPE);
    }


    /**
     * Unlike in the camera bridges, this handle is final and never cleared, so no lock guards it.
     */
    private final long mNativeHandler;


    private NERtcCrashHandler(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    @Override
    public void onOldCrash(List<String> md5s, List<File> crashLogFiles, String sdkLogDir) {
        Logging.d(TAG, "onOldCrash: ");
        // md5s and crashLogFiles are converted separately, each in its own order, and their
        // lengths are not compared. For example, three files give a three-element path array.
        final String[] crashLogFilePaths = new String[crashLogFiles.size()];
        for (int i = 0; i < crashLogFiles.size(); i++) {
            crashLogFilePaths[i] = crashLogFiles.get(i).getAbsolutePath();
        }
        nativeOnOldCrash(mNativeHandler, md5s.toArray(new String[0]), crashLogFilePaths, sdkLogDir);
    }

    @Override
    public void onCrash(String md5, File crashLogFile, String sdkLogDir) {
        Logging.d(TAG, "onCrash, md5:" +md5 + ", crashLogFile:" + crashLogFile + ", sdkLogDir:" +sdkLogDir);
        nativeOnCrash(mNativeHandler, md5, crashLogFile.getAbsolutePath(), sdkLogDir);
    }


    private native void nativeOnCrash(long nativeHandler, String md5, String crashLogFilePath, String sdkLogDir);

    private native void nativeOnOldCrash(long nativeHandler, String[] md5s, String[] crashLogFilePaths, String sdkLogDir);
}
