/*
 * Client role codes: broadcaster 0, audience 1.
 */
package com.netease.nertc.constant;

public interface NERtcClientRole {

    int kNERtcClientRoleBroadcaster = 0;

    int kNERtcClientRoleAudience = 1;
}
