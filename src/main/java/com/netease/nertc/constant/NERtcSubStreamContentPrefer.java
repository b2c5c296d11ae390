/*
 * Substream content preference: motion 0, details 1.
 */
package com.netease.nertc.constant;

public interface NERtcSubStreamContentPrefer {
    int kNERtcSubStreamContentPreferMotion = 0;  
    int kNERtcSubStreamContentPreferDetails = 1; 
}
