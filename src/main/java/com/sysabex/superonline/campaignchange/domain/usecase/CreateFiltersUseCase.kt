/*
 * Builds the filter groups for one campaign category from the campaigns' own filters, adds a count
 * to each value and caches the result in FilterRepository. A non-empty cached list for the
 * category is returned as is, ignoring the campaigns passed in, so the repository must be cleared
 * before new campaigns can change the filters.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.repository.FilterRepository
import javax.inject.Inject

class CreateFiltersUseCase @Inject constructor(private val filterRepository: FilterRepository) {
    operator fun invoke(
        category: String,
        campaigns: List<CampaignModel>,
        filterGroupOrder: List<String>
    ): List<FilterCardItem> {
        val localStored = filterRepository.getFilterItems(category)
        if (localStored.isNotEmpty()) {
            return localStored
        }
        val filters = campaigns.flatMap { it.filters }
        // Counts every occurrence across all campaigns, so if two campaigns each list
        // "commitmentPeriod-12" its amount becomes 2.
        val counts = filters
            .flatMap { it.values }
            .groupingBy { it.key.orEmpty() }
            .eachCount()

        val filterCardItems = filters
            .groupBy { it.key }
            .mapNotNull { (key, group) ->
                val filterTitle = group.map { it.name }.first()
                var filterItems = group.flatMap { it.values }
                    .distinctBy { it.key }
                    .map { filterItem ->
                        filterItem.copy(amount = counts.get(filterItem.key))
                    }
                // Commitment period keys carry the period as the number after "-"
                if (key == "commitmentPeriod") {
                    // For example, "commitmentPeriod-24" sorts before "commitmentPeriod-12", and
                    // keys without a number come first.
                    filterItems = filterItems.sortedByDescending {
                        it.key?.split("-")?.getOrNull(1)?.toIntOrNull() ?: Int.MAX_VALUE
                    }
                }
                FilterCardItem(key = key, name = filterTitle, values = filterItems)
                    .takeIf { it.values.isNotEmpty() }
            }
            .sortedBy { filterGroupOrder.indexOf(it.key) }

        // An empty result is stored too, but since the cache check skips empty lists, the next
        // call rebuilds it.
        return filterCardItems.also { newList ->
            filterRepository.setFilterItems(category, newList)
        }
    }
}
