/*
 * Stand-in for the platform SDK's DeleteLiveTaskCallback: the result LiveStreamTaskCallbackWrapper
 * reports.
 */
package com.netease.lava.nertc.sdk.live;

public interface DeleteLiveTaskCallback {
    void onDeleteLiveStreamTask(String taskId, int errCode);
}
