/*
 * Stand-in for the media library's DefaultVideoDecoderFactory: keeps the shared EGL context and the
 * codec info it is built with; it creates no codec.
 */
package com.netease.lava.webrtc;

public class DefaultVideoDecoderFactory {
    private final EglBase.Context mSharedContext;
    private final CompatVideoCodecInfo mCodecInfo;

    public DefaultVideoDecoderFactory(EglBase.Context sharedContext, CompatVideoCodecInfo codecInfo) {
        mSharedContext = sharedContext;
        mCodecInfo = codecInfo;
    }
}
