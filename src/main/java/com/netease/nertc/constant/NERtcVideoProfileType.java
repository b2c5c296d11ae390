package com.netease.nertc.constant;

/**
 * kNERtcVideoProfileMAX shares the value 4 with kNERtcVideoProfileHD1080P, so valid profiles run 0
 * to 4, and kNERtcVideoProfileNone (5) lies outside that range.
 */
public interface NERtcVideoProfileType {
    /**
     * Lowest video profile
     * <p>
     * - 最低视频质量
     */
    int kNERtcVideoProfileLowest      = 0;

    /**
     * Low video profile
     * <p>
     * - 低视频质量
     */
    int kNERtcVideoProfileLow         = 1;

    /**
     * Standard video profile
     * <p>
     * - 标准视频质量
     */
    int kNERtcVideoProfileStandard    = 2;

    /**
     * HD 720P video profile
     * <p>
     * - 720P 高清视频质量
     */
    int kNERtcVideoProfileHD720P      = 3;

    /**
     * HD 1080P video profile
     * <p>
     * - 1080P 高清视频质量
     */
    int kNERtcVideoProfileHD1080P     = 4;

    /**
     * The maximum profile value
     * <p>
     * - 参数值的最大值
     */
    int kNERtcVideoProfileMAX = 4;

    /**
     * Indicates that no profile is set
     * <p>
     * - 表示没有设置profile
     */
    int kNERtcVideoProfileNone = 5;

}
