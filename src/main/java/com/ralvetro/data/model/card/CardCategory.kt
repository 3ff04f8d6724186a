/*
 * Lists card categories; valueOfByUniqueKey matches names exactly and returns null instead of
 * throwing for unknown keys.
 */
package com.ralvetro.data.model.card

enum class CardCategory {
    PACKAGE_TARIFF,
    SHOP,
    APPLICATIONS,
    SOL_POPULAR_CAMPAIGN,
    SOL_SHOP_HOMESERVICE,
    MY_ACCOUNT;

    companion object {
        fun valueOfByUniqueKey(uniqueKey: String): CardCategory? = entries.find { it.name == uniqueKey }
    }
}
