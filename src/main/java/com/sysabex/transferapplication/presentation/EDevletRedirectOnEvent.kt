/*
 * Turns EDevletRedirectViewModel.onEvent into a function type, so the screen gets a plain callback
 * instead of the view model itself.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectUiEvent
import com.sysabex.transferapplication.presentation.edevlet.EDevletRedirectViewModel

internal class EDevletRedirectOnEvent(private val viewModel: EDevletRedirectViewModel) :
    (EDevletRedirectUiEvent) -> Unit {
    override fun invoke(event: EDevletRedirectUiEvent) {
        viewModel.onEvent(event)
    }
}
