/*
 * Converts between tab header keys and GiftBox routes through GiftBoxHeaderKey lookups.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

/**
 * An unmatched key yields GiftBoxRoute.
 */
fun getRouteFromTabHeaderKey(tabHeaderKey: String): GiftBoxNavigationRoutes {
    return GiftBoxHeaderKey.fromKey(tabHeaderKey)?.let { GiftBoxHeaderKey.getRoute(it) } ?: GiftBoxNavigationRoutes.GiftBoxRoute
}

/**
 * Null when nothing matches.
 */
fun getHeaderKeyFromRouteClass(routeClass: String?): String? {
    return GiftBoxHeaderKey.fromRouteClass(routeClass)?.key
}
