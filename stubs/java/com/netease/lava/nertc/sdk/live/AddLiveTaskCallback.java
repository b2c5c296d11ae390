/*
 * Stand-in for the platform SDK's AddLiveTaskCallback: the result LiveStreamTaskCallbackWrapper
 * reports.
 */
package com.netease.lava.nertc.sdk.live;

public interface AddLiveTaskCallback {
    void onAddLiveStreamTask(String taskId, int errCode);
}
