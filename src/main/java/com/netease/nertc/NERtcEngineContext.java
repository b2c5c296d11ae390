/*
 * Holds the settings handed to NERtcEngine.initialize: the caller fills the public fields, and the
 * getters read them back.
 */
package com.netease.nertc;

public class NERtcEngineContext {
    public String appKey;
    public Object eglContext;
    public String logDirPath;
    public NERtcEngineEventHandler eventHandler;
    public int logLevel;

    // The private getters are read from native code.
    private String getAppKey() {
        return appKey;
    }

    private NERtcEngineEventHandler getEventHandler() {
        return eventHandler;
    }

    private String getLogDirPath() {
        return logDirPath;
    }

    private int getLogLevel() {
        return logLevel;
    }

    /**
     * Public, unlike the other getters, so Java code can read the shared EGL context as well.
     */
    public Object getEglContext() {
        return eglContext;
    }
}
