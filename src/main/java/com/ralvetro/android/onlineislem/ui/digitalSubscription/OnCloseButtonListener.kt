/*
 * Delivers the close-confirmation popup data to a listener when a close button is clicked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation

interface OnCloseButtonListener {
    fun onCloseButtonClicked(popupInfo: DigitalSubscriptionCloseConfirmation)
}
