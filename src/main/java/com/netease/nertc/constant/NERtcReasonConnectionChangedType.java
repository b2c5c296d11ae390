/*
 * Reason codes 1 to 11 that accompany connection state changes, with no 0 value. Their trailing
 * comments sort them into leave, room closed, kick and timeout (1 to 4), reconnect triggers (5, 8,
 * 9), reconnect successes (6, 7), and the failures that need no reconnect (10, 11).
 */
package com.netease.nertc.constant;

public interface NERtcReasonConnectionChangedType {

    int kNERtcReasonConnectionChangedLeaveChannel = 1;      //leave 调用导致需要退出

    int kNERtcReasonConnectionChangedChannelClosed = 2;     //房间关闭

    int kNERtcReasonConnectionChangedBeKicked = 3;          //被踢

    int kNERtcReasonConnectionChangedTimeOut = 4;           //超时

    int kNERtcReasonConnectionChangedJoinChannel = 5;       //加入房间，需要重连房间

    int kNERtcReasonConnectionChangedJoinSucceed = 6;       //首次重连成功

    int kNERtcReasonConnectionChangedReJoinSucceed = 7;     //再次重连成功

    int kNERtcReasonConnectionChangedMediaConnectionDisconnected = 8;       //媒体服务器断开，需要重连

    int kNERtcReasonConnectionChangedSignalDisconnected = 9;        //信令服务器断开，需要重连

    int kNERtcReasonConnectionChangedRequestChannelFailed = 10;         //joinChannel 调用时请求channelInfo报错，不需要重连

    int kNERtcReasonConnectionChangedJoinChannelFailed = 11;        //joinChannel 调用异步流程重连超限，不需要重连
}
