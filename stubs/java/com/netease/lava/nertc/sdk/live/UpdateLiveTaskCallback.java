/*
 * Stand-in for the platform SDK's UpdateLiveTaskCallback: the result LiveStreamTaskCallbackWrapper
 * reports.
 */
package com.netease.lava.nertc.sdk.live;

public interface UpdateLiveTaskCallback {
    void onUpdateLiveStreamTask(String taskId, int errCode);
}
