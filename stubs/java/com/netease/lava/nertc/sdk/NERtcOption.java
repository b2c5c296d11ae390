/*
 * Stand-in for the platform SDK's NERtcOption: the options that NERtcImplementation.init reads.
 */
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
    public String logDir;
    public Object eglContext;
}
