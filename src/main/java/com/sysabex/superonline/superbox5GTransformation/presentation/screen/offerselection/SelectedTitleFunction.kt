/*
 * Returns the campaign title at the selected index, or an empty string when the index is null or
 * out of range. For example, index 5 on a three-item list gives "".
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

internal class SelectedTitleFunction :
    suspend (Superbox5GOfferSelectionViewModel.ServiceSelectionUIState, Int?) -> String {
    override suspend fun invoke(
        state: Superbox5GOfferSelectionViewModel.ServiceSelectionUIState,
        selectedIndex: Int?
    ): String = selectedIndex?.let { state.serviceList.getOrNull(it)?.campaignTitle } ?: ""
}
