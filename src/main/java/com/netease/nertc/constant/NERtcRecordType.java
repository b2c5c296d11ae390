/*
 * Recording types: all 0, mix 1, single 2.
 */
package com.netease.nertc.constant;

public interface NERtcRecordType {

    int kNERtcRecordTypeAll = 0;

    int kNERtcRecordTypeMix = 1;

    int kNERtcRecordTypeSingle = 2;
}
