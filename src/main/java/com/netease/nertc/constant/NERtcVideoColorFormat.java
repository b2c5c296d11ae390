/*
 * Video frame color formats: texture 0, I420 1, NV21 2.
 */
package com.netease.nertc.constant;

public interface NERtcVideoColorFormat {

    int NERtcVideoColorTexture = 0;


    int NERtcVideoColorI420 = 1;


    int NERtcVideoColorNV21 = 2;
}
