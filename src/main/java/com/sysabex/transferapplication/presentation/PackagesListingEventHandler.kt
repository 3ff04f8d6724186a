/*
 * Adapts the packages-listing view model to a plain function type, so any caller expecting that
 * function can forward each event to onEvent.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingUiEvent
import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel

internal class PackagesListingEventHandler(
    private val viewModel: PackagesListingViewModel
) : (PackagesListingUiEvent) -> Unit {
    override operator fun invoke(event: PackagesListingUiEvent) {
        viewModel.onEvent(event)
    }
}
