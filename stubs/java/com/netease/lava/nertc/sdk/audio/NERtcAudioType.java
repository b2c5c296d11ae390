/*
 * Stand-in for the platform SDK's NERtcAudioType, by the engine's codes
 * (com.netease.nertc.constant.NERtcAudioType).
 */
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioType {
    PCM16(0);

    private final int mValue;

    NERtcAudioType(int value) {
        mValue = value;
    }

    /**
     * The type with this engine code, or null for a code that has none.
     */
    public static NERtcAudioType find(int value) {
        for (NERtcAudioType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return null;
    }
}
