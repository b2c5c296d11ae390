/*
 * Stand-in for the media library's CompatVideoCodecInfo: the per-device codec settings that
 * CodecHelper sets; it keeps them.
 */
package com.netease.lava.webrtc;

public class CompatVideoCodecInfo {

    public static class VendorCompat {
        private boolean mMTKSetVideoTalk;

        public void setMTKSetVideoTalk(boolean mtkSetVideoTalk) {
            mMTKSetVideoTalk = mtkSetVideoTalk;
        }
    }

    public final VendorCompat vendorCompat = new VendorCompat();
    private String mCodecName;
    private String mVideoCodecTypeName;
    private int mEnYUVColorFormat;
    private int mEnSurfaceColorFormat;
    private int mDecoderColorFormat;
    private int mProfile;
    private int mLevel;
    private int mInitDropFrameCount;
    private int mKeyFrameIntervalSec;
    private int mForceKeyFrameIntervalMs;

    public void setCodecName(String codecName) {
        mCodecName = codecName;
    }

    public void setVideoCodecTypeName(String videoCodecTypeName) {
        mVideoCodecTypeName = videoCodecTypeName;
    }

    public void setEnYUVColorFormat(int enYUVColorFormat) {
        mEnYUVColorFormat = enYUVColorFormat;
    }

    public void setEnSurfaceColorFormat(int enSurfaceColorFormat) {
        mEnSurfaceColorFormat = enSurfaceColorFormat;
    }

    public void setDecoderColorFormat(int decoderColorFormat) {
        mDecoderColorFormat = decoderColorFormat;
    }

    public void setProfile(int profile) {
        mProfile = profile;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setInitDropFrameCount(int initDropFrameCount) {
        mInitDropFrameCount = initDropFrameCount;
    }

    public void setKeyFrameIntervalSec(int keyFrameIntervalSec) {
        mKeyFrameIntervalSec = keyFrameIntervalSec;
    }

    public void setForceKeyFrameIntervalMs(int forceKeyFrameIntervalMs) {
        mForceKeyFrameIntervalMs = forceKeyFrameIntervalMs;
    }
}
