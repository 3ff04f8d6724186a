/*
 * Wraps an AddressViewModel as a plain function value, so screen code can pass address events
 * straight to its onEvent handler.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.address.AddressUiEvent
import com.sysabex.transferapplication.presentation.address.AddressViewModel

internal class AddressEventForwarder(
    private val receiver: AddressViewModel
) : (AddressUiEvent) -> Unit {
    override fun invoke(event: AddressUiEvent) = receiver.onEvent(event)
}
