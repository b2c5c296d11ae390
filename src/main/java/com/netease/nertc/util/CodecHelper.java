/*
 * Builds hardware video encoder and decoder factories from caller-supplied compatibility settings
 * and answers whether the device has hardware H.264 encoding or decoding. Each factory method
 * fills a fresh CompatVideoCodecInfo, logs the values at info level, then passes the info with the
 * given EGL context to the lava webrtc factory constructor. The two H.264 checks pass straight
 * through to VideoHwHelper and keep no result of their own.
 */
package com.netease.nertc.util;

import com.netease.lava.video.VideoHwHelper;
import com.netease.lava.webrtc.CompatVideoCodecInfo;
import com.netease.lava.webrtc.DefaultVideoDecoderFactory;
import com.netease.lava.webrtc.DefaultVideoEncoderFactory;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.Logging;

class CodecHelper {
    private static final String TAG = "CodecHelper";

    /**
     * Copies all eight arguments into a new CompatVideoCodecInfo, so factories built by separate
     * calls never share a settings object.
     */
    private static DefaultVideoEncoderFactory createEncoderFactory(EglBase.Context context,
            String codecName,
            int yuvColorFormat,
            int surfaceColorFormat,
            int profile,
            int level,
            int initDropFrameCount,
            int keyFrameIntervalSec,
            int forceKeyFrameIntervalMs) {
        CompatVideoCodecInfo codecInfo = new CompatVideoCodecInfo();
        codecInfo.setCodecName(codecName);
        codecInfo.setEnYUVColorFormat(yuvColorFormat);
        codecInfo.setEnSurfaceColorFormat(surfaceColorFormat);
        codecInfo.setProfile(profile);
        codecInfo.setLevel(level);
        codecInfo.setInitDropFrameCount(initDropFrameCount);
        codecInfo.setKeyFrameIntervalSec(keyFrameIntervalSec);
        codecInfo.setForceKeyFrameIntervalMs(forceKeyFrameIntervalMs);
        // The log records every value that was set, so a later codec problem on a device can be
        // matched to the exact compat settings that were used.
        Logging.i(TAG, "HW encoder compat:{codecName:" + codecName
                + ", yuvColor:" + yuvColorFormat + ",surfaceColor:" + surfaceColorFormat
                + ",profile:" + profile + ",level:" + level + ",dropFrame:" + initDropFrameCount
                + ",keyFrameInterval:" + keyFrameIntervalSec + ",forceKeyFrameInterval:" + forceKeyFrameIntervalMs + "}");
        return new DefaultVideoEncoderFactory(context, codecInfo);
    }

    /**
     * Sets only the codec name, decoder color format, initial drop count, codec type name and the
     * vendor MTK video-talk flag. The encoder-only fields keep whatever defaults
     * CompatVideoCodecInfo gives them.
     */
    private static DefaultVideoDecoderFactory createDecoderFactory(EglBase.Context context,
            String codecName,
            int decoderColorFormat,
            int initDropFrameCount,
            String codecType,
            boolean isMtkVideoTalk){
        CompatVideoCodecInfo codecInfo = new CompatVideoCodecInfo();
        codecInfo.setCodecName(codecName);
        codecInfo.setDecoderColorFormat(decoderColorFormat);
        codecInfo.setInitDropFrameCount(initDropFrameCount);
        codecInfo.setVideoCodecTypeName(codecType);
        codecInfo.vendorCompat.setMTKSetVideoTalk(isMtkVideoTalk);
        Logging.i(TAG, "HW decoder compat:{codecName:" + codecName
                + ",type:" + codecType + ",color:" + decoderColorFormat + ",dropFrame:" + initDropFrameCount
                + ",codecType:" + codecType + ", isMtkVideoTalk:" + isMtkVideoTalk + "}");
        return new DefaultVideoDecoderFactory(context, codecInfo);
    }

    /**
     * Nothing is cached here, so each call queries VideoHwHelper again.
     */
    private static boolean hasH264HwEncoder() {
        return VideoHwHelper.hasH264HwEncoder();
    }

    private static boolean hasH264HwDecoder() {
        return VideoHwHelper.hasH264HwDecoder();
    }
}
