/*
 * Operating system categories numbered 1 to 4; no code has the value 0.
 */
package com.netease.nertc.constant;

public interface NERtcOSCategory {
    int kNERtcOSiOS = 1;       
    int kNERtcOSAndroid = 2;   
    int kNERtcOSPC = 3;        
    int kNERtcOSWebRTC = 4;    
}
