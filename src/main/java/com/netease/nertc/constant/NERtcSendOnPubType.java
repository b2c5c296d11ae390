/*
 * Send-on-publish choices: none 0, high 1, low 2, all 3.
 */
package com.netease.nertc.constant;

public interface NERtcSendOnPubType {

    int kNERtcSendOnPubNone = 0;

    int kNERtcSendOnPubHigh = 1;

    int kNERtcSendOnPubLow = 2;

    int kNERtcSendOnPubAll = 3;
}
