/*
 * Each invocation resets the barcode on the activity's view model to null through setBarcode.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class ClearBarcodeOnDismissAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setBarcode(null)
    }
}
