/*
 * Stand-in for the platform SDK's NERtcAudioFrame: the getters that AudioFrameObserverWrapper
 * answers from the engine's frame.
 */
package com.netease.lava.nertc.sdk.audio;

import java.nio.ByteBuffer;

public abstract class NERtcAudioFrame {
    public abstract NERtcAudioFormat getFormat();

    public abstract ByteBuffer getData();
}
