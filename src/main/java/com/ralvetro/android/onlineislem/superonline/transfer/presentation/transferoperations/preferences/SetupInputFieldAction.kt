/*
 * No-argument callback that passes the SETUP input type to setInputFieldState on each call, so the
 * caller need not name the type.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

internal class SetupInputFieldAction(
    private val setInputFieldState: (PreferencesViewModel.PreferencesInputType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setInputFieldState(PreferencesViewModel.PreferencesInputType.SETUP)
    }
}
