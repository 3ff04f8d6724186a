/*
 * Defines the money box flow's serializable navigation destinations as a sealed set of singleton
 * objects, so code that handles routes can match on them exhaustively.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation

import kotlinx.serialization.Serializable

sealed class MoneyBoxNavigationRoutes {
    @Serializable
    data object MoneyBoxLandingRoute : MoneyBoxNavigationRoutes()

    @Serializable
    data object MoneyBoxListRoute : MoneyBoxNavigationRoutes()

    @Serializable
    data object MoneyBoxHistoryRoute : MoneyBoxNavigationRoutes()
}
