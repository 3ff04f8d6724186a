/*
 * Turns SuccessViewModel.onEvent into a function type, so SuccessScreen can report events without
 * holding the view model.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.success.SuccessUiEvent
import com.sysabex.transferapplication.presentation.success.SuccessViewModel

internal class SuccessOnEvent(private val viewModel: SuccessViewModel) :
    (SuccessUiEvent) -> Unit {
    override fun invoke(event: SuccessUiEvent) {
        viewModel.onEvent(event)
    }
}
