/*
 * One product image with its color strings and badge styling, where badge visibility comes from
 * the badge text.
 */
package com.sysabex.passage.uicomponents.model.productcard

import com.sysabex.passage.uicomponents.components.util.BodyBadgeType

data class ProductImageItem(
    val imageUrl: String,
    val colors: List<String>,
    val bodyBadgeText: String,
    val bodyBadgeTextColor: String,
    val bodyBadgeBackgroundColor: String,
    val bodyBadgeType: BodyBadgeType
) {
    /**
     * Recomputed on each read, so an empty bodyBadgeText hides the badge.
     */
    val showBadge: Boolean
        get() = bodyBadgeText.isNotEmpty()
}
