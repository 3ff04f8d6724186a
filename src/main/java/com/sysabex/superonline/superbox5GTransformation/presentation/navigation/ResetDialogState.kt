/*
 * Callable that delegates to the detail view model to reset its dialog state; it holds no state of
 * its own.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class ResetDialogState(private val viewmodel: Superbox5GCampaignDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewmodel.resetDialogState()
    }
}
