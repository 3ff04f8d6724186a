/*
 * Fills a LazyColumn with one item per campaign in the UI state's editedList. Each item gets its
 * cardId as key, a null content type and a CampaignCard body.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.compose.foundation.lazy.LazyListScope

internal class CampaignListScope(
    private val uiState: Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState,
    private val onCampaignCardClick: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit
) : ((LazyListScope) -> Unit) {

    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once, so the count, keys, content types and card bodies all index the
        // same list.
        val editedList = uiState.editedList
        with(lazyColumn) {
            // Compose requires lazy-list keys to be unique, so two campaigns in editedList with
            // the same cardId would make the list fail.
            items(
                count = editedList.size,
                key = ItemKeyAt(
                    key = CampaignCardIdSelector,
                    items = editedList
                ),
                contentType = ItemContentTypeAt(
                    contentType = NullContentType,
                    items = editedList
                ),
                itemContent = CampaignItemContent(
                    items = editedList,
                    onCampaignCardClick = onCampaignCardClick
                )
            )
        }
    }
}
