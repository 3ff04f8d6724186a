/*
 * Immutable screen state for the invitation flow: the channel defaults to TO_APP and both invite
 * buttons start hidden until the CMS values are read.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels

import com.ralvetro.android.onlineislem.ui.main.invitation.InvitationNavScreens

data class WhereToInviteViewModelUIState(
    val route: InvitationNavScreens? = null,
    val whereToInviteEnum: WhereToInviteEnum? = WhereToInviteEnum.TO_APP,
    val isInviteSysabexButtonVisible: Boolean = false,
    val isInviteAppButtonVisible: Boolean = false
)
