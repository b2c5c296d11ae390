/*
 * String keys for engine parameters. Each key's text equals its own constant name, so typing the
 * literal or using the constant gives the same string. The keys fall into groups for logging,
 * video capture and coding, audio processing, camera, audio subscription, headset and bluetooth
 * handling, recording and publishing, and one configure-info key.
 */
package com.netease.nertc.constant;

public interface NERtcParameterKey {


    /**
     * A constant's name and its string must be renamed together; code that matches the literal
     * text breaks if only one of them changes.
     */
    String kNERtcKeyLogLevel = "kNERtcKeyLogLevel";


    String kNERtcKeyVideoCaptureObserverEnabled = "kNERtcKeyVideoCaptureObserverEnabled";

    /**
     * Like every key here, this is a compile-time String constant, so callers hold the inlined
     * text rather than a reference to this field.
     */
    String kNERtcKeyCallbackCapturedVideoFrameTextureWithI420 = "kNERtcKeyCallbackCapturedVideoFrameTextureWithI420";

    String kNERtcKeyVideoPreferHWEncode = "kNERtcKeyVideoPreferHWEncode";

    String kNERtcKeyVideoPreferHWDecode = "kNERtcKeyVideoPreferHWDecode";

    String kNERtcKeyVideoPreferMetalRender = "kNERtcKeyVideoPreferMetalRender";

    String kNERtcKeyVideoSendOnPubType = "kNERtcKeyVideoSendOnPubType";

    String kNERtcKeyVideoStartWithBackCamera = "kNERtcKeyVideoStartWithBackCamera";


    /**
     * The audio processing keys share the kNERtcKeyAudioProcessing prefix, except
     * kNERtcKeyAudioAECLowLevelEnable, whose name and text both leave out "Processing".
     */
    String kNERtcKeyAudioProcessingAECEnable = "kNERtcKeyAudioProcessingAECEnable";

    String kNERtcKeyAudioProcessingAGCEnable = "kNERtcKeyAudioProcessingAGCEnable";

    String kNERtcKeyAudioProcessingNSEnable = "kNERtcKeyAudioProcessingNSEnable";

    String kNERtcKeyAudioProcessingAINSEnable = "kNERtcKeyAudioProcessingAINSEnable";

    String kNERtcKeyAudioProcessingEarphone = "kNERtcKeyAudioProcessingEarphone";

    String kNERtcKeyAudioProcessingExternalAudioMixEnable = "kNERtcKeyAudioProcessingExternalAudioMixEnable";

    String kNERtcKeyAudioAECLowLevelEnable = "kNERtcKeyAudioAECLowLevelEnable";


    String kNERtcKeyCameraType = "kNERtcKeyCameraType";


    String kNERtcKeyAutoSubscribeAudio = "kNERtcKeyAutoSubscribeAudio";


    /**
     * These two keys sit in one group with no blank line between them, unlike most of the other
     * keys.
     */
    String kNERtcKeyDisableSWAECOnHeadset = "kNERtcKeyDisableSWAECOnHeadset";
    String kNERtcKeyDisableOverrideSpeakerOnReceiver = "kNERtcKeyDisableOverrideSpeakerOnReceiver";


    String kNERtcKeyBluetoothSCO = "kNERtcKeyBluetoothSCO";


    /**
     * The five recording and publishing keys form the largest group of adjacent declarations in
     * this interface.
     */
    String kNERtcKeyRecordAudioEnabled = "kNERtcKeyRecordAudioEnabled";
    String kNERtcKeyRecordVideoEnabled = "kNERtcKeyRecordVideoEnabled";
    String kNERtcKeyRecordHostEnabled = "kNERtcKeyRecordHostEnabled";
    String kNERtcKeyRecordType = "kNERtcKeyRecordType";
    String kNERtcKeyPublishSelfStreamEnabled = "kNERtcKeyPublishSelfStreamEnabled";


    /**
     * This key alone uses the kNERtcBackDoor prefix instead of kNERtcKey.
     */
    String kNERtcBackDoorConfigureInfo = "kNERtcBackDoorConfigureInfo";
}
