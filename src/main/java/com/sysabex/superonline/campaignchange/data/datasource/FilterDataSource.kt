/*
 * Caches filter card lists per string key in a mutable map for the life of the instance; setting a
 * key overwrites its list and clearing drops every key.
 */
package com.sysabex.superonline.campaignchange.data.datasource

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import javax.inject.Inject

class FilterDataSource @Inject constructor() {

    private val filterItems = mutableMapOf<String, List<FilterCardItem>>()

    /**
     * An unknown key yields an empty list, so a key never set looks the same as one set to an
     * empty list.
     */
    fun getFilterItems(key: String): List<FilterCardItem> =
        filterItems[key] ?: emptyList()

    fun setFilterItems(key: String, filters: List<FilterCardItem>) {
        filterItems[key] = filters
    }

    fun clearFilterItems() {
        filterItems.clear()
    }
}
