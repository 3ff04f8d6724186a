/*
 * Groups navigation destination ids into kinds of nested page and answers whether an id belongs to
 * any of them. isNestedPage is a null check on fromDestinationId, which searches the lazily built
 * list of kinds.
 */
package com.ralvetro.android.onlineislem.ui.main.navigation

import com.ralvetro.android.onlineislem.R

sealed class NestedPages(val destinationIds: Set<Int>) {

    data object PassageLanding : NestedPages(
        setOf(
            R.id.navigation_passage_landing_page_home,
            R.id.navigation_passage_landing_page_category,
            R.id.navigation_passage_landing_page_favorite,
            R.id.navigation_passage_landing_page_basket,
            R.id.navigation_passage_landing_page_opportunities
        )
    )

    companion object {
        private val allTypes: List<NestedPages> by lazy {
            listOf(
                PassageLanding
            )
        }

        fun fromDestinationId(destinationId: Int?): NestedPages? {
            if (destinationId == null) return null

            // Returns the first kind whose set contains the id, or null when no set contains it.
            return allTypes.find { destinationId in it.destinationIds }
        }

        fun isNestedPage(destinationId: Int?): Boolean {
            return fromDestinationId(destinationId) != null
        }
    }
}
