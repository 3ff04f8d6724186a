/*
 * Holds one header tab group. selected marks the active tab, and order is a nullable position.
 */
package com.ralvetro.data.model.loyalty

open class LoyaltyHeaderGroupDto(
        var title: String? = null,
        var category: String? = null,
        var reportKey: String? = null,
        var deepLink: String? = null,
        var headerKey: String? = null,
        var selected: Boolean = false,
        var order: Int?= null
)
