/*
 * When invoked, clears the stored barcode by passing null to setBarcode on the activity's view
 * model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class ClearBarcodeAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setBarcode(null)
    }
}
