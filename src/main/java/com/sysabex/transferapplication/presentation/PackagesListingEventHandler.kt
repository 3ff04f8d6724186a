package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingUiEvent
import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel

/**
 * Wraps the view model so callers hand over listing events without referencing the view model
 * directly.
 */
class PackagesListingEventHandler(
    private val viewModel: PackagesListingViewModel
) {
    operator fun invoke(event: PackagesListingUiEvent) {
        viewModel.onEvent(event)
    }
}
