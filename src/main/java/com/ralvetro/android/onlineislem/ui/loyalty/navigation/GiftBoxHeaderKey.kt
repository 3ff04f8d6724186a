/*
 * Links each gift box header key string to a navigation destination in both directions. fromKey
 * turns a key string into a constant, getRoute turns a constant into its route object, and
 * fromRouteClass turns a route's class name back into the constant.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

/**
 * routeClass must equal the simple class name of the route that routeMap gives the same constant,
 * or fromRouteClass will not find that constant.
 */
enum class GiftBoxHeaderKey(val key: String, val routeClass: String) {
    ITEM_TYPE_PRIVILEGE("privilege", "GiftBoxPrivilegeRoute"),
    ITEM_TYPE_CORP("giftcorporate", "GiftBoxWebViewRoute"),
    ITEM_TYPE_CORP_BENEFIT("corpbenefit", "GiftBoxCorporateRoute"),
    ITEM_TYPE_GOLD("goldmembership", "GiftBoxGoldMembershipRoute"),
    ITEM_TYPE_BOUNTY_HUNTERS("bountyhunters", "GiftBoxBountyHuntersRoute"),
    ITEM_TYPE_ELIGIBLE("gifteligible", "GiftBoxRoute"),
    ITEM_TYPE_BIZ_PLUS("turkcellbizplus", "GiftBoxBizPlusRoute"),
    ITEM_TYPE_TUMBARA("tumbara", "GiftBoxTumbaraRoute");

    companion object {
        /**
         * Matching is exact and case-sensitive, and a key with no match gives null.
         */
        fun fromKey(key: String): GiftBoxHeaderKey? = entries.find { it.key == key }

        /**
         * Maps the given header key to its GiftBoxNavigationRoutes, falling back to GiftBoxRoute.
         */
        fun getRoute(headerKey: GiftBoxHeaderKey): GiftBoxNavigationRoutes {
            return routeMap[headerKey] ?: GiftBoxNavigationRoutes.GiftBoxRoute
        }

        /**
         * Every constant has an entry, so getRoute uses its fallback only for a constant added
         * without one.
         */
        private val routeMap: Map<GiftBoxHeaderKey, com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes> = mapOf(
            ITEM_TYPE_PRIVILEGE to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxPrivilegeRoute,
            ITEM_TYPE_CORP to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxWebViewRoute,
            ITEM_TYPE_CORP_BENEFIT to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxCorporateRoute,
            ITEM_TYPE_GOLD to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxGoldMembershipRoute,
            ITEM_TYPE_BOUNTY_HUNTERS to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxBountyHuntersRoute,
            ITEM_TYPE_ELIGIBLE to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxRoute,
            ITEM_TYPE_BIZ_PLUS to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxBizPlusRoute,
            ITEM_TYPE_TUMBARA to com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxNavigationRoutes.GiftBoxTumbaraRoute,
        )

        fun fromRouteClass(routeClass: String?): GiftBoxHeaderKey? {
            // Drops any package prefix, so "a.b.GiftBoxRoute" becomes "GiftBoxRoute" and yields
            // ITEM_TYPE_ELIGIBLE; a null input stays null and matches nothing.
            val simpleName = routeClass?.substringAfterLast('.')
            return entries.find { it.routeClass == simpleName }
        }
    }
}
