/*
 * Turns a per-campaign content-type function into the index-based form that lazy lists call,
 * looking up the campaign in items.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

internal class ItemContentTypeAt(
    private val contentType: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Any?,
    private val items: List<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
