/*
 * Stores lists of filter cards under a String key, and clears every stored list at once.
 */
package com.sysabex.superonline.campaignchange.domain.repository

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem

interface FilterRepository {
    fun setFilterItems(key: String, filters: List<FilterCardItem>)
    fun getFilterItems(key: String): List<FilterCardItem>
    fun clearFilterItems()
}
