/*
 * Each invocation delegates straight to the held activity's navigateToBarcodeScanner, with no
 * arguments and no result.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class NavigateToBarcodeScannerSecondAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigateToBarcodeScanner()
    }
}
