/*
 * Describes one live stream task passed to NERtcEngine's addLiveStreamTask and
 * updateLiveStreamTask; the caller sets the public fields and the getters return them unchanged.
 */
package com.netease.nertc;

public class NERtcLiveStreamTaskInfo {
    /**
     *  直播任务的id
     */
    public String taskId;

    /**
     *  旁路推流地址
     */
    public String streamUrl;

    /**
     * 是否开启服务器录制
     */
    public boolean serverRecordEnabled;

    /**
     * 直播模式
     */
    public int lsMode;

    /**
     *  旁路推流布局
     */
    public NERtcLiveStreamLayout layout;

    /**
     * The task id and stream URL start as null, and the other fields keep Java defaults: false, 0
     * and a null layout.
     */
    public NERtcLiveStreamTaskInfo() {
        this.taskId = null;
        this.streamUrl = null;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isServerRecordEnabled() {
        return serverRecordEnabled;
    }

    public int getLsMode() {
        return lsMode;
    }

    public NERtcLiveStreamLayout getLayout() {
        return layout;
    }

}
