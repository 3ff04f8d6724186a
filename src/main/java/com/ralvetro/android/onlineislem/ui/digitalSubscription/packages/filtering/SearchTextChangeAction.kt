package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

/** Triggers a detail-level filter search when the search text changes */
internal class SearchTextChangeAction(
    private val viewModel: DSPackageFilterScreenViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Each text change goes straight to the view model without debounce here, so every
        // keystroke starts a search.
        viewModel.searchDetailFilter(text)
    }
}
