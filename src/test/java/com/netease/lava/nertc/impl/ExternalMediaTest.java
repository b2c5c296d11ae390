/*
 * Checks the paths for media the app supplies or observes: external video and audio frames pushed
 * into the engine, audio frames the engine hands back to an observer, requested audio frame
 * formats, and captured video frames passed through a callback that may change them. The app's
 * frame and format objects are copied into the engine's own classes, and the tests compare those
 * copies field by field through ShadowNERtcEngine. Null frames or formats are refused with a code
 * or false and never forwarded.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.lava.nertc.sdk.audio.NERtcAudioExternalFrame;
import com.netease.lava.nertc.sdk.audio.NERtcAudioFrame;
import com.netease.lava.nertc.sdk.audio.NERtcAudioFrameObserver;
import com.netease.lava.nertc.sdk.audio.NERtcAudioFrameRequestFormat;
import com.netease.lava.nertc.sdk.audio.NERtcAudioType;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.nertc.NERtcAudioFormat;
import com.netease.nertc.engine.ShadowNERtcEngine;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ExternalMediaTest extends RtcTest {

    /**
     * Builds a frame of width*height*3/2 bytes whatever the format: 4 by 2 gives 12 and 6 by 4
     * gives 36. Each byte holds its own index, so any change to a byte is visible.
     */
    private static NERtcVideoFrame frame(NERtcVideoFrame.Format format, int width, int height) {
        NERtcVideoFrame frame = new NERtcVideoFrame();
        frame.format = format;
        frame.width = width;
        frame.height = height;
        frame.data = new byte[width * height * 3 / 2];
        for (int i = 0; i < frame.data.length; i++) {
            frame.data[i] = (byte) i;
        }
        return frame;
    }

    @Test
    public void externalVideoFramesReachTheEngineWithTheirFormatCode() {
        rtc.setExternalVideoSource(true);
        assertEquals(true, kept("setExternalVideoSource"));
        NERtcVideoFrame.Format[] formats = {NERtcVideoFrame.Format.I420, NERtcVideoFrame.Format.NV21, NERtcVideoFrame.Format.RGBA};
        for (NERtcVideoFrame.Format format : formats) {
            NERtcVideoFrame frame = frame(format, 4, 2);
            frame.timeStamp = 123L;
            frame.rotation = 90;
            assertTrue(rtc.pushExternalVideoFrame(frame));
        }
        // A frame with a null format is refused with false and not forwarded, which is why only
        // three frames arrive below.
        assertFalse(rtc.pushExternalVideoFrame(frame(null, 4, 2)));

        List<com.netease.nertc.NERtcVideoFrame> pushed = ShadowNERtcEngine.videoFrames();
        assertEquals(3, pushed.size());
        // The codes follow the push order I420, NV21, RGBA. The app's timeStamp field arrives as
        // timestamp, and the buffer keeps the 12-byte length.
        int[] codes = {0, 2, 4};
        for (int i = 0; i < 3; i++) {
            assertEquals(codes[i], pushed.get(i).format);
            assertEquals(123L, pushed.get(i).timestamp);
            assertEquals(90, pushed.get(i).rotation);
            assertEquals(4, pushed.get(i).width);
            assertEquals(2, pushed.get(i).height);
            assertEquals(frame(null, 4, 2).data.length, pushed.get(i).buffer.length);
        }
    }

    @Test
    public void externalAudioFramesAreCopiedAndANullFrameIsRefused() {
        assertEquals(0, rtc.setExternalAudioSource(true, 48000, 2));
        assertEquals(java.util.Arrays.asList(true, 48000, 2), kept("setExternalAudioSource"));
        NERtcAudioExternalFrame frame = new NERtcAudioExternalFrame();
        frame.audioData = new byte[]{1, 2, 3, 4};
        frame.numberOfChannels = 2;
        frame.sampleRate = 48000;
        frame.samplesPerChannel = 1;

        assertEquals(0, rtc.pushExternalAudioFrame(frame));
        // A null frame returns 30003, and the later size check of 1 shows it was never forwarded.
        assertEquals(30003, rtc.pushExternalAudioFrame(null));

        com.netease.nertc.NERtcAudioExternalFrame pushed = ShadowNERtcEngine.audioFrames().get(0);
        // audioData and numberOfChannels arrive renamed as data and channels, with the same bytes.
        assertArrayEquals(frame.audioData, pushed.data);
        assertEquals(2, pushed.channels);
        assertEquals(48000, pushed.sampleRate);
        assertEquals(1, pushed.samplesPerChannel);
        assertEquals(1, ShadowNERtcEngine.audioFrames().size());
    }

    @Test
    public void theEnginesAudioFramesReachTheObserver() {
        List<String> seen = new ArrayList<>();
        NERtcAudioFrameObserver observer = new NERtcAudioFrameObserver() {
            private void see(String kind, NERtcAudioFrame frame) {
                seen.add(kind + " " + frame.getFormat().getType() + " " + frame.getFormat().getChannels() + "ch "
                        + frame.getFormat().getSampleRate() + "Hz " + frame.getFormat().getBytesPerSample() + "B "
                        + frame.getFormat().getSamplesPerChannel() + " " + frame.getData().get(0));
            }

            @Override
            public void onRecordFrame(NERtcAudioFrame frame) {
                see("record", frame);
            }

            @Override
            public void onPlaybackFrame(NERtcAudioFrame frame) {
                see("playback", frame);
            }

            @Override
            public void onMixedAudioFrame(NERtcAudioFrame frame) {
                see("mixed", frame);
            }

            @Override
            public void onPlaybackAudioFrameBeforeMixingWithUserID(long uid, NERtcAudioFrame frame) {
                see("user " + uid, frame);
            }
        };
        assertEquals(0, rtc.setAudioFrameObserver(observer));
        // An external frame pushed after the observer is set comes back to it as a record frame.
        rtc.setExternalAudioSource(true, 16000, 1);
        NERtcAudioExternalFrame pushed = new NERtcAudioExternalFrame();
        pushed.audioData = new byte[]{9, 0};
        pushed.numberOfChannels = 1;
        pushed.sampleRate = 16000;
        pushed.samplesPerChannel = 1;
        rtc.pushExternalAudioFrame(pushed);

        // This engine frame sets no audio type, yet the observer sees PCM16; its one data byte, 7,
        // ends each line.
        com.netease.nertc.NERtcAudioFrame frame = new com.netease.nertc.NERtcAudioFrame();
        frame.audioFormat = new NERtcAudioFormat();
        frame.audioFormat.channels = 2;
        frame.audioFormat.sampleRate = 48000;
        frame.audioFormat.bytesPerSample = 2;
        frame.audioFormat.samplesPerChannel = 480;
        frame.data = ByteBuffer.wrap(new byte[]{7});
        // onAudioFrameWillPlayback reaches onPlaybackFrame, and onMixedAudioFrame keeps its name.
        // onPlaybackAudioFrameBeforeMixing arrives as onPlaybackAudioFrameBeforeMixingWithUserID
        // with uid 5.
        ShadowNERtcEngine.audioFrameObserver().onAudioFrameWillPlayback(frame);
        ShadowNERtcEngine.audioFrameObserver().onMixedAudioFrame(frame);
        ShadowNERtcEngine.audioFrameObserver().onPlaybackAudioFrameBeforeMixing(5, frame);

        // The record line reads 1 channel, 16000 Hz, 2 bytes per sample, 1 sample per channel and
        // first byte 9, matching the pushed frame. The other three repeat the engine frame's 2,
        // 48000, 2 and 480.
        assertEquals(java.util.Arrays.asList("record " + NERtcAudioType.PCM16 + " 1ch 16000Hz 2B 1 9",
                "playback PCM16 2ch 48000Hz 2B 480 7", "mixed PCM16 2ch 48000Hz 2B 480 7",
                "user 5 PCM16 2ch 48000Hz 2B 480 7"), seen);

        // Setting a null observer also clears the engine's observer.
        rtc.setAudioFrameObserver(null);
        assertNull(ShadowNERtcEngine.audioFrameObserver());
    }

    @Test
    public void audioFrameRequestFormatsAreCopiedAndNullIsRefused() {
        NERtcAudioFrameRequestFormat format = new NERtcAudioFrameRequestFormat();
        format.setChannels(2);
        format.setSampleRate(32000);
        format.setOpMode(0);
        assertEquals(0, rtc.setRecordingAudioFrameParameters(format));
        assertEquals(0, rtc.setPlaybackAudioFrameParameters(format));
        assertEquals(0, rtc.setMixedAudioFrameParameters(format));
        for (String call : new String[]{"setRecordingAudioFrameParameters", "setPlaybackAudioFrameParameters",
                "setMixedAudioFrameParameters"}) {
            // Each of the three setters sends the format in the engine's class, with opMode
            // arriving as mode.
            com.netease.nertc.NERtcAudioFrameRequestFormat sent = (com.netease.nertc.NERtcAudioFrameRequestFormat) kept(call);
            assertEquals(2, sent.channels);
            assertEquals(32000, sent.sampleRate);
            assertEquals(0, sent.mode);
        }
        // A null format returns 30003 from each setter.
        assertEquals(30003, rtc.setRecordingAudioFrameParameters(null));
        assertEquals(30003, rtc.setPlaybackAudioFrameParameters(null));
        assertEquals(30003, rtc.setMixedAudioFrameParameters(null));
    }

    @Test
    public void capturedFramesReachTheVideoCallbackAndItsChangesGoBack() {
        rtc.setExternalVideoSource(true);
        List<byte[]> seen = new ArrayList<>();
        rtc.setVideoCallback(videoFrame -> {
            // The frame is cloned before the callback inverts it in place. The first check below,
            // pushed.data equal to this clone, shows the callback got a copy rather than the app's
            // array.
            seen.add(videoFrame.data.clone());
            assertEquals(NERtcVideoFrame.Format.I420, videoFrame.format);
            for (int i = 0; i < videoFrame.data.length; i++) {
                videoFrame.data[i] = (byte) (255 - videoFrame.data[i]);
            }
            return true;
        }, false);
        // Setting a callback turns on kNERtcKeyVideoCaptureObserverEnabled in the engine's
        // parameters.
        assertEquals(true, ShadowNERtcEngine.parameters().optBoolean("kNERtcKeyVideoCaptureObserverEnabled"));

        NERtcVideoFrame pushed = frame(NERtcVideoFrame.Format.I420, 6, 4);
        rtc.pushExternalVideoFrame(pushed);

        assertArrayEquals(pushed.data, seen.get(0));
        // Each byte b becomes 255 - b cast to a byte, so 0 becomes -1 and 1 becomes -2. Because
        // the callback returned true, these inverted bytes go on as the captured frame.
        byte[] inverted = new byte[pushed.data.length];
        for (int i = 0; i < inverted.length; i++) {
            inverted[i] = (byte) (255 - pushed.data[i]);
        }
        assertArrayEquals(inverted, ShadowNERtcEngine.capturedFrame());

        // This callback returns false, so its change to the first byte is discarded and the
        // captured frame equals the pushed data.
        rtc.setVideoCallback(videoFrame -> {
            videoFrame.data[0] = 42;
            return false;
        }, false);
        rtc.pushExternalVideoFrame(pushed);
        assertArrayEquals(pushed.data, ShadowNERtcEngine.capturedFrame());

        // A null callback turns the capture observer flag off, and the second argument, true, sets
        // kNERtcKeyCallbackCapturedVideoFrameTextureWithI420.
        rtc.setVideoCallback(null, true);
        assertEquals(false, ShadowNERtcEngine.parameters().optBoolean("kNERtcKeyVideoCaptureObserverEnabled"));
        assertEquals(true, ShadowNERtcEngine.parameters().optBoolean("kNERtcKeyCallbackCapturedVideoFrameTextureWithI420"));
    }
}
