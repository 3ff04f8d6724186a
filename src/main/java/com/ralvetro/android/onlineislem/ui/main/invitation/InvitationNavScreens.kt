/*
 * Defines the closed set of invitation navigation destinations, each carrying its route string.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

sealed class InvitationNavScreens(val route: String) {
    /**
     * The route is a template whose arg0 query placeholder must be filled in before navigating.
     */
    data object ChooseToInvite :
        InvitationNavScreens("/chooseToInviteScreenRoute?arg0={arg0}")

    data object ChooseWhereToInviteScreen :
        InvitationNavScreens("chooseWhereToInviteScreenRoute")
}
