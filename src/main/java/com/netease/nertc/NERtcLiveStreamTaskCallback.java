/*
 * Receives the outcome of NERtcEngine's add, update and remove live stream task calls.
 */
package com.netease.nertc;

public interface NERtcLiveStreamTaskCallback {
    void onNERtcLiveStreamTaskCallback(String taskId, String url, int errCode);
}
