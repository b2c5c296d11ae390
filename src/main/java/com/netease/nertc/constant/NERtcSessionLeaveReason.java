/*
 * Session leave reasons 0 to 4: normal, failover, update, kick, then timeout.
 */
package com.netease.nertc.constant;

public interface NERtcSessionLeaveReason {

    int kNERtcSessionLeaveNormal = 0;

    int kNERtcSessionLeaveForFailOver = 1;

    int kNERtcSessionLeaveUpdate = 2;

    int kNERtcSessionLeaveForKick = 3;

    int kNERtcSessionLeaveTimeOut = 4;
}
