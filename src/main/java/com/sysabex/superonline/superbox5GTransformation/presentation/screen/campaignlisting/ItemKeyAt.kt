/*
 * Turns a per-campaign key function into the index-based key that lazy lists ask for. The index
 * must be within items.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal class ItemKeyAt(
    private val key: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Any,
    private val items: List<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
