/*
 * Stand-in for the media library's HardwareVideoEncoder: only the screen-cast switch, which it
 * keeps; it encodes nothing.
 */
package com.netease.lava.webrtc;

public class HardwareVideoEncoder {
    private static volatile boolean sScreenCast;

    public static void setScreenCast(boolean screenCast) {
        sScreenCast = screenCast;
    }
}
