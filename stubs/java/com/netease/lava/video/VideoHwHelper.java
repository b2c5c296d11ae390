/*
 * Stand-in for the media library's VideoHwHelper: asks MediaCodecList whether the device has a
 * hardware H.264 encoder or decoder.
 */
package com.netease.lava.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class VideoHwHelper {
    private static final String H264_MIME = "video/avc";

    public static boolean hasH264HwEncoder() {
        return hasH264Hw(true);
    }

    public static boolean hasH264HwDecoder() {
        return hasH264Hw(false);
    }

    private static boolean hasH264Hw(boolean encoder) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() != encoder || !info.isHardwareAccelerated()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (H264_MIME.equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
