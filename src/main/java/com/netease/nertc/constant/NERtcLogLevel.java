/*
 * Log levels run from fatal at 0 to debug at 6, with each higher value more detailed; 7 turns
 * logging off.
 */
package com.netease.nertc.constant;

public interface NERtcLogLevel {

    int kNERtcLogLevelFatal = 0;
    int kNERtcLogLevelError = 1;
    int kNERtcLogLevelWarning = 2;
    int kNERtcLogLevelInfo = 3;
    int kNERtcLogLevelDetailInfo = 4;
    int kNERtcLogLevelVerbos = 5;
    int kNERtcLogLevelDebug = 6;
    int kNERtcLogLevelOff = 7;
}
