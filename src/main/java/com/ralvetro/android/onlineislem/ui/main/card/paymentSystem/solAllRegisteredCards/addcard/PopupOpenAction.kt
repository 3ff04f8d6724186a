/*
 * Sets the shared popup flag to true when invoked, so composables reading it recompose. Nothing
 * here sets the flag back to false.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.runtime.MutableState

internal class PopupOpenAction(
    private val popupControl: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        popupControl.value = true
    }
}
