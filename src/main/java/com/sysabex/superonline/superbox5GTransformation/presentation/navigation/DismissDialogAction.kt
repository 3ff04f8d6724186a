/*
 * Wraps `viewModel.dismissDialog()` as a no-argument function object, so it can be passed wherever
 * a `() -> Unit` is expected.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel

internal class DismissDialogAction(private val viewModel: Superbox5GOfferSelectionViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
