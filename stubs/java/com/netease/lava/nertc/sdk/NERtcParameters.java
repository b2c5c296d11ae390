/*
 * Stand-in for the platform SDK's NERtcParameters: typed keys whose values live in the raw
 * RtcParameters under the same "key_..." names that NERtcImplementation.setParameters looks up.
 */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.impl.RtcParameters;

public class NERtcParameters {

    public static final class Key<T> {
        private final String mName;

        private Key(String name) {
            mName = name;
        }

        public String name() {
            return mName;
        }
    }

    public static final Key<Boolean> KEY_AUTO_SUBSCRIBE_AUDIO = new Key<>("key_auto_subscribe_audio");
    public static final Key<Boolean> KEY_VIDEO_LOCAL_PREVIEW_MIRROR = new Key<>("key_video_local_preview_mirror");
    public static final Key<Boolean> KEY_SERVER_RECORD_AUDIO = new Key<>("key_server_record_audio");
    public static final Key<Boolean> KEY_SERVER_RECORD_VIDEO = new Key<>("key_server_record_video");
    public static final Key<Boolean> KEY_SERVER_RECORD_SPEAKER = new Key<>("key_server_record_speaker");
    public static final Key<Integer> KEY_SERVER_RECORD_MODE = new Key<>("key_server_record_mode");
    public static final Key<String> KEY_VIDEO_ENCODE_MODE = new Key<>("key_video_encode_mode");
    public static final Key<String> KEY_VIDEO_DECODE_MODE = new Key<>("key_video_decode_mode");
    public static final Key<Boolean> KEY_PUBLISH_SELF_STREAM = new Key<>("key_publish_self_stream");

    private final RtcParameters mRawParameters = new RtcParameters();

    public RtcParameters getRawParameters() {
        return mRawParameters;
    }

    public void setBoolean(Key<Boolean> key, boolean value) {
        mRawParameters.setBoolean(key.name(), value);
    }

    public boolean getBoolean(Key<Boolean> key) {
        return mRawParameters.getBoolean(key.name());
    }

    public void setInteger(Key<Integer> key, int value) {
        mRawParameters.setInteger(key.name(), value);
    }

    public int getInteger(Key<Integer> key) {
        return mRawParameters.getInteger(key.name());
    }

    public void setString(Key<String> key, String value) {
        mRawParameters.setString(key.name(), value);
    }

    public String getString(Key<String> key) {
        return mRawParameters.getString(key.name());
    }

    @Override
    public String toString() {
        return mRawParameters.toString();
    }
}
