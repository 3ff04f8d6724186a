/*
 * Declares the single call that injects dependencies into an InvitationActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation;

public interface InvitationActivity_GeneratedInjector {
    void injectInvitationActivity(InvitationActivity invitationActivity);
}
