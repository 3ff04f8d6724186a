package com.sysabex.superonline.superbox5GTransformation.domain.util

/**
 * Sıralama seçeneklerini merkezi olarak yöneten enum.
 */
enum class Superbox5GSortOption(val sortBy: String, val cmsKey: String) {
    /**
     * sortBy is matched by fromSortBy, and cmsKey looks up the display label. Changing either
     * string breaks that matching or that label.
     */
    RECOMMENDED("RECOMMENDED", "campaignChange.5G.sorting.recommended.label"),
    PRICE_ASC("PRICE_ASC", "campaignChange.5G.sorting.price.asc.label"),
    PRICE_DESC("PRICE_DESC", "campaignChange.5G.sorting.price.desc.label"),
    DATA_ASC("DATA_ASC", "campaignChange.5G.sorting.quota.asc.label"),
    DATA_DESC("DATA_DESC", "campaignChange.5G.sorting.quota.desc.label");

    companion object {
        /**
         * sortBy string değerini enum'a çevirir.
         * Uyumsuz durumda default olarak RECOMMENDED döner.
         */
        fun fromSortBy(sortBy: String): Superbox5GSortOption {
            // Matching is exact and case-sensitive, so "price_asc" or an empty string falls back
            // to RECOMMENDED.
            return entries.find { it.sortBy == sortBy } ?: RECOMMENDED
        }
    }
}
