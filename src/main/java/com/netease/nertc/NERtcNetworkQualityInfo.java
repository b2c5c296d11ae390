/*
 * Carries one uid with its tx and rx quality values, as one entry of the array
 * NERtcMediaStatsObserver.onNetworkQuality receives.
 */
package com.netease.nertc;

public class NERtcNetworkQualityInfo {

    public long uid;
    public int txQuality;
    public int rxQuality;

    // The private setters are called from native code.
    private void setUid(long uid) {
        this.uid = uid;
    }

    private void setTxQuality(int txQuality) {
        this.txQuality = txQuality;
    }

    private void setRxQuality(int rxQuality) {
        this.rxQuality = rxQuality;
    }
}
