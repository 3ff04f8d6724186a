/*
 * Turns InformationViewModel.onEvent into a function type, so InformationScreen gets a plain
 * callback rather than the view model instance.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.information.InformationUiEvent
import com.sysabex.transferapplication.presentation.information.InformationViewModel

internal class InformationOnEvent(private val viewModel: InformationViewModel) :
    (InformationUiEvent) -> Unit {
    override fun invoke(event: InformationUiEvent) {
        viewModel.onEvent(event)
    }
}
