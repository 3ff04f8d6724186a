/*
 * Binds SERVICETYPE as the argument to the wrapped input-state setter, so callers get a plain ()
 * -> Unit.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class SetServiceTypeInputStateLambda(
    private val setInputFieldState: (PreferencesViewModel.PreferencesInputType) -> Unit
) : () -> Unit {

    override operator fun invoke() =
        setInputFieldState.invoke(PreferencesViewModel.PreferencesInputType.SERVICETYPE)
}
