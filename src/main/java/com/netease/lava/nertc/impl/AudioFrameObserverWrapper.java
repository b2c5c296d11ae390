/*
 * Adapts the engine's audio frame observer interface to the SDK-facing observer given at
 * construction. Each engine callback wraps the incoming frame in a new NERtcAudioFrameWrapper and
 * forwards it to the matching SDK method. The wrapper does not copy anything. Format values are
 * read from the engine's format object when a getter is called, and the data is the engine frame's
 * own ByteBuffer, so changes through it reach the engine frame.
 */
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.audio.NERtcAudioFormat;
import com.netease.lava.nertc.sdk.audio.NERtcAudioType;
import com.netease.nertc.NERtcAudioFrame;
import com.netease.nertc.NERtcAudioFrameObserver;

import java.nio.ByteBuffer;

public class AudioFrameObserverWrapper implements NERtcAudioFrameObserver {

    /**
     * Final and non-null, which the constructor check enforces, so every forwarding method
     * dereferences it without checking.
     */
    private final com.netease.lava.nertc.sdk.audio.NERtcAudioFrameObserver mAudioFrameObserver;

    /**
     * Read-only view of an engine audio format. Each getter reads the wrapped field when called,
     * so later changes to the engine object show through.
     */
    private static class NERtcAudioFormatWrapper extends NERtcAudioFormat {

        private final com.netease.nertc.NERtcAudioFormat mAudioFormat;

        private NERtcAudioFormatWrapper(com.netease.nertc.NERtcAudioFormat audioFormat) {
            mAudioFormat = audioFormat;
        }

        @Override
        public NERtcAudioType getType() {
            // Converts the engine's integer type through NERtcAudioType.find. What happens for an
            // unknown integer depends on find.
            return NERtcAudioType.find(mAudioFormat.type);
        }

        @Override
        public int getChannels() {
            return mAudioFormat.channels;
        }

        @Override
        public int getSampleRate() {
            return mAudioFormat.sampleRate;
        }

        @Override
        public int getBytesPerSample() {
            return mAudioFormat.bytesPerSample;
        }

        @Override
        public int getSamplesPerChannel() {
            return mAudioFormat.samplesPerChannel;
        }
    }

    /**
     * View of one engine frame handed to the SDK observer. Each callback builds a new one, so
     * holding it keeps the engine frame reachable.
     */
    private static class NERtcAudioFrameWrapper extends com.netease.lava.nertc.sdk.audio.NERtcAudioFrame {

        private final com.netease.nertc.NERtcAudioFrame mAudioFrame;

        private NERtcAudioFrameWrapper(com.netease.nertc.NERtcAudioFrame audioFrame) {
            mAudioFrame = audioFrame;
        }

        @Override
        public NERtcAudioFormat getFormat() {
            // Builds a new format wrapper on every call over the frame's current audioFormat, so
            // two calls return different objects with the same values.
            return new NERtcAudioFormatWrapper(mAudioFrame.audioFormat);
        }

        @Override
        public ByteBuffer getData() {
            // Returns the same buffer reference the engine frame holds. Its position and contents
            // are shared with the engine.
            return mAudioFrame.data;
        }
    }

    /**
     * Fails fast on null so the observer can be final and used unchecked in the four callbacks
     * below.
     */
    public AudioFrameObserverWrapper(com.netease.lava.nertc.sdk.audio.NERtcAudioFrameObserver audioFrameObserver) {
        if (audioFrameObserver == null) {
            throw new IllegalArgumentException("audioFrameObserver is null");
        }

        mAudioFrameObserver = audioFrameObserver;
    }

    @Override
    public void onAudioFrameDidRecord(NERtcAudioFrame audioFrame) {
        mAudioFrameObserver.onRecordFrame(new NERtcAudioFrameWrapper(audioFrame));
    }

    @Override
    public void onAudioFrameWillPlayback(NERtcAudioFrame audioFrame) {
        mAudioFrameObserver.onPlaybackFrame(new NERtcAudioFrameWrapper(audioFrame));
    }

    @Override
    public void onMixedAudioFrame(NERtcAudioFrame audioFrame) {
        mAudioFrameObserver.onMixedAudioFrame(new NERtcAudioFrameWrapper(audioFrame));
    }

    @Override
    public void onPlaybackAudioFrameBeforeMixing(long uid, NERtcAudioFrame audioFrame) {
        // The engine's uid is passed through unchanged, ahead of the wrapped frame, to the
        // observer's method that takes a user ID.
        mAudioFrameObserver.onPlaybackAudioFrameBeforeMixingWithUserID(uid, new NERtcAudioFrameWrapper(audioFrame));
    }
}
