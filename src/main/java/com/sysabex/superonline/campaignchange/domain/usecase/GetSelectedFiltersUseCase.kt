/*
 * Builds the list of filter values that should appear as selected for a campaign category. It asks
 * CreateFiltersUseCase for the grouped filters and flattens every group into its values. It keeps
 * only the values whose key is in selectedFilters and returns them marked as selected.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject

class GetSelectedFiltersUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val createFiltersUseCase: CreateFiltersUseCase
) {
    /**
     * filterGroupOrder defaults to the CMS value split on commas, so "a,b" becomes ["a","b"].
     * Because it comes before selectedFilters, callers that omit it must pass selectedFilters by
     * name.
     */
    operator fun invoke(
        category: String,
        campaigns: List<CampaignModel>,
        filterGroupOrder: List<String> = cmsHelper.getSolKey("campaignChange.filterGroup.order")
            .split(","),
        selectedFilters: List<String>
    ): List<FilterValueItem> {
        // Values keep the group order that CreateFiltersUseCase produces. A selected key with no
        // matching value is dropped, and a key found in two groups yields two items.
        val allFilters: List<FilterValueItem> =
            createFiltersUseCase.invoke(category, campaigns, filterGroupOrder)
                .flatMap { it.values }
                .filter { it.key in selectedFilters }
        // copy builds new items with isSelected set to true and leaves the items from
        // CreateFiltersUseCase unchanged.
        return allFilters.map { it.copy(isSelected = true) }
    }
}
