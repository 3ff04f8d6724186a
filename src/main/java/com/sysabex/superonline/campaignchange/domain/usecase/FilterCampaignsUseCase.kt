/*
 * Keeps only the campaigns that match the selected filter value keys, treating the text before the
 * first "-" in each key as its filter group.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.ralvetro.core.extension.orFalse
import javax.inject.Inject

class FilterCampaignsUseCase @Inject constructor() {
    operator fun invoke(
        campaigns: List<CampaignModel>,
        selectedFilters: List<String>
    ): List<CampaignModel> {
        val filteredItemKeys = selectedFilters
        if (filteredItemKeys.isNotEmpty()) {
            // For example, "commitmentPeriod-12", "commitmentPeriod-24" and "speed-100" group into
            // commitmentPeriod with two keys and speed with one.
            val filterItemKeys = filteredItemKeys.groupBy { itemKey ->
                itemKey.split("-")[0]
            }
            // A campaign is kept only if it matches at least one selected value in every filter group
            return campaigns.filter { campaignModel ->
                filterItemKeys.all { (filterKey, values) ->
                    campaignModel.filters
                        .firstOrNull { it.key == filterKey }
                        ?.values
                        ?.any { filterValue ->
                            values.contains(filterValue.key)
                        }.orFalse()
                }
            }
        }
        // With no selection the list comes back unchanged.
        return campaigns
    }
}
