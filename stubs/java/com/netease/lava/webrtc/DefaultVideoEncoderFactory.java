/*
 * Stand-in for the media library's DefaultVideoEncoderFactory: keeps the shared EGL context and the
 * codec info it is built with; it creates no codec.
 */
package com.netease.lava.webrtc;

public class DefaultVideoEncoderFactory {
    private final EglBase.Context mSharedContext;
    private final CompatVideoCodecInfo mCodecInfo;

    public DefaultVideoEncoderFactory(EglBase.Context sharedContext, CompatVideoCodecInfo codecInfo) {
        mSharedContext = sharedContext;
        mCodecInfo = codecInfo;
    }
}
