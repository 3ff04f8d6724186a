/*
 * Wraps handleQueryChange as a one-argument callback, passing each typed query on with the held
 * view model and UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

class QueryChangeHandler(
    private val viewModel: PackagesListingViewModel,
    private val uiState: PostpaidListingUiState
) : (String) -> Unit {
    override operator fun invoke(query: String) {
        handleQueryChange(
            query,
            viewModel,
            uiState
        )
    }
}
