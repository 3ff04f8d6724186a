/*
 * Turns a callback that takes a PreferencesInputType into a no-argument action that always passes
 * PHONE, so a click handler needs no argument.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class OnPhoneInputFieldClickedLambda(
    private val onInputFieldClicked: (PreferencesViewModel.PreferencesInputType) -> Unit
) : () -> Unit {

    override operator fun invoke() =
        onInputFieldClicked.invoke(PreferencesViewModel.PreferencesInputType.PHONE)
}
