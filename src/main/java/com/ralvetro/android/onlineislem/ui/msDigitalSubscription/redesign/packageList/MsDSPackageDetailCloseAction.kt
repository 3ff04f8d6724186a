/*
 * Handles the package detail close button by logging an analytics event before running the close
 * callback; the event is labeled with the cancel button text and marked as a non-error event.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.runtime.State
import com.sysabex.ms_digital_subscription.packages.packageList.UIState

internal class MsDSPackageDetailCloseAction(
    private val sendGAEvent: (tag: String, isGAErrorEvent: Boolean) -> Unit,
    private val onClickClose: () -> Unit,
    private val uiState: State<UIState>
) : () -> Unit {

    override fun invoke() {
        sendGAEvent(uiState.value.packageCardDetailCancelButtonText, false)
        onClickClose()
    }

}
