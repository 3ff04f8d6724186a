/*
 * Handles the package card's close button: it logs the current cancel button text to the analytics
 * callback with false, then calls the close callback, in that order.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.runtime.State

import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState

internal class CloseButtonClickAction(
    private val sendGAEvent: (String, Boolean) -> Unit,
    private val onClickClose: () -> Unit,
    private val uiState: State<UIState>,
) : () -> Unit {
    override fun invoke() {
        sendGAEvent(uiState.value.packageCardDetailCancelButtonText, false)
        onClickClose.invoke()
    }
}
