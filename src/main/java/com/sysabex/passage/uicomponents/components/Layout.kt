/*
 * Lists the component layouts, each with a string value equal to its name. Each layout also
 * carries flags for whether the layout has a favorite button and whether it has stock.
 */
package com.sysabex.passage.uicomponents.components

import com.ralvetro.core.util.ValueEnum

/**
 * hasStock defaults to false, so entries that pass only the favorite flag have no stock.
 */
public enum class Layout(
    override val value: String,
    public val hasFavoriteButton: Boolean,
    public val hasStock: Boolean = false,
) : ValueEnum<String> {
    BANNER_MINI("BANNER_MINI", false),
    BANNER_BIG("BANNER_BIG", false),
    CARD_STORY("CARD_STORY", false),
    CARD_GRID("CARD_GRID", false),
    CARD_PRODUCT_VERTICAL("CARD_PRODUCT_VERTICAL", true, true),
    CARD_PRODUCT_HORIZONTAL("CARD_PRODUCT_HORIZONTAL", true, true),
    CARD_PRODUCT_HORIZONTAL_SLIDER("CARD_PRODUCT_HORIZONTAL_SLIDER", true, true),
    CARD_ROW("CARD_ROW", false),
    CARD_HORIZONTAL("CARD_HORIZONTAL", false),
    BANNER_SECONDARY("BANNER_SECONDARY", false),
    /**
     * This entry has a favorite button but no stock, unlike its grid variant.
     */
    CARD_CATEGORIZED_PRODUCTS("CARD_CATEGORIZED_PRODUCTS", true),
    CARD_CATEGORIZED_PRODUCTS_GRID("CARD_CATEGORIZED_PRODUCTS_GRID", true, true),
    /**
     * This entry has stock but no favorite button, the reverse of the categorized-products entry
     * above.
     */
    CARD_VERTICAL("CARD_VERTICAL", false, true),
    CARD_BLOG("CARD_BLOG", false),
    CARD_CONDITION("CARD_CONDITION", false),
    COUPON("COUPON", false),
    HERO_BANNER("HERO_BANNER", false),
}
