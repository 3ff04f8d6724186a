/*
 * Exposes a no-argument action that calls the wrapped input-state setter with SERVICEDATE every
 * time it is invoked.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class SetServiceDateInputStateLambda(
    private val setInputFieldState: (PreferencesViewModel.PreferencesInputType) -> Unit
) : () -> Unit {

    override operator fun invoke() =
        setInputFieldState.invoke(PreferencesViewModel.PreferencesInputType.SERVICEDATE)
}
