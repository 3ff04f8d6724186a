/*
 * Wraps the identity verification permission view model as a function value, so screen code can
 * send IdentityVerificationPermissionUiEvent values to its onEvent handler without holding the
 * view model.
 */
package com.sysabex.transferapplication.presentation

import com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionUiEvent
import com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionViewModel

internal class IdentityVerificationPermissionEventForwarder(
    private val receiver: IdentityVerificationPermissionViewModel
) : (IdentityVerificationPermissionUiEvent) -> Unit {
    override fun invoke(event: IdentityVerificationPermissionUiEvent) = receiver.onEvent(event)
}
