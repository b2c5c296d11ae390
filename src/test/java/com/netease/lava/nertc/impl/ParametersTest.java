/*
 * Checks how NERtcParameters, with typed and raw keys alike, become the single JSON string the
 * engine receives. That string is read back as the first entry the shadow engine recorded. The
 * local preview mirror key never enters the JSON; it becomes a separate setLocalVideoMirrorMode
 * call instead. The back-door configuration is merged with other raw keys and nested as a string.
 * Null, empty or malformed input sends nothing.
 */
package com.netease.lava.nertc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.nertc.engine.ShadowNERtcEngine;

import org.json.JSONObject;
import org.junit.Test;

public class ParametersTest extends RtcTest {

    /**
     * Parses the first recorded JSON, so it fails if setParameters sent nothing in this test.
     */
    private static JSONObject sent() throws Exception {
        return new JSONObject(ShadowNERtcEngine.parametersJson().get(0));
    }

    @Test
    public void typedAndRawKeysBecomeOneJson() throws Exception {
        NERtcParameters params = new NERtcParameters();
        params.setBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, false);
        params.setBoolean(NERtcParameters.KEY_SERVER_RECORD_AUDIO, true);
        params.setBoolean(NERtcParameters.KEY_SERVER_RECORD_VIDEO, false);
        params.setBoolean(NERtcParameters.KEY_SERVER_RECORD_SPEAKER, true);
        params.setInteger(NERtcParameters.KEY_SERVER_RECORD_MODE, 2);
        // The codec mode strings become booleans: hardware gives true for the encode preference,
        // and software gives false for decode.
        params.setString(NERtcParameters.KEY_VIDEO_ENCODE_MODE, "media_codec_hardware");
        params.setString(NERtcParameters.KEY_VIDEO_DECODE_MODE, "media_codec_software");
        params.setBoolean(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true);
        params.setBoolean(NERtcParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR, false);
        // Raw keys are renamed to engine keys as well, as the expected object shows.
        params.getRawParameters().setInteger("key_video_send_mode", 3);
        params.getRawParameters().setBoolean("key_audio_aec_enable", true);
        params.getRawParameters().setInteger("key_video_camera_type", 1);

        rtc.setParameters(params);

        JSONObject expected = new JSONObject()
                .put("kNERtcKeyAutoSubscribeAudio", false)
                .put("kNERtcKeyRecordAudioEnabled", true)
                .put("kNERtcKeyRecordVideoEnabled", false)
                .put("kNERtcKeyRecordHostEnabled", true)
                .put("kNERtcKeyRecordType", 2)
                .put("kNERtcKeyVideoPreferHWEncode", true)
                .put("kNERtcKeyVideoPreferHWDecode", false)
                .put("kNERtcKeyPublishSelfStreamEnabled", true)
                .put("kNERtcKeyVideoSendOnPubType", 3)
                .put("kNERtcKeyAudioProcessingAECEnable", true)
                .put("kNERtcKeyCameraType", 1);
        JSONObject json = sent();
        // Comparing the lengths first means an extra key in the sent JSON fails the test even when
        // every expected key matches.
        assertEquals(expected.length(), json.length());
        for (java.util.Iterator<String> keys = expected.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, expected.get(key), json.get(key));
        }
        // The mirror key stays out of the JSON: false becomes mirror mode 2, and below, true
        // becomes 1.
        assertEquals(2, kept("setLocalVideoMirrorMode"));

        params = new NERtcParameters();
        params.setBoolean(NERtcParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR, true);
        rtc.setParameters(params);
        assertEquals(1, kept("setLocalVideoMirrorMode"));
    }

    @Test
    public void backDoorInfoMergesAndIsNestedAsAString() throws Exception {
        NERtcParameters params = new NERtcParameters();
        // The raw back-door string holds its own JSON, and the entries set after it override or
        // add to its keys.
        params.getRawParameters().setString("key_back_door_configure_info", "{\"turn_server\":\"old\",\"debug\":1}");
        params.getRawParameters().setBoolean("key_data_encrypt_mode", true);
        params.getRawParameters().setString("key_media_server_uri", "turn://media");
        params.getRawParameters().setInteger("key_video_send_mode", 4);

        rtc.setParameters(params);

        JSONObject json = sent();
        // Only one key results. The media server URI replaces turn_server, and the encrypt flag
        // becomes encrypt_enabled inside the back-door object. Send mode 4 adds nothing, unlike 3
        // in the test above.
        assertEquals(1, json.length());
        // The back-door value is a string holding JSON, so it is parsed a second time; debug
        // survives the merge.
        JSONObject backDoor = new JSONObject(json.getString("kNERtcBackDoorConfigureInfo"));
        assertEquals("turn://media", backDoor.getString("turn_server"));
        assertTrue(backDoor.getBoolean("encrypt_enabled"));
        assertEquals(1, backDoor.getInt("debug"));
    }

    @Test
    public void nullEmptyOrMalformedParametersSendNothing() {
        // Null and empty parameters return without sending anything.
        rtc.setParameters(null);
        rtc.setParameters(new NERtcParameters());
        NERtcParameters malformed = new NERtcParameters();
        malformed.getRawParameters().setString("key_back_door_configure_info", "{not json");
        malformed.setBoolean(NERtcParameters.KEY_AUTO_SUBSCRIBE_AUDIO, true);
        // The malformed back-door string throws, and the typed key set beside it is not sent
        // either, so no partly built JSON reaches the engine.
        assertThrows(IllegalArgumentException.class, () -> rtc.setParameters(malformed));

        assertEquals(0, ShadowNERtcEngine.parametersJson().size());
        // The shadow's kept returns null for a call that was never made.
        assertNull(ShadowNERtcEngine.kept("setLocalVideoMirrorMode"));
    }
}
