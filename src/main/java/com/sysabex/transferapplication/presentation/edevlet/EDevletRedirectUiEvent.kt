/*
 * Defines the two clicks the redirect screen reports: back and continue.
 */
package com.sysabex.transferapplication.presentation.edevlet

sealed class EDevletRedirectUiEvent {
    data object OnBackClick : EDevletRedirectUiEvent()

    data object OnActionButtonClick : EDevletRedirectUiEvent()
}
