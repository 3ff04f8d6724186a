/*
 * Implements FilterRepository by passing every call, unchanged, to the injected FilterDataSource.
 * Keying, storage and clearing therefore behave exactly as that data source does, and the
 * repository adds no caching or checks of its own.
 */
package com.sysabex.superonline.campaignchange.data.repository

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.superonline.campaignchange.data.datasource.FilterDataSource
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository
import javax.inject.Inject

/**
 * Filter repository implementation
 * Delegates storage to FilterDataSource
 */
class FilterRepositoryImpl @Inject constructor(
    private val filterDataSource: FilterDataSource
) : FilterRepository {
    
    override fun getFilterItems(key: String): List<FilterCardItem> {
        return filterDataSource.getFilterItems(key)
    }
    
    override fun setFilterItems(key: String, filters: List<FilterCardItem>) {
        filterDataSource.setFilterItems(key, filters)
    }
    
    /**
     * Takes no key, unlike the getter and setter, so the data source alone decides what a clear
     * covers.
     */
    override fun clearFilterItems() {
        filterDataSource.clearFilterItems()
    }
}
