/*
 * Pairs an audio format description with a ByteBuffer holding the frame's content; both fields are
 * public and start null.
 */
package com.netease.nertc;

import java.nio.ByteBuffer;

public class NERtcAudioFrame {
    private void setAudioFormat(NERtcAudioFormat audioFormat) {
        this.audioFormat = audioFormat;
    }

    private void setData(ByteBuffer data) {
        this.data = data;
    }

    /**
     * 数据格式
     */
    public NERtcAudioFormat audioFormat;

    /**
     * 数据内容
     */
    public ByteBuffer data;
}
