/*
 * Orders mapped campaigns by their priority, treating zero, negative and missing priorities all as
 * null before handing them to the wrapped comparator.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal class MappedCampaignComparator(
    private val comparator: Comparator<in Int?>
) : Comparator<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel> {
    /**
     * With priorities 3, 0 and null, 0 and null compare as equal, and the wrapped comparator
     * decides where nulls go.
     */
    override fun compare(
        o1: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel,
        o2: Superbox5GListingScreenViewModel.MappedCampaignCardUiModel
    ): Int = comparator.compare(
        o1.campaignCardUIModel.priority?.takeIf { it > 0 },
        o2.campaignCardUIModel.priority?.takeIf { it > 0 })
}
