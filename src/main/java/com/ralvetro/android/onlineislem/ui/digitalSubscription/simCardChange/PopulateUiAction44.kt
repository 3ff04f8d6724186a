/*
 * Zero-argument callback that makes the activity navigate to its barcode scanner each time it is
 * invoked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction44(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.navigateToBarcodeScanner()
    }
}
