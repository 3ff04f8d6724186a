/*
 * Updates the explanation container state in the view model first, then requests focus for the
 * field bound to the given focus requester.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.ui.focus.FocusRequester

internal class UpdateExplanationAndFocus(
    private val viewModel: DemandEnterViewModel,
    private val focusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        viewModel.updateExplanationContainerState()
        focusRequester.requestFocus()
    }
}
