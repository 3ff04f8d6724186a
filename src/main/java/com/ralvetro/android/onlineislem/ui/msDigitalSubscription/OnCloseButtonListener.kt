/*
 * Declares a callback for a close-button click, which receives optional close-confirmation popup
 * data.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation

interface OnCloseButtonListener {
    fun onCloseButtonClicked(popupInfo: DigitalSubscriptionCloseConfirmation?)
}
