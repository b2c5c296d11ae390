/*
 * Integer error and runtime codes, grouped by value range. The groups are: 0 for no error, 30xxx
 * engine, channel and media connection errors, 11xxx channel session errors, 40xxx to 60000 device
 * and capture runtime errors, 20xxx join failures, and small three- and four-digit codes for
 * reservations and live-stream tasks. Every value is distinct, so all of them can be case labels
 * in one switch. As interface fields they are compile-time constants that are inlined into
 * callers, so changing a value requires those callers to be recompiled.
 */
package com.netease.nertc.constant;

public interface NERtcErrorCode {

    /**
     * Zero is the only success value; every other code here is positive.
     */
    int kNERtcNoError = 0;
    int kNERtcErrFatal = 30001;
    int kNERtcErrOutOfMemory = 30002;
    int kNERtcErrInvalidParam = 30003;
    int kNERtcErrNotSupported = 30004;
    int kNERtcErrInvalidState = 30005;
    int kNERtcErrLackOfResource = 30006;
    int kNERtcErrInvalidIndex = 30007;
    int kNERtcErrDeviceNotFound = 30008;
    int kNERtcErrInvalidDeviceSourceID = 30009;
    int kNERtcErrInvalidVideoProfile = 30010;
    int kNERtcErrCreateDeviceSourceFail = 30011;
    int kNERtcErrInvalidRender = 30012;
    int kNERtcErrDevicePreviewAlreadyStarted = 30013;
    int kNERtcErrTransmitPendding = 30014;
    int kNERtcErrConnectFail = 30015;
    int kNERtcErrCreateDumpFileFail = 30016;
    int kNERtcErrStartDumpFail = 30017;

    /**
     * The numbering skips 30018 and 30019; desktop capture codes start at 30020.
     */
    int kNERtcErrDesktopCaptureInvalidState = 30020;
    int kNERtcErrDesktopCaptureInvalidParam = 30021;
    int kNERtcErrDesktopCaptureNotReady = 30022;
    int kNERtcErrUninitialized = 30023;

    /**
     * Channel-level errors take the values 30100 to 30108.
     */
    int kNERtcErrChannelAlreadyJoined = 30100;
    int kNERtcErrChannelNotJoined = 30101;
    int kNERtcErrChannelRepleatedlyLeave = 30102;
    int kNERtcErrRequestJoinChannelFail = 30103;
    int kNERtcErrSessionNotFound = 30104;
    int kNERtcErrUserNotFound = 30105;
    int kNERtcErrInvalidUserID = 30106;
    int kNERtcErrMediaNotStarted = 30107;

    int kNERtcErrSourceNotFound = 30108;


    /**
     * The OS authorization code 30300 stands apart from the 302xx media connection block below.
     */
    int kNERtcErrOSAuthorize = 30300;


    /**
     * These values are not in numeric order (30201 is declared before 30200), so look codes up by
     * name rather than by position.
     */
    int kNERtcErrStreamNotFound = 30201;
    int kNERtcErrConnectionNotFound = 30200;
    int kNERtcErrAddTrackFail = 30202;
    int kNERtcErrTrackNotFound = 30203;
    int kNERtcErrMediaConnectionDisconnected = 30204;
    int kNERtcErrSignalDisconnected = 30205;
    int kNERtcErrServerKicked = 30206;
    int kNERtcErrKickedForRoomClosed = 30207;


    /**
     * The 11xxx codes cover channel start, disconnect, version, close and kick, plus the two
     * values 11400 and 11403.
     */
    int kNERtcErrChannelStartFail = 11000;
    int kNERtcErrChannelDisconnected = 11001;
    int kNERtcErrVersionSelfLow = 11002;
    int kNERtcErrVersionRemoteLow = 11003;
    int kNERtcErrChannelClosed = 11004;
    int kNERtcErrChannelKicked = 11005;
    int kNERtcErrDataError = 11400;
    int kNERtcErrInvalid = 11403;

    /**
     * After 40000, the codes run through init, start and stop for recording (40001 to 40003) and
     * then for playout (40004 to 40006).
     */
    int kNERtcRuntimeErrADMNoAuthorize = 40000;
    int kNERtcRuntimeErrADMInitRecording = 40001;
    int kNERtcRuntimeErrADMStartRecording = 40002;
    int kNERtcRuntimeErrADMStopRecording = 40003;
    int kNERtcRuntimeErrADMInitPlayout = 40004;
    int kNERtcRuntimeErrADMStartPlayout = 40005;
    int kNERtcRuntimeErrADMStopPlayout = 40006;


    /**
     * The VDM codes are split: 50000 and 50001 are here, while camera and screen capturer creation
     * use 40503 and 40504.
     */
    int kNERtcRuntimeErrVDMNoAuthorize = 50000;
    int kNERtcRuntimeErrVDMNotScreenUseSubStream = 50001;

    int kNERtcRuntimeErrVDMCameraCreate = 40503;
    int kNERtcRuntimeErrVDMScreenCapturerCreate = 40504;


    int kNERtcRuntimeErrScreenCaptureNoAuthorize = 60000;



    /**
     * Video capture errors use their own block, 41000 to 41002.
     */
    int kNERtcErrVideoCaptureUnknownError = 41000;
    int kNERtcErrVideoCaptureDisconnected = 41001;
    int kNERtcErrVideoCaptureFreezed = 41002;



    /**
     * Join errors are declared out of numeric order and mix 201xx, 202xx, 204xx and 205xx values.
     */
    int kNERtcErrChannelJoinInvalidParam = 20400;
    int kNERtcErrChannelJoinDesKey = 20401;
    int kNERtcErrChannelJoinTimeOut = 20101;
    int kNERtcErrChannelJoinMeetingModeError = 20102;
    int kNERtcErrChannelJoinRtmpModeError = 20103;
    int kNERtcErrChannelJoinRtmpNodesError = 20104;
    int kNERtcErrChannelJoinRtmpHostError = 20105;
    int kNERtcErrChannelJoinLayoutError = 20208;
    int kNERtcErrChannelJoinRtmpCreateError = 20106;
    int kNERtcErrChannelJoinInvalidRequst = 20417;
    int kNERtcErrChannelServerUnknown = 20500;

    /**
     * Reservation codes are the three-digit values 403, 408, 414, 500 and 600, and none of them
     * equals another constant here.
     */
    int kNERtcErrChannelReservePermissionDenied = 403;
    int kNERtcErrChannelReserveServerFail = 500;
    int kNERtcErrChannelReserveErrorParam = 414;
    int kNERtcErrChannelReserveMoreThanTwoUser = 600;
    int kNERtcErrChannelReserveTimeOut = 408;


    /**
     * Live-stream task codes lie between 1301 and 1512 and are listed out of numeric order.
     */
    int kNERtcErrLsTaskNotFound = 1404;
    int kNERtcErrLsTaskRoomExited = 1401;
    int kNERtcErrLsTaskDuplicateId = 1403;
    int kNERtcErrLsTaskNumLimit = 1402;
    int kNERtcErrLsTaskIsInvaild = 1400;
    int kNERtcErrLsTaskInternalServerErr = 1500;
    int kNERtcErrLsTaskInvalidLayout = 1501;
    int kNERtcErrLsTaskUserPicErr = 1512;
    int kNERtcErrLsTaskRequestInvalid = 1301;
    int kNERtcErrLsTaskRequestErr = 1417;
}
