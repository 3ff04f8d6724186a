/*
 * Defines a closed set of argument-free navigation destinations as data objects, each serializable
 * through kotlinx.serialization, so a `when` over the sealed parent must cover every destination.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import kotlinx.serialization.Serializable

sealed class GiftBoxNavigationRoutes {
    @Serializable
    data object GiftBoxRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxPrivilegeRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxCorporateRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxBizPlusRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxGoldMembershipRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxBountyHuntersRoute : GiftBoxNavigationRoutes()

    @Serializable
    data object GiftBoxTumbaraRoute : GiftBoxNavigationRoutes()

    /**
     * As a data object, this route carries no URL or other parameter.
     */
    @Serializable
    data object GiftBoxWebViewRoute : GiftBoxNavigationRoutes()
}
