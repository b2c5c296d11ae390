/*
 * Forwards a single engine live-stream task result to the SDK callback type that the wrapped
 * object implements. The url is dropped, and only the task id and error code pass through. A null
 * object, or one implementing none of the three types, makes the callback do nothing.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.nertc.NERtcLiveStreamTaskCallback;

class LiveStreamTaskCallbackWrapper implements NERtcLiveStreamTaskCallback {

    private final Object mCallback;

    LiveStreamTaskCallbackWrapper(Object callback) {
        mCallback = callback;
    }

    @Override
    public void onNERtcLiveStreamTaskCallback(String taskId, String url, int errorCode) {
        // Checks run in add, delete, update order, so an object implementing several of these
        // interfaces only hears through the first one that matches.
        if (mCallback instanceof AddLiveTaskCallback) {
            ((AddLiveTaskCallback) mCallback).onAddLiveStreamTask(taskId, errorCode);
        } else if (mCallback instanceof DeleteLiveTaskCallback) {
            ((DeleteLiveTaskCallback) mCallback).onDeleteLiveStreamTask(taskId, errorCode);
        } else if (mCallback instanceof UpdateLiveTaskCallback) {
            ((UpdateLiveTaskCallback) mCallback).onUpdateLiveStreamTask(taskId, errorCode);
        }
    }
}
