/*
 * When invoked, calls navigateToBarcodeScanner on the held activity, with no arguments and no
 * result.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class NavigateToBarcodeScannerAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigateToBarcodeScanner()
    }
}
